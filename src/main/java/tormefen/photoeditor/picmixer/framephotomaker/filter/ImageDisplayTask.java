/*
 * Shows a filtered result on the UI thread, where the loader thread posts it once its request
 * still matches the view's tag: hides the placeholder, then sets the bitmap, or the loader's
 * fallback resource when the bitmap is null.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageDisplayTask implements Runnable {
    Bitmap bitmap;
    ImageView imageView;
    View placeholderView;
    final FilteredImageLoader loader;

    public ImageDisplayTask(FilteredImageLoader filteredImageLoader, Bitmap bitmap, ImageView imageView, View placeholderView) {
        this.loader = filteredImageLoader;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
    }

    public void run() {
        try {
            if (this.placeholderView != null) {
                this.placeholderView.setVisibility(View.GONE);
            }
            if (this.bitmap != null) {
                this.imageView.setImageBitmap(this.bitmap);
            } else if (this.loader.fallbackImageRes != 0) {
                this.imageView.setImageResource(this.loader.fallbackImageRes);
            }
        } catch (OutOfMemoryError e) {
            // The placeholder is already hidden when setting the image runs out of memory, so only
            // the bitmap is recycled and dropped.
            if (this.bitmap != null) {
                this.bitmap.recycle();
            }
            this.bitmap = null;
            System.gc();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
