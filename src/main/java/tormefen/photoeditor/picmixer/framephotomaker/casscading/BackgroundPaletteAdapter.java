/*
 * Supplies a grid of colour swatches, one cell per entry of the int array. A tapped swatch's
 * colour goes to the OptionSelectListener through BackgroundPaletteClickListener, which calls
 * onShadowChanged. The first two cells show fixed icons instead of a colour fill.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import tormefen.photoeditor.picmixer.framephotomaker.R;

public class BackgroundPaletteAdapter extends BaseAdapter {
    public static String tag = "y";
    Context context;
    private int[] colors;
    private int layoutResId;
    OptionSelectListener listener;

    public BackgroundPaletteAdapter(Context ctx, int layoutResId, int[] colors, OptionSelectListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.layoutResId = layoutResId;
        this.colors = colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call without reusing the recycled view, so each bind also
        // creates a new click listener.
        View row = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, viewGroup, false);
        ImageView ivItem = row.findViewById(R.id.pothotoirds);
        // The colour value itself is stored as the view id, so the click listener can read it back
        // with getId.
        ivItem.setId(colors[i]);
        // Positions 0 and 1 get fixed icons; from position 2 on, the cell is filled with its
        // colour, for example colors[2] at position 2.
        if (i == 0) {
            ivItem.setImageResource(R.drawable.fontticpas);
        } else if (i == 1) {
            ivItem.setImageResource(R.drawable.txtpltfont);
        } else {
            ivItem.setBackgroundColor(colors[i]);
        }
        BackgroundPaletteClickListener clickListener = new BackgroundPaletteClickListener(this, ivItem);
        ivItem.setOnClickListener(clickListener);
        return row;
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
