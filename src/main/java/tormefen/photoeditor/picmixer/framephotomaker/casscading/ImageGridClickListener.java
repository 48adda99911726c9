/*
 * On a tap, sends the drawable resource id that ImageGridAdapter stored as the cell's view id to
 * the listener's onStickerSelected.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ImageGridClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    private final ImageView image;

    ImageGridClickListener(ImageGridAdapter adapter, ImageView image) {

        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStickerSelected(image.getId());

    }
}
