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
        this.activity.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorPanelBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        if (this.activity.mode == 1) {
            this.activity.mode = 2;
            // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER.
            this.activity.styledText.setGravity(3);
            this.activity.shadowBtn.setImageResource(R.drawable.lftxt);
        } else if (this.activity.mode == 2) {
            this.activity.mode = 3;
            this.activity.styledText.setGravity(5);
            this.activity.shadowBtn.setImageResource(R.drawable.fntright);
        } else if (this.activity.mode == 3) {
            this.activity.mode = 1;
            this.activity.styledText.setGravity(17);
            this.activity.shadowBtn.setImageResource(R.drawable.fntmidls);
        }
    }
}
