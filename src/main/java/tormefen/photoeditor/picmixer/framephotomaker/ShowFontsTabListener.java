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
        this.activity.tabButtonOne.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.stickersButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.effectsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontsButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.closeTextEditor(this.activity, this.activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.stickerList.setVisibility(8);
        this.activity.effectList.setVisibility(8);
        this.activity.fontList.setVisibility(0);
        this.activity.colorList.setVisibility(8);
        this.activity.fontSliderLayout.setVisibility(0);
        this.activity.colorSliderLayout.setVisibility(8);
        // A fresh adapter is built on every tap, replacing the previous one.
        this.activity.fontAdapter = new FontListAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.fontList.setAdapter(this.activity.fontAdapter);
    }
}
