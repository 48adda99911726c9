package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowEffectsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowEffectsTabListener(PhotoFrameEditorActivity this$0) {
        this.activity = this$0;
    }

    /**
     * Highlights the effects tab, resets the other six, and shows only the effect list; both
     * sliders are hidden.
     */
    public void onClick(View v) {
        this.activity.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorPanelBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.paletteGrid.setVisibility(8);
        this.activity.styleGrid.setVisibility(8);
        this.activity.linkPanel.setVisibility(8);
        this.activity.borderPanel.setVisibility(8);
        // A fresh adapter is built on every tap, replacing the previous one.
        this.activity.styleAdapter = new ThumbnailAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.styleAdapter);
    }
}
