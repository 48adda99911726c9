/*
 * Click handler that closes the dialog it was built with and does nothing else; the owner
 * reference is stored but onClick does not use it.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;
    private final Dialog dialog;

    CloseDialogListener(PhotoFrameEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
