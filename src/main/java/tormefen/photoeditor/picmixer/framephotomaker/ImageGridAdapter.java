package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid adapter that shows one image per drawable id in ids, loaded through Universal Image Loader.
 * Each cell gets an ImageItemClickListener, and a tap reports that cell's drawable id to the
 * OnToolChangeListener via onStickerPicked. setImageIds swaps the whole set and refreshes the
 * grid.
 */
public class ImageGridAdapter extends BaseAdapter {

    Context context;
    private int[] ids;
    OnToolChangeListener listener;
    private DisplayImageOptions options;
    private int size;
    private ImageLoader imageLoader;

    public ImageGridAdapter(Context context, int size, int[] ids, OnToolChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.ids = ids;
        this.imageLoader = ImageLoader.getInstance();
        // The imloders drawable shows while a cell loads. The stock gallery icon stands in for an
        // empty URI or a failed load.
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ImageView imageView;
        // A new cell is inflated on every call and convertView is not reused; the ViewHolder lint
        // warning is suppressed above for this.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.loadxasdc1, parent, false);
        imageView = convertView.findViewById(R.id.pothotoirds);
        // The drawable id becomes the view id, which ImageItemClickListener reports back through
        // onStickerPicked.
        imageView.setId(this.ids[position]);
        this.imageLoader.displayImage("drawable://" + this.ids[position], imageView, this.options);
        imageView.setOnClickListener(new ImageItemClickListener(this, imageView));
        return convertView;
    }

    public void setImageIds(int[] ids) {
        this.ids = ids;
        // getCount reads ids.length, so the grid takes its cell count from the new array after
        // this refresh.
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.ids.length;
    }

    public Object getItem(int position) {
        // No item objects or stable ids are exposed. The grid is driven only by position and the
        // ids array.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
