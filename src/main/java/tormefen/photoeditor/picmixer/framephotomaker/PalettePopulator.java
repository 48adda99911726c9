/*
 * Fills a horizontal layout with one clickable thumbnail per collage id. Each thumbnail is linked
 * back to its id through its view id, and ids and resIds are kept in static fields for the click
 * listeners.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PalettePopulator {
    public static ArrayList items;
    public static int[] ids;
    public static int[] resIds;

    static {
        items = new ArrayList();
        ids = null;
        resIds = null;
    }

    public static void populate(Context context, LinearLayout layout, OnToolChangeListener listener, int num) {
        // The thumbnail side in pixels comes from the fontsixes dimension, and each thumbnail is a
        // square of that size.
        int size = (int) context.getResources().getDimension(R.dimen.fontsixes);
        // The null check guards only the clearing step; layout.addView below still needs a
        // non-null layout whenever ids is not empty.
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        ids = EffectTable.collageIds;
        resIds = FrameThumbnails.thumbnailIds;
        int i = 0;

        // resIds must be at least as long as ids, or resIds[i] throws once i passes its end.
        while (i < ids.length) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);

            ImageView img = new ImageView(context);
            img.setImageResource(resIds[i]);
            img.setLayoutParams(params);
            // Setting the view id to the index i lets PaletteItemClickListener look up ids[i]; for
            // example, the third thumbnail gets id 2.
            img.setId(i);
            img.setOnClickListener(new PaletteItemClickListener(listener, img));
            layout.addView(img);
            i++;

        }
    }
}
