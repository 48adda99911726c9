/*
 * Adapts an array of colors into swatch views. Position 0 shows the color-picker image, and every
 * other position shows a swatch filled with its color. Each view gets an ImageButtonClickListener
 * holding this adapter and the view.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThumbnailAdapter extends BaseAdapter {
    Context context;
    private int size;
    private int[] colors;
    public static String defaultValue;
    OnToolChangeListener listener;

    static {
        defaultValue = "s";
    }

    public ThumbnailAdapter(Context context, int size, int[] colors, OnToolChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.colors = colors;

    }

    public int getCount() {
        return this.colors.length;
    }

    public Object getItem(int position) {
        // Items are not exposed; callers read colors only through the views that getView builds.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is replaced by a fresh inflation on every call, so views are never reused;
        // the suppressed ViewHolder lint warning concerns this.
        convertView = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);

        ImageView pic = convertView.findViewById(R.id.pothotoirds);
        // The view id is set to the color value itself rather than to the position, so two equal
        // colors give views the same id.
        pic.setId(colors[position]);

        // The first entry shows an image in place of its color, so colors[0] is used only as that
        // view's id.
        if (position == 0) {
            pic.setImageResource(R.drawable.txtpltfont);
        } else {
            pic.setBackgroundColor(colors[position]);
        }
        pic.setOnClickListener(new ImageButtonClickListener(this, pic));

        return convertView;
    }

}
