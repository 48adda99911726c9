/*
 * Replaces the selected item's image with the file at the constructor's path in the background,
 * showing a loading dialog with no message set, then dismisses the dialog and redraws the collage.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class SilentLoadPhotoTask extends AsyncTask {

    final PhotoFrameEditorActivity owner;
    private final String path;
    LoadingDialog loadingDialog;

    @Override
    protected Object doInBackground(Object... params) {
        // execute(path) hands over an Object[], which casting to String[] would fail on.
        return loadPhoto((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoad((Bitmap) result);
    }

    SilentLoadPhotoTask(PhotoFrameEditorActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.owner);
        this.loadingDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Uses this.path from the constructor rather than the execute argument. owner.selectedItem
        // must be non-null when this runs.
        PhotoFrameEditorActivity.doReplaceImageInPath(this.owner, this.path, this.owner.selectedItem.getClip(), this.owner.selectedItem);
        return null;
    }

    protected void finishLoad(Bitmap result) {
        // The dialog was created in onPreExecute, so it exists by the time this runs.
        this.loadingDialog.dismiss();
        this.owner.collageView.invalidate();
    }
}
