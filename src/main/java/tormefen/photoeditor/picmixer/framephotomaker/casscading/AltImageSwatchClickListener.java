/*
 * Turns a tap on an image swatch built by AltThumbnailBuilder.populateImages into the matching
 * drawable resource id for the OptionSelectListener.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.ImageView;

class AltImageSwatchClickListener implements View.OnClickListener {

    private final OptionSelectListener callback;
    private final ImageView view;

    AltImageSwatchClickListener(OptionSelectListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // send back the drawable resource id, not the index
        int imageIndex = this.view.getId();
        // The index reads the static imageIds as it is at tap time, so it matches the swatch only
        // while that field still holds the array the swatches were built from.
        callback.onSwatchImageSelected(AltThumbnailBuilder.imageIds[imageIndex]);
    }
}
