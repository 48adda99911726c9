/*
 * Starts a photo flip from a dialog button. It decodes the item's image scaled to the display size
 * into owner.workingBitmap, flips it with Side.Aaadis, and hands the flipped bitmap to
 * FlipPhotoTask, which writes it to a temp file and reloads it.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;

class ProcessAndFlipListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;
    private final Object item;
    private final Dialog dialog;

    ProcessAndFlipListener(PhotoFrameEditorActivity owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point windowSize = this.owner.getDisplaySize();
        // Decoding happens here on the click thread, before any background task starts; the
        // display size bounds the sampled size.
        this.owner.workingBitmap = BitmapLoader.decodeSampledBitmap(this.owner, windowSize.x, windowSize.y, true, null, ((ImageItem) this.item).getPath().toString());
        try {
            // A null decode skips the flip silently, with no dialog and no toast.
            if (this.owner.workingBitmap != null) {
                // The photoPath passed here is whatever value it held before; FlipPhotoTask sets
                // its own path and does not read this array.
                new FlipPhotoTask(this.owner, PhotoFrameEditorActivity.flipBitmap(this.owner.workingBitmap, Side.Aaadis)).execute(new String[]{this.owner.photoPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
