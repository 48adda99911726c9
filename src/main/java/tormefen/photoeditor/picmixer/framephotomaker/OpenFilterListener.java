/*
 * Closes the dialog and opens the filter screen for the held image item's path. The filtered
 * result comes back to the activity's onActivityResult under REQUEST_FILTER_PHOTO.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenFilterListener implements View.OnClickListener {
    private final Object item;
    private final Dialog dialog;
    final PhotoFrameEditorActivity activity;

    OpenFilterListener(PhotoFrameEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(activity, fitersXpoetrasajp1.class);
        // The item must be an ImageItem; getPath() is put in the "inputpath" extra.
        intent.putExtra("inputpath", ((ImageItem) item).getPath());
        activity.startActivityForResult(intent, PhotoFrameEditorActivity.REQUEST_FILTER_PHOTO);
    }
}
