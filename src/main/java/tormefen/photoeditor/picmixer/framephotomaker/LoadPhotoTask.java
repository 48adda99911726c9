package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.Arrays;

/**
 * Shows "Loading Photo..." while loadPhoto runs in the background; the result is always
 * null and ignored.
 */
class LoadPhotoTask extends AsyncTask {

    final PhotoFrameEditorActivity owner;
    private final String path;
    LoadingDialog loadingDialog;

    @Override
    protected Object doInBackground(Object... params) {
        // execute(path) hands over an Object[], which casting to String[] would fail on; a copy
        // typed as String[] works with or without arguments.
        return loadPhoto(Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoad((Bitmap) result);
    }

    LoadPhotoTask(PhotoFrameEditorActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.owner);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Uses the constructor path; execute() arguments are not read.
        PhotoFrameEditorActivity.doReplaceImageInPath(this.owner, this.path, this.owner.selectedItem.getClip(), this.owner.selectedItem);
        return null;
    }

    protected void finishLoad(Bitmap result) {
        this.loadingDialog.dismiss();
        this.owner.collageView.invalidate();
    }
}
