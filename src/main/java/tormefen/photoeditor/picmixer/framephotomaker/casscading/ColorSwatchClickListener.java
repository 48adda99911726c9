/*
 * Turns a tap on a colour swatch built by ThumbnailBuilder.populateColors into a parsed colour int
 * passed to the OptionSelectListener.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorSwatchClickListener implements View.OnClickListener {

    private final OptionSelectListener callback;
    private final ImageView view;

    ColorSwatchClickListener(OptionSelectListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The view id was set to the swatch's index into ThumbnailBuilder.colorValues, so the
        // clicked view parameter is not needed.
        int colorIndex = this.view.getId();
        callback.onSwatchColorSelected(Color.parseColor(ThumbnailBuilder.colorValues[colorIndex]));
    }
}
