package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowStickersTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowStickersTabListener(PhotoFrameEditorActivity this$0) {
        this.activity = this$0;
    }

    /**
     * Highlights the stickers tab, resets the other six, and shows only the sticker list; both
     * sliders are hidden.
     */
    public void onClick(View v) {
        this.activity.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorPanelBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.activity.fontGrid.setVisibility(0);
        this.activity.colorGrid.setVisibility(8);
        this.activity.paletteGrid.setVisibility(8);
        this.activity.styleGrid.setVisibility(8);
        this.activity.linkPanel.setVisibility(8);
        this.activity.borderPanel.setVisibility(8);
        // The sticker list is filled from the activity's fontPaths, and a new adapter is built on
        // every tap.
        this.activity.fontAdapter = new FontAdapter2(this.activity, R.layout.loadasdz1, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
