package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Highlights imageTab and toggles the soft keyboard. Flags 2 and 1 are SHOW_FORCED and
 * HIDE_IMPLICIT_ONLY, and "input_method" is the input method service.
 */
class OverlayTextInputClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    OverlayTextInputClickListener(Pcephotoeditornameca xpyPhotoEditorActivity) {
        this.activity = xpyPhotoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.imageTab.setBackgroundResource(R.color.backpintpaint);
        this.activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
