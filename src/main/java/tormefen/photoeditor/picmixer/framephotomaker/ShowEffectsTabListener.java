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
        this.activity.tabButtonOne.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.stickersButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.effectsButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.fontsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.closeTextEditor(this.activity, this.activity.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.stickerList.setVisibility(8);
        this.activity.effectList.setVisibility(0);
        this.activity.fontList.setVisibility(8);
        this.activity.colorList.setVisibility(8);
        this.activity.fontSliderLayout.setVisibility(8);
        this.activity.colorSliderLayout.setVisibility(8);
        // A fresh adapter is built on every tap, replacing the previous one.
        this.activity.effectAdapter = new ThumbnailAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.effectList.setAdapter(this.activity.effectAdapter);
    }
}
