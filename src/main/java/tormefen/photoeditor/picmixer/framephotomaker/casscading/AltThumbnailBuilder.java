/*
 * Fills a LinearLayout with square swatch ImageViews, one per image resource or per colour string,
 * and wires each to a click listener that reports the choice to an OptionSelectListener. Each
 * populate method first stores its source array in a static field, then gives every swatch its
 * array index as view id. The click listeners read that same static field by that id, so the field
 * must not be swapped for a shorter or reordered array while the swatches are shown. Image
 * swatches take both their shown and reported ids from BitmapCache.imageResIds.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;

public class AltThumbnailBuilder {

    public static ArrayList items = new ArrayList();
    public static int[] imageIds = null;
    public static String[] colorValues = null;
    public static int[] thumbIds = null;


    /**
     * Swatch side length comes from the fontsixes dimension, which getDimension converts to
     * pixels; the cast truncates it to int for both width and height.
     */
    public static void populateImages(Context context, LinearLayout layout, OptionSelectListener clickListener, int addBorderAt) {
        int itemDimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        // Clears swatches from an earlier call so a repeat call does not append a second set.
        if(layout != null) {layout.removeAllViewsInLayout();}

        // Both fields point at the same array, so the thumbnail shown and the id reported on click
        // are the same drawable.
        imageIds = BitmapCache.imageResIds;
        thumbIds = BitmapCache.imageResIds;


        for (int i = 0; i < AltThumbnailBuilder.imageIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemDimension, itemDimension);
            layoutParams.setMargins(5,5,5,5);

            ImageView imageSwatch = new ImageView(context);
            imageSwatch.setLayoutParams(layoutParams);

            imageSwatch.setImageResource(thumbIds[i]);


            // The loop index becomes the view id that AltImageSwatchClickListener uses to index
            // imageIds; with 10 resources the ids run 0 to 9.
            imageSwatch.setId(i);

            AltImageSwatchClickListener clicker = new AltImageSwatchClickListener(clickListener, imageSwatch);
            imageSwatch.setOnClickListener(clicker);

            layout.addView(imageSwatch);
        }
    }

    public static void populateColors(Context context, LinearLayout layout, OptionSelectListener clickListener, int addBorderAt) {
        int itemDimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if(layout != null) {layout.removeAllViewsInLayout();}

        // The colour palette is stored before the loop because AltColorSwatchClickListener looks
        // up colorValues by view id on every tap.
        AltThumbnailBuilder.colorValues = PaletteData.colorHexes;



        for (int i = 0; i < AltThumbnailBuilder.colorValues.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemDimension, itemDimension);
            layoutParams.setMargins(5,5,5,5);

            ImageView colorSwatch = new ImageView(context);
            colorSwatch.setLayoutParams(layoutParams);
            // Color.parseColor reads strings like "#ffffff"; an entry it cannot parse throws
            // IllegalArgumentException and stops the build part way.
            colorSwatch.setBackgroundColor(Color.parseColor(AltThumbnailBuilder.colorValues[i]));


            colorSwatch.setId(i);

            AltColorSwatchClickListener clicker = new AltColorSwatchClickListener(clickListener, colorSwatch);
            colorSwatch.setOnClickListener(clicker);

            layout.addView(colorSwatch);
        }
    }
}
