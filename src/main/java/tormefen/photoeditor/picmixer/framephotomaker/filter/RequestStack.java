/*
 * Keeps pending load requests in a stack the loader thread pops, so the newest request is served
 * first; removeRequestsFor drops queued requests aimed at one view.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestStack {
    final FilteredImageLoader loader;
    Stack requests;

    RequestStack(FilteredImageLoader filteredImageLoader) {
        this.loader = filteredImageLoader;
        this.requests = new Stack();
    }

    public void removeRequestsFor(ImageView imageView) {
        int i = 0;
        // The index advances only when nothing was removed, because each removal shifts the later
        // requests down one place.
        while (i < this.requests.size()) {
            try {
                if (((LoadRequest) this.requests.get(i)).imageView == imageView) {
                    this.requests.remove(i);
                } else {
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
