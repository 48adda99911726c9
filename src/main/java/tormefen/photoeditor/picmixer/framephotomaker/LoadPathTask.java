/*
 * Replaces the selected collage item's image with the file at path on a background thread, behind
 * a loading dialog. When it finishes, it closes the dialog and redraws the canvas.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask<String, Void, Bitmap> {


    LoadingDialog progress;
    private final String path;
    final PhotoFrameEditorActivity activity;

    LoadPathTask(PhotoFrameEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // No message is set, so the dialog shows only what LoadingDialog shows by default.
        progress = new LoadingDialog(activity);
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadPath(paths);
    }

    protected Bitmap loadPath(String... paths) {

        // The path comes from the constructor, and execute() arguments are ignored.
        // selectedItem must be set before execute.
        PhotoFrameEditorActivity.doReplaceImageInPath(activity, path, activity.selectedItem.getClip(), activity.selectedItem);

        // Always returns null, so onPathLoaded always receives null; the work is done by side
        // effects on the activity.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onPathLoaded(bitmap);
    }

    protected void onPathLoaded(Bitmap bitmap) {
        // The dialog is dismissed on the main thread in onPostExecute, after the background work
        // has finished.
        progress.dismiss();
        activity.collageView.invalidate();
    }

}
