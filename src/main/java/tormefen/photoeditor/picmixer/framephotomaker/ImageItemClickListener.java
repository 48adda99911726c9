/*
 * Forwards a grid cell tap to the adapter's OnToolChangeListener as onStickerPicked, passing the
 * image view's id, which ImageGridAdapter set to that cell's drawable id.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.ImageView;

class ImageItemClickListener implements View.OnClickListener {

    final ImageGridAdapter adapter;
    private final ImageView view;

    ImageItemClickListener(ImageGridAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onStickerPicked(this.view.getId());
    }
}
