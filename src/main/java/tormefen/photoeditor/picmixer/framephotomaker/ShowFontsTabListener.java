package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowFontsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowFontsTabListener(PhotoFrameEditorActivity this$0) {
        this.activity = this$0;
    }

    /**
     * Highlights the fonts tab, resets the other six, and shows only the font list with its
     * slider.
     */
    public void onClick(View v) {
        this.activity.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorPanelBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(8);
        this.activity.paletteGrid.setVisibility(0);
        this.activity.styleGrid.setVisibility(8);
        this.activity.linkPanel.setVisibility(0);
        this.activity.borderPanel.setVisibility(8);
        // A fresh adapter is built on every tap, replacing the previous one.
        this.activity.paletteAdapter = new FontListAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.paletteGrid.setAdapter(this.activity.paletteAdapter);
    }
}
