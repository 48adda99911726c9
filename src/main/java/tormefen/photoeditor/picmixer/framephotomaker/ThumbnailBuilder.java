/*
 * Builds the frame thumbnail strip. It clears parentView, then adds one square ImageView per
 * PhotoApp.emptyIds entry, showing FrameThumbnails.thumbnailIds[i] and tagged with view id i.
 * frameIds stays set in a static field so ThumbnailClickListener can turn a tapped id back into a
 * frame id. The type argument is not read.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailBuilder {
    public static ArrayList thumbnails = new ArrayList();
    public static int[] frameIds = null;
    public static String currentKey = "n";
    public static int[] iconIds = null;

    public static void populateThumbnails(Context context, LinearLayout parentView, final OnToolChangeListener listener, int type) {
        // getDimension returns pixels as a float; the cast truncates it to whole pixels for each
        // square's width and height.
        int ht = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (parentView != null) {
            parentView.removeAllViewsInLayout();
        }
        // One thumbnail per entry in PhotoApp.emptyIds, so FrameThumbnails.thumbnailIds must be at least as
        // long.
        frameIds = PhotoApp.emptyIds;
        iconIds = FrameThumbnails.thumbnailIds;
        for (int i = 0; i < frameIds.length; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ht, ht);
            lp.setMargins(5, 5, 5, 5);
            ImageView iView = new ImageView(context);
            iView.setLayoutParams(lp);
            iView.setImageResource(iconIds[i]);
            // The id is the loop index, 0 to n-1, which ThumbnailClickListener uses as an index
            // into frameIds.
            iView.setId(i);
            iView.setOnClickListener(new ThumbnailClickListener(listener, iView));
            parentView.addView(iView);
        }
    }
}
