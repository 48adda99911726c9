/*
 * Serves as the application object. onCreate prepares Universal Image Loader, and the class keeps
 * tables shared by the editor screens. The static arrays and selectedIndex are process-wide state
 * that any screen can read or change. templateSizes is tied by position to EffectTable.collageIds,
 * and getTemplateSizes finds a frame id in that list and returns the entry at the same index.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PhotoApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The sticker grids show their images through Universal Image Loader, which must be
        // initialised once before its first display call.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static final int[] emptyIds = new int[0];
    /**
     * Static and not final, so the value lasts across activities for the life of the process and
     * any code can overwrite it.
     */
    public static int selectedIndex = 0;
    public static String tag = "t";
    /**
     * 35 drawable ids in a public static, non-final array. Code that indexes it depends on this
     * order and length.
     */
    public static int[] textureIds = new int[]{R.drawable.txtpltfont, R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03, R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05, R.drawable.texturebackgrounds06, R.drawable.texturebackgrounds07, R.drawable.texturebackgrounds08, R.drawable.texturebackgrounds09, R.drawable.texturebackgrounds10, R.drawable.texturebackgrounds11, R.drawable.texturebackgrounds12, R.drawable.texturebackgrounds13, R.drawable.texturebackgrounds14, R.drawable.texturebackgrounds15, R.drawable.texturebackgrounds16, R.drawable.texturebackgrounds17, R.drawable.texturebackgrounds18, R.drawable.texturebackgrounds19, R.drawable.texturebackgrounds20, R.drawable.texturebackgrounds21, R.drawable.texturebackgrounds22, R.drawable.texturebackgrounds23, R.drawable.texturebackgrounds24, R.drawable.texturebackgrounds25, R.drawable.texturebackgrounds26, R.drawable.texturebackgrounds27, R.drawable.texturebackgrounds28, R.drawable.texturebackgrounds29, R.drawable.texturebackgrounds30, R.drawable.texturebackgrounds31, R.drawable.texturebackgrounds32, R.drawable.texturebackgrounds33, R.drawable.texturebackgrounds34};
    /**
     * 50 templates, each one pair per slot: the slot's centre in frame pixels, half its width and
     * height. Most are 300x300; indexes 14, 24, 34 and 44 are 300x330, 45 is 377x233, 47 is
     * 280x346 and 48 is 301x197.
     */
    public final float[][][] templateSizes = {{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}},
            {{300.0f, 330.0f}}, {{377.0f, 233.0f}}, {{300.0f, 300.0f}}, {{280.0f, 346.0f}}, {{301.0f, 197.0f}},
            {{300.0f, 300.0f}}};

    // The sizes of the frame id (a drawable of EffectTable.collageIds), at its index there.
    public float[][] getTemplateSizes(int id) {
        // A linear search in which the first match wins, so a duplicate id maps to its earliest
        // index. For example, an id found at index 45 returns {{377, 233}}. An id not in the list
        // gives null, which callers must check.
        for (int i = 0; i < EffectTable.collageIds.length; i++) {
            if (EffectTable.collageIds[i] == id) {
                return templateSizes[i];
            }
        }
        return null;
    }
}
