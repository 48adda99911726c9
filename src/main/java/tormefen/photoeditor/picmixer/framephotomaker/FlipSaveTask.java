/*
 * Second stage of a flip. In the background, the temp PNG written by FlipPhotoTask replaces the
 * selected item's image through doReplaceImageInPath. On the UI thread, the shared flip dialog is
 * then dismissed, a success toast is shown and the collage is redrawn.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSaveTask extends AsyncTask {

    final PhotoFrameEditorActivity owner;
    private final String path;

    @Override
    protected Object doInBackground(Object... params) {
        return loadFlippedPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishFlip((Bitmap) result);
    }

    FlipSaveTask(PhotoFrameEditorActivity owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap loadFlippedPhoto(String... params) {
        // owner.selectedItem must still be non-null here, because it supplies both the clip and
        // the target item.
        PhotoFrameEditorActivity.doReplaceImageInPath(this.owner, this.path, this.owner.selectedItem.getClip(), this.owner.selectedItem);
        return null;
    }

    protected void finishFlip(Bitmap result) {
        // Requires owner.flipDialog set by FlipPhotoTask.onPreExecute.
        this.owner.flipDialog.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.collageView.invalidate();
    }
}
