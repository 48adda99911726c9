package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the first execute() argument through loadImage behind a progress dialog, then
 * redraws the canvas.
 */
class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

    LoadingDialog progress;
    final PhotoFrameEditorActivity activity;

    LoadImageTask(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

        progress = new LoadingDialog(activity);
        progress.setMessage("Loading Photo...");
        progress.show();

    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadImage(paths);
    }

    protected Bitmap loadImage(String... paths) {

        // execute() must be given at least one path; with none, paths[0] throws.
        PhotoFrameEditorActivity.doAddPhotoToFrame(activity, paths[0]);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onImageLoaded(bitmap);
    }

    protected void onImageLoaded(Bitmap bitmap) {
        progress.dismiss();
        activity.collageView.invalidate();

    }

}
