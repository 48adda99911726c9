/*
 * Cancels the held dialog when the view is clicked and does nothing else; the activity reference
 * is stored but not used here.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final PhotoFrameEditorActivity activity;

    CancelDialogListener2(PhotoFrameEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() runs the dialog's cancel listener, if one is set, before dismissing it.
        dialog.cancel();
    }
}
