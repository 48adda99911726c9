/*
 * Handles a tap on a swatch built by BackgroundPaletteAdapter. It passes the colour kept in the
 * swatch's view id to the adapter listener's onShadowChanged.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.ImageView;

class BackgroundPaletteClickListener implements View.OnClickListener {
    final BackgroundPaletteAdapter adapter;
    private final ImageView image;

    BackgroundPaletteClickListener(BackgroundPaletteAdapter adapter, ImageView image) {

        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onShadowChanged(image.getId());

    }
}
