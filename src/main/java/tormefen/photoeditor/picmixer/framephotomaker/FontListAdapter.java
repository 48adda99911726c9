/*
 * getView inflates a new cell for every position and stores that position's colour as the
 * ImageView's id. It then attaches an ImageSelectListener built from this adapter and that view,
 * so the colour reaches the listener through the id. Positions 0 and 1 show icons but still carry
 * their colour value as id. All other positions are painted with their colour.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Swatch grid of the text dialog's background colours; a tap reports the colour through
 * ImageSelectListener. Entry 0 (no background) and entry 1 (the colour picker) show icons.
 */
public class FontListAdapter extends BaseAdapter {
    public static String keyPart;
    Context context;
    private int size;
    private int[] colors;
    /**
     * The owner that receives the chosen colour. It is only reached through ImageSelectListener,
     * not called here.
     */
    OnToolChangeListener owner;

    public FontListAdapter(Context context, int size, int[] colors, OnToolChangeListener owner) {
        this.context = context;
        this.size = size;
        this.colors = colors;
        this.owner = owner;
    }

    public int getCount() {
        return colors.length;
    }

    /**
     * Cells are not looked up by position; the choice travels through the view id, so getItem and
     * getItemId return fixed values.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The convertView passed in is never reused, so each call builds a fresh cell and a fresh
        // listener.
        convertView = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);
        ImageView pic = convertView.findViewById(R.id.pothotoirds);
        // The colour is the view id, which the click listener reports.
        pic.setId(colors[position]);
        if (position == 0) {
            pic.setImageResource(R.drawable.fontticpas);
        } else if (position == 1) {
            pic.setImageResource(R.drawable.txtpltfont);
        } else {
            pic.setBackgroundColor(colors[position]);
        }
        pic.setOnClickListener(new ImageSelectListener(this, pic));
        return convertView;
    }
}
