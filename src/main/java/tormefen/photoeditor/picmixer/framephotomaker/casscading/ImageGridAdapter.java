/*
 * Shows a grid of sticker images from an array of drawable resource ids, loading each through the
 * shared Universal Image Loader instance. A tapped cell's resource id goes to
 * OptionSelectListener.onStickerSelected through ImageGridClickListener. setImageIds swaps the
 * whole array and refreshes the grid, and the sticker set buttons change the contents that way.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import tormefen.photoeditor.picmixer.framephotomaker.R;

public class ImageGridAdapter extends BaseAdapter {
    Context context;
    private int[] imageIds;
    private int layoutResId;
    private ImageLoader imageLoader; // Imageloader to load images
    OptionSelectListener listener;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context ctx, int layoutResId, int[] imageIds, OptionSelectListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.layoutResId = layoutResId;
        this.imageIds = imageIds;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        View row = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, viewGroup, false);
        ImageView ivItem = row.findViewById(R.id.pothotoirds);
        // The resource id doubles as the view id so the click listener can hand it back unchanged.
        ivItem.setId(imageIds[i]);
        imageLoader.displayImage("drawable://" + imageIds[i], ivItem, displayOptions);

        ImageGridClickListener clickListener = new ImageGridClickListener(this, ivItem);
        ivItem.setOnClickListener(clickListener);
        return row;
    }

    /**
     * Replaces the array reference, then notifyDataSetChanged makes the grid re-query getCount and
     * rebuild its cells from the new ids.
     */
    public void setImageIds(int[] imageIds) {
        this.imageIds = imageIds;
        notifyDataSetChanged();
    }

    public int getCount() {
        return imageIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

}
