package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Grid of images. Each entry is a drawable resource id, loaded through the image loader rather
 * than decoded on the UI thread here.
 */
public class ImageGridAdapter extends BaseAdapter {
    Context context;
    private int[] colors;
    private int style;
    private g_2 imageLoader; // Imageloader to load images
    OptionSelectListener listener;
    private d_2 displayOptions;

    public ImageGridAdapter(Context ctx, int style, int[] colors, OptionSelectListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.style = style;
        this.colors = colors;
        imageLoader = g_2.a();
        displayOptions = new f_2().b(R.drawable.imloders)
                .d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the recycled view is never reused.
        View retval = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, viewGroup, false);
        ImageView ivItem = retval.findViewById(R.id.pothotoirds);
        // The resource id doubles as the view id, so the click listener can report which image was
        // picked.
        ivItem.setId(colors[i]);
        imageLoader.a("drawable://" + colors[i], ivItem, displayOptions);

        ImageGridClickListener l = new ImageGridClickListener(this, ivItem);
        ivItem.setOnClickListener(l);
        return retval;
    }

    /**
     * Keeps the caller's array itself, not a copy, and redraws the grid with the new set.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    public int getCount() {
        return colors.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

}
