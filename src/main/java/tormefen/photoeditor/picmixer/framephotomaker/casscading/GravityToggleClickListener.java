/*
 * Handles taps on the align tab of Pcephotoeditornameca. It marks alignTab as the selected tab,
 * then moves textEditor's gravity one step through a cycle kept in activity.alignmentStep and
 * swaps the tab icon to match.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.Gravity;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class GravityToggleClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    GravityToggleClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    /**
     * alignmentStep belongs to the activity, so its value before the first tap decides the first
     * move: starting at 1, one tap gives left and three taps come back to center.
     */
    public void onClick(View v) {
        // Every tab and the OK button are reset to the unselected background before alignTab gets
        // the highlight, so only one tab looks selected.
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.color.backpintpaint);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Cycles center -> left -> right -> center
        if (activity.alignmentStep == 1) {
            // Mode 1 is center, 2 is left and 3 is right. Any other alignmentStep value matches no
            // branch, so alignment and icon stay unchanged.
            activity.alignmentStep = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignTab.setImageResource(R.drawable.lftxt);
        } else if (activity.alignmentStep == 2) {
            activity.alignmentStep = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignTab.setImageResource(R.drawable.fntright);
        } else if (activity.alignmentStep == 3) {
            activity.alignmentStep = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignTab.setImageResource(R.drawable.fntmidls);
        }

    }
}
