package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Reloads the file saved by SaveBitmapTask into selectedItem. It opens no progress dialog of
 * its own.
 */
class FlipPhotoTask2 extends AsyncTask<String, String, Bitmap> {
    private final String path;
    final PhotoFrameEditorActivity activity;

    FlipPhotoTask2(PhotoFrameEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadFlippedPhoto(paths);
    }

    protected Bitmap loadFlippedPhoto(String... paths) {
        PhotoFrameEditorActivity.doReplaceImageInPath(activity, path, activity.selectedItem.getClip(), activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFlipFinished(bitmap);
    }

    protected void onFlipFinished(Bitmap bitmap) {
        // Closes the dialog that SaveBitmapTask stored in flipDialog, so this task must run only
        // after that task's onPreExecute.
        activity.flipDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }
}
