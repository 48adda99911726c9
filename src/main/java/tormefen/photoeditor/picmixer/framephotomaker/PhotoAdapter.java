package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import tormefen.photoeditor.picmixer.framephotomaker.pair.StringPair;

/**
 * One cell per saved photo: its thumbnail and its date. Each item is a StringPair of the
 * formatted date (first) and the file's absolute path (second).
 */
public class PhotoAdapter extends BaseAdapter {

    Context context;
    private int layoutRes;
    /**
     * Raw list: getView casts every entry to StringPair, so an entry of any other type fails with
     * ClassCastException.
     */
    private ArrayList items;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    public PhotoAdapter(Context context, int layoutRes, ArrayList items) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // These options cache decoded thumbnails in memory, so scrolling back reuses them until
        // release clears the cache.
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
        ImageView thumb = convertView.findViewById(R.id.creationthumbimg);
        TextView date = convertView.findViewById(R.id.creationdatetxt);
        StringPair item = (StringPair) this.items.get(position);
        date.setText(item.getFirst());
        this.imageLoader.displayImage("file://" + item.getSecond(), thumb, this.options);
        return convertView;
    }

    /**
     * Shows a newly loaded list in place of the current one.
     */
    public void updateItems(ArrayList items) {
        // The given list is stored as it is, not copied, so later changes to it appear after the
        // next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Frees the thumbnails held in the loader's memory cache.
     */
    public void release() {
        this.imageLoader.clearMemoryCache();
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list keeps its order.
        return position;
    }
}
