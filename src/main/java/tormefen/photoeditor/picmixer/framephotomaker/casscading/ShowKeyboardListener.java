/*
 * Click handler for the host's keyboard tab, one of several tab listeners that share the host's
 * tab buttons; each marks its own tab with backpintpaint and resets the others to nobtnselctors.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class ShowKeyboardListener implements View.OnClickListener {

    final Pceinstacolgnames host;

    ShowKeyboardListener(Pceinstacolgnames activity)
    {
        host = activity;
    }

    /**
     * Highlights keyboardTab and toggles the soft keyboard. No panel visibility changes here.
     */
    @Override
    public void onClick(View view) {

        // All seven tab views are set explicitly so whichever tab was highlighted before loses its
        // mark; a tab added to the host needs a line here and in every sibling listener.
        host.keyboardTab.setBackgroundResource(R.color.backpintpaint);
        host.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        InputMethodManager imm = (InputMethodManager) host.getSystemService(Service.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a
        // second tap closes it; SHOW_FORCED keeps it open until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
}
