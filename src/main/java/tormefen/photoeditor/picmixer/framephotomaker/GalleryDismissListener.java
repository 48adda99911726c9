/*
 * Closes the dialog and opens ImagePickerActivity so that the user can choose a replacement photo.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final PhotoFrameEditorActivity activity;

    GalleryDismissListener(PhotoFrameEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The picked image comes back in the activity's onActivityResult under
        // REQUEST_REPLACE_PHOTO.
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), PhotoFrameEditorActivity.REQUEST_REPLACE_PHOTO);
    }
}
