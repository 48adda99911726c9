/*
 * Lists font choices as text rows, each drawn in its own typeface loaded from an asset path. A
 * tapped row's path goes to the OptionSelectListener through FontListClickListener, which calls
 * onValueSelected.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import tormefen.photoeditor.picmixer.framephotomaker.R;

public class FontListAdapter extends BaseAdapter {
    public static String tag = "a";
    Context context;
    private String[] fonts;
    private int layoutResId;
    OptionSelectListener listener;
    private DisplayImageOptions displayOptions;

    public FontListAdapter(Context ctx, int layoutResId, String[] fontPaths, OptionSelectListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.layoutResId = layoutResId;
        this.fonts = fontPaths;
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders)

                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();

    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, so the typeface below is also created from the
        // assets on every bind.
        View row = LayoutInflater.from(context).inflate(R.layout.loadasdz1, viewGroup, false);


        TextView label = row.findViewById(R.id.prottxtsd);
        // Keeps the asset path as the tag, so the click handler sends that path, not the position,
        // to onValueSelected.
        label.setTag(fonts[i]);
        // Typeface.createFromAsset throws if the path does not name a readable font asset, so
        // every entry of fonts must exist under assets.
        label.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[i]));
        FontListClickListener clickListener = new FontListClickListener(this, label);
        label.setOnClickListener(clickListener);

        return row;
    }

    public int getCount() {
        return fonts.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

}
