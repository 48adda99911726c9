package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ToggleAlignClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ToggleAlignClickListener(PhotoFrameEditorActivity this$0) {
        this.activity = this$0;
    }

    /**
     * Cycles alignment center (1) to left (2) to right (3) and back to center. Any other alignMode
     * value leaves gravity and the icon unchanged. This tab does not close the text editor.
     */
    public void onClick(View v) {
        this.activity.tabButtonOne.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.stickersButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.effectsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignButton.setBackgroundResource(R.color.backpintpaint);
        this.activity.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER.
            this.activity.textInput.setGravity(3);
            this.activity.alignButton.setImageResource(R.drawable.lftxt);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textInput.setGravity(5);
            this.activity.alignButton.setImageResource(R.drawable.fntright);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.textInput.setGravity(17);
            this.activity.alignButton.setImageResource(R.drawable.fntmidls);
        }
    }
}
