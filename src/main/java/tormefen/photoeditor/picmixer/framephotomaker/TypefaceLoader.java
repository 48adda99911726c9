/*
 * Loads a typeface by first treating the name as a file path and then as an asset path. It returns
 * null if both attempts fail, so callers must handle null.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader {
    public static Typeface loadTypeface(Context context, String name) {
        try {
            // Any exception from the file attempt, not only a missing file, falls through to the
            // asset attempt.
            return Typeface.createFromFile(name);
        } catch (Exception e) {
            try {
                return Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e2) {
                return null;
            }
        }
    }
}
