package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowColorsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowColorsTabListener(PhotoFrameEditorActivity this$0) {
        this.activity = this$0;
    }

    /**
     * Highlights the colors tab, resets the other six, and shows only the color list with its
     * slider.
     */
    public void onClick(View v) {
        this.activity.tabButtonOne.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.stickersButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.effectsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorsButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.fontsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.closeTextEditor(this.activity, this.activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.stickerList.setVisibility(8);
        this.activity.effectList.setVisibility(8);
        this.activity.fontList.setVisibility(8);
        this.activity.colorList.setVisibility(0);
        this.activity.fontSliderLayout.setVisibility(8);
        this.activity.colorSliderLayout.setVisibility(0);
        // A fresh adapter is built on every tap, replacing the previous one.
        this.activity.colorAdapter = new ColorPickerAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.colorList.setAdapter(this.activity.colorAdapter);
    }
}
