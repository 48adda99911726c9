/*
 * Turns a tap on a colour swatch built by AltThumbnailBuilder.populateColors into a parsed colour
 * int passed to the OptionSelectListener.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class AltColorSwatchClickListener implements View.OnClickListener {

    private final OptionSelectListener callback;
    private final ImageView view;

    AltColorSwatchClickListener(OptionSelectListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The swatch's view id is its index into AltThumbnailBuilder.colorValues, set by
        // populateColors, so the clicked view parameter is not needed.
        int colorIndex = this.view.getId();

        callback.onSwatchColorSelected(Color.parseColor(AltThumbnailBuilder.colorValues[colorIndex]));
    }
}
