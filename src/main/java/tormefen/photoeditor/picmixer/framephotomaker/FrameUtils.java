package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

/**
 * Shared state held in unsynchronized static fields, which any screen can read or overwrite, plus
 * a few stateless helpers.
 */
public class FrameUtils
{
    /**
     * The Constant watermarkFolder.
     */
    public static final String watermarkFolder;

    /**
     * The Constant cacheFolder.
     */
    public static final String cacheFolder;

    /**
     * The selected image path.
     */
    public static String selectedImagePath;

    /**
     * The scale factor.
     */
    public static int scaleFactor;

    /**
     * The pending path.
     */
    public static String pendingPath;

    /**
     * The file extension.
     */
    public static String fileExtension;

    /**
     * The folder name.
     */
    public static String folderName;

    /**
     * The pro unlocked.
     */
    public static Boolean proUnlocked;

    /**
     * The cached bitmap.
     */
    public static Bitmap cachedBitmap;

    /**
     * The overlay bitmap.
     */
    public static Bitmap overlayBitmap;

    /**
     * The preview bitmap.
     */
    public static Bitmap previewBitmap;

    /**
     * The temp bitmap.
     */
    public static Bitmap tempBitmap;

    /**
     * The title text.
     */
    public static String titleText;

    /**
     * The subtitle text.
     */
    public static String subtitleText;

    /**
     * The credit text.
     */
    public static String creditText;

    /**
     * The caption text.
     */
    public static String captionText;

    /**
     * The encoded one.
     */
    public static String encodedOne;

    /**
     * The encoded two.
     */
    public static String encodedTwo;

    /**
     * The encoded three.
     */
    public static String encodedThree;

    /**
     * The store search url.
     */
    public static String storeSearchUrl;

    /**
     * The share text.
     */
    public static String shareText;

    /**
     * The counter.
     */
    public static int counter;

    /**
     * Set while an editor's first photo pick is open: cancelling that pick closes the editor.
     */
    public static boolean firstPickPending;
    public static boolean busy;

    /**
     * The name, without folder or extension, of the last image saved.
     */
    public static String savedName;

    /**
     * The share mode stored with a saved image under "sharecollage".
     */
    public static int sampleSize;

    /**
     * The texture source and its blurred copy of the text editor.
     */
    public static Bitmap textureSource;
    public static Bitmap blurredTexture;

    public static boolean adsEnabled;
    public static boolean editorOpened;

    /*
     * static initializer
     */
    static
    {
        folderName = "photoframesart";
        selectedImagePath = null;
        scaleFactor = 1;
        pendingPath = "";
        fileExtension = ".png";
        proUnlocked = Boolean.valueOf(false);

        titleText = "";
        subtitleText = "";
        creditText = "By: Example Studio";
        captionText = "";

        encodedOne = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
        encodedTwo = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
        encodedThree = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
        storeSearchUrl = "market://search?q=pub:Example+Studio";

        shareText = "";
        counter = 0;
        firstPickPending = true;
        busy = false;
        // Resolved once at class load, with no trailing separator; cacheFolder below ends with
        // one, so callers must join names differently.
        watermarkFolder = new StringBuilder(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString())).append(File.separator).append("watersphotofilters").toString();
        // Ends with File.separator, so a file name can be appended directly.
        cacheFolder = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append(File.separator).append("nameforcollages").append(File.separator).append("photoeditors").append(File.separator).append("cache").append(File.separator).toString();
    }

    /**
     * Checks if is network available.
     *
     * @param context
     *            the context
     * @return true, if is network available
     */
    public static boolean isNetworkAvailable(final Context context)
    {
        // getActiveNetworkInfo returns null when there is no active network, which the check below
        // treats as offline.
        NetworkInfo info = ((ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE)).
                getActiveNetworkInfo();
        // A network that is still connecting counts as available, so this can be true before
        // traffic can flow.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Clears the shared selection: the gallery's picked path and the pending path.
     */
    public static void resetSelection()
    {
        selectedImagePath = null;
        pendingPath = "";
    }

    /**
     * Clear memory.
     */
    public static void clearMemory()
    {
        // These calls only request finalization and collection; the runtime does not guarantee
        // that memory is freed.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Draws bitmap2 over the bottom-right corner of a copy of bitmap1,
     * shrinking bitmap2 first if it is wider or taller than bitmap1.
     */
    public static Bitmap combine(Bitmap bitmap1, Bitmap bitmap2)
    {
        // The output takes bitmap1's size and config; both inputs are left unchanged.
        Bitmap output = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), bitmap1.getConfig());

        float w1 = (float) bitmap1.getWidth();
        float h1 = (float) bitmap1.getHeight();
        float w2 = (float) bitmap2.getWidth();
        float h2 = (float) bitmap2.getHeight();

        // Aspect ratios keep proportions when shrinking. For example, a 300x150 overlay on a
        // 200x400 base becomes 200x100 and is drawn at (0,300).
        float ratio1 = w2 / h2;
        float ratio2 = h2 / w2;

        if (w2 > w1)
        {
            // Float-to-int casts truncate, so a scaled side can come out one pixel short.
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) w1, (int) (w1 * ratio2), false);
        }
        // Checked on the width-scaled overlay, which can still be taller than bitmap1.
        if (bitmap2.getHeight() > h1)
        {
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (h1 * ratio1), (int) h1, false);
        }

        Canvas canvas = new Canvas(output);

        // bitmap1 is main
        canvas.drawBitmap(bitmap1, 0f, 0f, null);
        // bitmap2 is overlays
        canvas.drawBitmap(bitmap2, (float) (bitmap1.getWidth() - bitmap2.getWidth()), (float) (bitmap1.getHeight() - bitmap2.getHeight()), null);

        return output;
    }
}
