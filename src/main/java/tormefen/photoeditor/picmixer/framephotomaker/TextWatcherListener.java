/*
 * Registered as a TextWatcher, but all three callbacks are empty, so typing into the quick-text
 * field does nothing through this class. The editor reference it stores is package-visible and
 * never read here.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the quick-text field; the text is read only when it is added, so edits change nothing
 * on their own. It only keeps the editor reference.
 */
class TextWatcherListener implements TextWatcher {
    final PhotoFrameEditorActivity editor;

    TextWatcherListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
