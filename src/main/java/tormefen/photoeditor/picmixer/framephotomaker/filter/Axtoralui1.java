/*
 * Builds a horizontal strip with one tappable tile per filter type. Each tile starts with the
 * shared thumbnail and a spinner and is handed to the loader, which fills in the filtered image
 * later. A tap passes the tile's index to the listener; the same index picks both the type and the
 * title.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

/**
 * The filter strip: one thumbnail per filter type, each shown through the loader with that filter
 * and titled below; a tap reports the item's position.
 */
public class Axtoralui1 extends HorizontalScrollView {
    private ItemLockedListener listener;

    public Axtoralui1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(ItemLockedListener listener) {
        this.listener = listener;
    }

    /**
     * The item views are made with this view's own (Activity) context: the loader thread posts
     * each thumbnail through its ImageView's context and reads the wanted filter from its tag.
     */
    public void setupScroller(Context context, FilteredImageLoader loader, Bitmap thumbnail, String imgPath, ArrayList<String> titles, Point screenSize, FilterType[] types) {
        // Calling setup again replaces the whole strip instead of appending to it.
        removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
        // Tiles are a fifth of the screen width, e.g. 216 px on a 1080 px screen, so about five
        // show at once.
        int side = screenSize.x / 5;
        for (int i = 0; i < types.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            // Padding is in raw pixels.
            item.setPadding(4, 4, 4, 4);
            FrameLayout frame = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The unfiltered thumbnail shows until the loader's result arrives.
            imageView.setImageBitmap(thumbnail);
            imageView.setTag(types[i]);
            ProgressBar loading = new ProgressBar(getContext());
            frame.addView(imageView, new FrameLayout.LayoutParams(side, side));
            // Half-size spinner centred over the tile.
            frame.addView(loading, new FrameLayout.LayoutParams(side / 2, side / 2, Gravity.CENTER));
            item.addView(frame);
            TextView title = new TextView(getContext());
            // titles needs at least types.length entries, or get throws IndexOutOfBoundsException.
            title.setText(titles.get(i));
            title.setTextColor(Color.WHITE);
            // The unit is scaled pixels, the TextView default.
            title.setTextSize(10);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LinearLayout.LayoutParams(side, LinearLayout.LayoutParams.WRAP_CONTENT));
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // Reports the tile's index, not the type.
                    listener.onFilterSelected(position);
                }
            });
            row.addView(item);
            // Started after the tile is attached to the row; it uses the context argument, not
            // this view's.
            loader.display(types[i], imgPath, context, imageView, loading);
        }
    }
}
