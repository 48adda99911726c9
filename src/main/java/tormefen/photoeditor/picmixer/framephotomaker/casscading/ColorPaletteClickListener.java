/*
 * Handles a tap on a ColorPaletteAdapter swatch, whose id was set to its colour when the adapter
 * built the cell. The tap forwards that id to the adapter's OptionSelectListener.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.ImageView;

class ColorPaletteClickListener implements View.OnClickListener {
    final ColorPaletteAdapter adapter;
    private final ImageView image;

    ColorPaletteClickListener(ColorPaletteAdapter adapter, ImageView image) {

        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // Sends the colour held in the view id to onBackgroundColorSelected.
        adapter.listener.onBackgroundColorSelected(image.getId());

    }
}
