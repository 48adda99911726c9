/*
 * On a tap, reports the colour that ShadowPaletteAdapter stored as the swatch's view id to the
 * adapter listener's onColorSelected.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ShadowPaletteClickListener implements View.OnClickListener {
    final ShadowPaletteAdapter adapter;
    private final ImageView image;

    ShadowPaletteClickListener(ShadowPaletteAdapter adapter, ImageView image) {

        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onColorSelected(image.getId());

    }
}
