package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;

/**
 * Bitmaps the collage editors hand between their screen, listeners and results.
 */
public class BitmapCache {
    /**
     * The editor's start bitmap: MainActivity sets a placeholder before an editor opens, and the
     * photo the user picks replaces it. The blurred layers are made from it.
     */
    public static Bitmap baseBitmap;
    /** The filter screen's result, shown in the centre. */
    public static Bitmap effectBitmap;
    /** The frame-clipped copy without its glow, recoloured when a glow colour is chosen. */
    public static Bitmap outlinedBitmap;
    /** The scrapbook photo that gets a border before it becomes a sticker. */
    public static Bitmap borderBitmap;
    /** The drawables of the scrapbook's background strip: the texture backgrounds, without the colour-picker icon. */
    public static int[] imageResIds = java.util.Arrays.copyOfRange(PhotoApp.textureIds, 1, PhotoApp.textureIds.length);
}
