package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.Gravity;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Text-layer tab. Each click advances the text alignment one step and swaps the tab icon to match.
 */
class GravityToggleClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    GravityToggleClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View v) {
        // Unlike the other tabs, this one neither hides the keyboard nor changes the visibility of
        // any panel.
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerTab.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Cycles center -> left -> right -> center
        if (activity.editMode == 1) {
            // Mode 1 is center, 2 is left and 3 is right. Any other editMode value matches no
            // branch, so alignment and icon stay unchanged.
            activity.editMode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.textLayerTab.setImageResource(R.drawable.lftxt);
        } else if (activity.editMode == 2) {
            activity.editMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.textLayerTab.setImageResource(R.drawable.fntright);
        } else if (activity.editMode == 3) {
            activity.editMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.textLayerTab.setImageResource(R.drawable.fntmidls);
        }

    }
}
