package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the held item from the canvas, then closes the dialog with cancel.
 */
class ApplyObjectListener implements View.OnClickListener {
    private final Dialog dialog;
    final PhotoFrameEditorActivity activity;
    private final Object item;

    ApplyObjectListener(PhotoFrameEditorActivity activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.collageView.removeItem(item);
        // Without invalidate, the removed item would still show until something else triggers a
        // redraw.
        activity.collageView.invalidate();
        dialog.cancel();
    }
}
