/*
 * Passes the frame id matching the tapped thumbnail to the tool-change listener.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.ImageView;

class PaletteItemClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final OnToolChangeListener listener;

    PaletteItemClickListener(OnToolChangeListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id is the loop index set by PalettePopulator, so it indexes ids; a view id
        // outside that range would throw.
        listener.onFramePicked(PalettePopulator.ids[imageView.getId()]);
    }
}
