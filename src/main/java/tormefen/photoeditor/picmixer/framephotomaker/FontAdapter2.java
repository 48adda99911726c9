package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;


/**
 * Shows each font path as a label drawn in that font. The path is kept in the label's tag so that
 * a tap can send it back through onFontPicked.
 */
public class FontAdapter2 extends BaseAdapter {
    /**
     * Public, static and not final, so any code can change it for every instance.
     */
    public static String prefix = "a";
    Context context;
    OnToolChangeListener listener;
    private DisplayImageOptions displayOptions;
    private int itemSize;
    private String[] fontPaths;

    public FontAdapter2(Context context, int itemSize, String[] fontPaths, OnToolChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.itemSize = itemSize;
        this.fontPaths = fontPaths;
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        return this.fontPaths.length;
    }

    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0. Callers must find the chosen
        // font through the label's tag and not through these methods.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        View view = LayoutInflater.from(this.context).inflate(R.layout.loadasdz1, parent, false);
        TextView label = view.findViewById(R.id.prottxtsd);
        // The path is stored in the tag so that FontClickListener can send it to onFontPicked.
        label.setTag(this.fontPaths[position]);
        // The typeface is loaded from assets again each time a row is bound, with no caching, so a
        // path must name an existing asset.
        label.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[position]));
        label.setOnClickListener(new FontClickListener(this, label));
        return view;
    }
}
