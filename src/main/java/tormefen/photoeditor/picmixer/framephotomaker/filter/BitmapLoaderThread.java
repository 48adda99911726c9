package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

/**
 * Worker that pops requests, filters them, caches each bitmap weakly and posts it to the UI
 * thread.
 */
class BitmapLoaderThread extends Thread {
    final FilteredImageLoader loader;

    BitmapLoaderThread(FilteredImageLoader filteredImageLoader) {
        this.loader = filteredImageLoader;
    }

    public void run() {
        while (true) {
            try {
                // Waits for a notify on the stack; the emptiness check is made under the same lock
                // as the push, so a push cannot slip in before the wait. The second check covers
                // waking while it is still empty.
                synchronized (this.loader.queue.requests) {
                    if (this.loader.queue.requests.size() == 0) {
                        this.loader.queue.requests.wait();
                    }
                }
                if (this.loader.queue.requests.size() != 0) {
                    LoadRequest loadRequest;
                    synchronized (this.loader.queue.requests) {
                        loadRequest = (LoadRequest) this.loader.queue.requests.pop();
                    }
                    Bitmap filteredBitmap = this.loader.applyFilter(loadRequest.key, loadRequest.path);
                    this.loader.bitmapCache.put(loadRequest.key, new WeakReference(filteredBitmap));
                    // The tag holds the filter the view now wants, so a stale request still fills
                    // the cache but is not shown.
                    if (((FilterType) loadRequest.imageView.getTag()).equals(loadRequest.key)) {
                        ((Activity) loadRequest.imageView.getContext()).runOnUiThread(new ImageDisplayTask(this.loader, filteredBitmap, loadRequest.imageView, loadRequest.placeholderView));
                    }
                }
                if (Thread.interrupted()) {
                    return;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                return;
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
