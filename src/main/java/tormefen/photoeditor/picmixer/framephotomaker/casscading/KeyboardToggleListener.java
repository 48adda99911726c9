/*
 * Handles the keyboard tab of the Pcecadnameacts text dialog. It highlights that tab, resets the
 * other six, and toggles the soft keyboard through the system input method service.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class KeyboardToggleListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    KeyboardToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.color.backpintpaint);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard with SHOW_FORCED when it is hidden; when it is already showing, the
        // hide request carries HIDE_IMPLICIT_ONLY.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
