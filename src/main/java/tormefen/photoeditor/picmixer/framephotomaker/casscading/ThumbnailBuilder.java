/*
 * Builds strips of square swatch ImageViews in a LinearLayout, one per image or colour from
 * PaletteData, and attaches click listeners that report the chosen drawable id or colour to an
 * OptionSelectListener. Each populate method stores its palette in a static field before building,
 * and each swatch's view id is its index into that field, which ImageSwatchClickListener and
 * ColorSwatchClickListener read on click. Image swatches display smallImageIds but report
 * bigImageIds at the same index. cacheKey is joined from five static values of other classes when
 * this class is first loaded.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tormefen.photoeditor.picmixer.framephotomaker.ColorPickerAdapter;
import tormefen.photoeditor.picmixer.framephotomaker.FontAdapter2;
import tormefen.photoeditor.picmixer.framephotomaker.FontListAdapter;
import tormefen.photoeditor.picmixer.framephotomaker.PhotoApp;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ThumbnailAdapter;

public class ThumbnailBuilder {

    public static ArrayList items = new ArrayList();
    public static int[] imageIds = null;
    public static String[] colorValues = null;
    public static int[] thumbIds = null;
    /**
     * Concatenated once at class initialisation, in this order: FontListAdapter.keyPart,
     * ColorPickerAdapter.keyPart, ThumbnailAdapter.defaultValue, FontAdapter2.prefix,
     * PhotoApp.tag.
     */
    public static String cacheKey = new StringBuilder(String.valueOf(FontListAdapter.keyPart)).append(ColorPickerAdapter.keyPart).append(ThumbnailAdapter.defaultValue).append(FontAdapter2.prefix).append(PhotoApp.tag).toString();


    public static void populateImages(Context context, LinearLayout layout, OptionSelectListener clickListener, int addBorderAt) {
        // getDimension converts the fontsixes dimension to pixels and the cast truncates it,
        // giving both width and height of every swatch.
        int itemDimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        // Both fields are replaced on each call, and clicks on existing swatches look up whatever
        // arrays they hold at tap time.
        imageIds = PaletteData.bigImageIds;
        thumbIds = PaletteData.smallImageIds;


        for (int i = 0; i < ThumbnailBuilder.imageIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemDimension, itemDimension);
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageSwatch = new ImageView(context);
            imageSwatch.setLayoutParams(layoutParams);

            // The small thumbnail is shown while the click reports the large id at the same index,
            // so the two PaletteData arrays must line up.
            imageSwatch.setImageResource(thumbIds[i]);


            // The index becomes the view id; the swatch at i = 1 shows smalcolgone01, and a tap on
            // it reports bigcolimgone01.
            imageSwatch.setId(i);

            ImageSwatchClickListener clicker = new ImageSwatchClickListener(clickListener, imageSwatch);
            imageSwatch.setOnClickListener(clicker);

            layout.addView(imageSwatch);
        }
    }

    public static void populateColors(Context context, LinearLayout layout, OptionSelectListener clickListener, int addBorderAt) {
        int itemDimension = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        // Stored before the loop because ColorSwatchClickListener parses colorValues[viewId] again
        // on every tap.
        ThumbnailBuilder.colorValues = PaletteData.colorHexes;


        for (int i = 0; i < ThumbnailBuilder.colorValues.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemDimension, itemDimension);
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView colorSwatch = new ImageView(context);
            colorSwatch.setLayoutParams(layoutParams);
            // The colour shown and the colour reported on click come from the same string, so
            // index 2 both shows and reports #FF0000.
            colorSwatch.setBackgroundColor(Color.parseColor(ThumbnailBuilder.colorValues[i]));


            // The index as view id is what links this swatch back to colorValues; ids run 0 to 27
            // for the 28 palette entries.
            colorSwatch.setId(i);

            ColorSwatchClickListener clicker = new ColorSwatchClickListener(clickListener, colorSwatch);
            colorSwatch.setOnClickListener(clicker);

            layout.addView(colorSwatch);
        }
    }
}
