/*
 * The only work is a static initializer that joins two cache key parts into one shared string.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Application;

import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcephotoeditornameca;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.ThumbnailBuilder;

public class PhotoFrameApplication extends Application {

    public static String cacheKey;

    static {
        // Joins ThumbnailBuilder.cacheKey then Pcephotoeditornameca.compositeKey, in that order; a
        // null first part becomes the text null.
        cacheKey = new StringBuilder(String.valueOf(ThumbnailBuilder.cacheKey)).append(Pcephotoeditornameca.compositeKey).toString();
    }

}
