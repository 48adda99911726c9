/*
 * Hides the editor's soft keyboard when the watched view loses focus; gaining focus does nothing,
 * so this listener never shows the keyboard.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final PhotoFrameEditorActivity editor;

    FocusLostListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            editor.hideSoftKeyboard();
        }
    }
}
