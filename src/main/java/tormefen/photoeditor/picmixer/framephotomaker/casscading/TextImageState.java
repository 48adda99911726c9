/*
 * Static holders for three bitmaps, each null until assigned, and the default text string, shared
 * within the package.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Bitmap;

public class TextImageState {
    static Bitmap bitmapOne = null;
    static Bitmap bitmapTwo = null;
    static Bitmap bitmapThree = null;
    static String defaultText = "Photo Text";


}
