/*
 * Steps the styled text through three alignments on each tap. It keeps the current step in the
 * activity's shared alignmentStep field and sets the text gravity and the button icon together, so
 * the icon always matches the alignment in effect.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.Gravity;
import android.view.View;

class ToggleAlignClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ToggleAlignClickListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * Cycles alignment center (1) to left (2) to right (3) and back to center. Any other alignmentStep
     * value leaves gravity and the icon unchanged. This tab does not close the text editor.
     */
    public void onClick(View v) {
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // Unlike the other tabs, this one neither hides the keyboard nor changes any grid, so
        // whatever panel was open stays visible.
        this.activity.alignBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        if (this.activity.alignmentStep == 1) {
            // The stored step names the alignment just applied: 2 means left is showing, so the
            // next tap moves to right.
            this.activity.alignmentStep = 2;
            this.activity.styledText.setGravity(Gravity.LEFT);
            this.activity.alignBtn.setImageResource(R.drawable.lftxt);
        } else if (this.activity.alignmentStep == 2) {
            this.activity.alignmentStep = 3;
            this.activity.styledText.setGravity(Gravity.RIGHT);
            this.activity.alignBtn.setImageResource(R.drawable.fntright);
        } else if (this.activity.alignmentStep == 3) {
            // Step 3 wraps back to 1 and restores centre gravity, closing the cycle.
            this.activity.alignmentStep = 1;
            this.activity.styledText.setGravity(Gravity.CENTER);
            this.activity.alignBtn.setImageResource(R.drawable.fntmidls);
        }
    }
}
