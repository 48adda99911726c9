package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.Gravity;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class TextAlignToggleListener implements View.OnClickListener {

    final Pceinstacolgnames host;

    TextAlignToggleListener(Pceinstacolgnames activity)
    {
        host = activity;
    }


    /**
     * host.alignmentStep holds the alignment state: 1 is centre, 2 is left, 3 is right. Any other
     * value matches no branch, so a tap then changes only the tab highlights.
     */
    @Override
    public void onClick(View view) {
        // Every tab is cleared and then alignTab is marked, so only one tab appears selected.
        host.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.alignTab.setBackgroundResource(R.color.backpintpaint);
        host.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // cycles the alignment: centre -> left -> right -> centre
        if (host.alignmentStep == 1)
        {
            host.alignmentStep = 2;
            host.styledTextView.setGravity(Gravity.LEFT);
            host.alignTab.setImageResource(R.drawable.lftxt);
        }
        else if (host.alignmentStep == 2)
        {
            host.alignmentStep = 3;
            host.styledTextView.setGravity(Gravity.RIGHT);
            host.alignTab.setImageResource(R.drawable.fntright);

        }
        else if (host.alignmentStep == 3)
        {
            host.alignmentStep = 1;
            host.styledTextView.setGravity(Gravity.CENTER);
            host.alignTab.setImageResource(R.drawable.fntmidls);

        }
    }
}
