/*
 * Click handler whose only action is to dismiss the dialog passed to its constructor; the owner
 * activity is kept in a field but not read.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;
    private final Dialog dialog;

    CancelDialogListener(PhotoFrameEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
