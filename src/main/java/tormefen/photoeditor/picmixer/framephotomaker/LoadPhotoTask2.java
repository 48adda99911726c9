package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the image at path into selectedItem on a background thread behind a progress dialog,
 * then redraws the canvas.
 */
class LoadPhotoTask2 extends AsyncTask<String, Void, Bitmap> {


    LoadingDialog progress;
    private final String path;
    final PhotoFrameEditorActivity activity;

    LoadPhotoTask2(PhotoFrameEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {

        progress = new LoadingDialog(activity);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadPhoto(paths);
    }

    protected Bitmap loadPhoto(String... paths) {
        // The execute() arguments are ignored; the path comes from the constructor.
        // selectedItem must be set.
        PhotoFrameEditorActivity.doReplaceImageInPath(activity, path, activity.selectedItem.getClip(), activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onLoadFinished(bitmap);
    }

    /**
     * Runs on the UI thread, where dismissing the dialog and invalidating the view are allowed.
     */
    protected void onLoadFinished(Bitmap bitmap) {

        progress.dismiss();
        activity.collageView.invalidate();
    }

}
