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
        this.activity.tabButtonOne.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.stickersButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.effectsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.closeTextEditor(this.activity, this.activity.textInput);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.activity.stickerList.setVisibility(0);
        this.activity.effectList.setVisibility(8);
        this.activity.fontList.setVisibility(8);
        this.activity.colorList.setVisibility(8);
        this.activity.fontSliderLayout.setVisibility(8);
        this.activity.colorSliderLayout.setVisibility(8);
        // The sticker list is filled from the activity's fontPaths, and a new adapter is built on
        // every tap.
        this.activity.stickerAdapter = new FontAdapter2(this.activity, R.layout.loadasdz1, this.activity.fontPaths, this.activity);
        this.activity.stickerList.setAdapter(this.activity.stickerAdapter);
    }
}
