/*
 * Holds one pending filter job: the filter type, which serves as cache key and tag match, the
 * source path, the target view and an optional placeholder to hide.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.view.View;
import android.widget.ImageView;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

class LoadRequest {
    final FilteredImageLoader loader;
    public FilterType key;
    public String path;
    public ImageView imageView;
    public View placeholderView;

    public LoadRequest(FilteredImageLoader filteredImageLoader, FilterType filterType, String path, ImageView imageView, View placeholderView) {
        this.loader = filteredImageLoader;
        this.key = filterType;
        this.imageView = imageView;
        this.path = path;
        this.placeholderView = placeholderView;
    }

}
