package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the tapped ImageView's view id, not its adapter position, through onTextColorPicked.
 */
class ImageButtonClickListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;
    private final ImageView imageView;

    ImageButtonClickListener(ThumbnailAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        this.adapter.listener.onTextColorPicked(this.imageView.getId());
    }
}
