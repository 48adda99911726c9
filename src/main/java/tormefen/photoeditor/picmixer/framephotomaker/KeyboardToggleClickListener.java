/*
 * Handles the keyboard tab of the text editor. It hides the tab panel, marks keyboardBtn as the
 * selected tab and calls toggleSoftInput, which shows or hides the keyboard depending on its
 * current state, so one click does not guarantee the keyboard ends up visible. The font and color
 * grids are left as they are.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

class KeyboardToggleClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final LinearLayout panelTabParent;

    KeyboardToggleClickListener(PhotoFrameEditorActivity activity, LinearLayout layout) {
        editor = activity;
        panelTabParent = layout;
    }

    @Override
    public void onClick(View view) {
        // Hides the tab panel and highlights keyboardBtn, resetting the other six icons.
        panelTabParent.setVisibility(View.GONE);
        // The selected tab is marked only by its background: the backpintpaint color here, and the
        // nobtnselctors drawable on every other button.
        editor.keyboardBtn.setBackgroundResource(R.color.backpintpaint);
        editor.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
