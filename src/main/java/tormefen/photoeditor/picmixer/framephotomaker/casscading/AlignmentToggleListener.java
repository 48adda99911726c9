package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.Gravity;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class AlignmentToggleListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    AlignmentToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Highlights only the align button. The panels and the keyboard are left as they are.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.color.backpintpaint);
        activity.opacityButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles 1 → 2 (left) → 3 (right) → 1 (centre) and swaps the icon to match. Any other mode
        // value leaves the alignment unchanged.
        if (activity.alignmentMode == 1) {
            activity.alignmentMode = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.lftxt);
        } else if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.fntright);
        } else if (activity.alignmentMode == 3) {
            activity.alignmentMode = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.fntmidls);
        }
    }
}
