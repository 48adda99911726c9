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
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.color.backpintpaint);
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles 1 → 2 (left) → 3 (right) → 1 (centre) and swaps the icon to match. Any other mode
        // value leaves the alignment unchanged.
        if (activity.selectedTab == 1) {
            activity.selectedTab = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.alignTab.setImageResource(R.drawable.lftxt);
        } else if (activity.selectedTab == 2) {
            activity.selectedTab = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.alignTab.setImageResource(R.drawable.fntright);
        } else if (activity.selectedTab == 3) {
            activity.selectedTab = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.alignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
