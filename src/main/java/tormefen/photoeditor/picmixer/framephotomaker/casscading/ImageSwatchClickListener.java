/*
 * Turns a tap on an image swatch built by ThumbnailBuilder.populateImages into the large drawable
 * id at the same index as the thumbnail shown.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ImageSwatchClickListener implements View.OnClickListener {

    private final OptionSelectListener callback;
    private final ImageView view;

    ImageSwatchClickListener(OptionSelectListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // send back the drawable resource id, not the index
        int imageIndex = this.view.getId();
        // imageIds holds PaletteData.bigImageIds, so index 1 shows smalcolgone01 but reports
        // bigcolimgone01.
        callback.onSwatchImageSelected(ThumbnailBuilder.imageIds[imageIndex]);
    }
}
