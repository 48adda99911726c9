/*
 * Click handler that closes its dialog, then starts ImagePickerActivity for a result under
 * REQUEST_REPLACE_PHOTO. Android delivers the picked image back to the owner's onActivityResult
 * with that request code.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenChooserClickListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;
    private final Dialog dialog;

    OpenChooserClickListener(PhotoFrameEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.owner.startActivityForResult(new Intent(this.owner, ImagePickerActivity.class), PhotoFrameEditorActivity.REQUEST_REPLACE_PHOTO);
    }
}
