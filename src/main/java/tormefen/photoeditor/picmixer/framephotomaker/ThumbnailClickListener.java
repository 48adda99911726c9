/*
 * Turns a thumbnail tap into a frame choice. It looks up the view id, set by ThumbnailBuilder to
 * the index, in ThumbnailBuilder.frameIds and passes that frame to onFramePicked.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {

    private final OnToolChangeListener listener;
    private final ImageView view;

    ThumbnailClickListener(OnToolChangeListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.listener.onFramePicked(ThumbnailBuilder.frameIds[this.view.getId()]);
    }
}
