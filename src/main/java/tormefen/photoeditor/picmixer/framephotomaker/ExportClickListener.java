/*
 * Closes the dialog, decodes the held item's image at about display size, and starts
 * SaveBitmapTask with a flipped copy. SaveBitmapTask writes that copy to a temporary PNG and then
 * starts the reload into the selected item.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;

class ExportClickListener implements View.OnClickListener {
    private final Object item;
    private final Dialog dialog;
    final PhotoFrameEditorActivity activity;

    ExportClickListener(PhotoFrameEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;

        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Point displaySize = activity.getDisplaySize();
        // The item must be an ImageItem, or the cast throws ClassCastException before the try
        // block is reached.
        activity.workingBitmap = BitmapLoader.decodeSampledBitmap(activity, displaySize.x, displaySize.y, true, null, ((ImageItem) item).getPath().toString());
        try {

            // When decoding returns null, nothing further happens, and the dialog is already
            // closed.
            if (activity.workingBitmap != null) {
                // The execute() argument is ignored: saveToFile picks a new file and overwrites
                // activity.photoPath itself.
                new SaveBitmapTask(activity, PhotoFrameEditorActivity.flipBitmap(activity.workingBitmap, Side.Aaadis)).execute(activity.photoPath);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
