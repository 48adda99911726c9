/*
 * One of the photo editor text dialog's tab handlers. Like the font and OK handlers, it resets all
 * seven tab backgrounds and highlights only its own.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Highlights keyboardTab and toggles the soft keyboard; "input_method" is the input method service.
 */
class OverlayTextInputClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    OverlayTextInputClickListener(Pcephotoeditornameca photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    /**
     * Because it toggles, a second click hides the keyboard again; no grid or row visibility
     * changes here.
     */
    @Override
    public void onClick(View view) {
        // The seven tabs share two backgrounds: backpintpaint marks the active tab and
        // nobtnselctors marks the rest.
        this.activity.keyboardTab.setBackgroundResource(R.color.backpintpaint);
        this.activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
