/*
 * Marks keyboardButton as the selected tab on Pcescrapbokcollagenams and toggles the soft
 * keyboard.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tormefen.photoeditor.picmixer.framephotomaker.R;

//Tab Button to Show only Keyboard
class KeyboardToggleClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    KeyboardToggleClickListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    public void onClick(View v) {
        // The six other buttons get the unselected background and keyboardButton gets the
        // highlight colour, so only it appears selected.
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.keyboardButton.setBackgroundResource(R.color.backpintpaint);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Because this toggles, repeated taps alternate between showing and hiding the keyboard.
        // Unlike the other tabs, it leaves every grid and row as they are.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
