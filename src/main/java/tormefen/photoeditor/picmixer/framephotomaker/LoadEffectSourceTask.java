package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Adds a new photo to the frame off the UI thread. A "Loading Photo..." dialog is shown,
 * doAddPhotoToFrame runs with the path given to execute, and then the dialog is dismissed and the
 * collage redrawn.
 */
class LoadEffectSourceTask extends AsyncTask {

    final PhotoFrameEditorActivity owner;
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

    LoadEffectSourceTask(PhotoFrameEditorActivity owner) {
        this.owner = owner;
    }

    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.owner);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Only params[0] is read; doInBackground always wraps the single path into a one-element
        // array.
        PhotoFrameEditorActivity.doAddPhotoToFrame(this.owner, params[0]);
        return null;
    }

    protected void finishLoad(Bitmap result) {
        // The dialog field is set in onPreExecute, which runs before this, so it is non-null here.
        this.loadingDialog.dismiss();
        this.owner.collageView.invalidate();
    }
}
