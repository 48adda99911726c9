/*
 * Tests the share screen (CreationsActivity) and the exit screen under Robolectric. Before each
 * test, save() writes a small red PNG through ImageSaver and stores its path and a sample size in
 * the "myshare" preferences, which the share screen reads when it is set up. For that reason each
 * test builds its activity only after save() has run, and JUnit's @Before order guarantees this.
 * The ScanNow shadow finishes media scans synchronously, so any intent the screen starts after a
 * scan is already queued when performClick returns. assertSharesFile holds the payload that both
 * share routes must carry.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;
import tormefen.photoeditor.picmixer.framephotomaker.filter.ImageSaver;

/**
 * Registering ScanNow here replaces Robolectric's own scanner shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareScreenTest.ScanNow.class)
public class ShareScreenTest {

    /** The scanner reports each file at once, with a Uri of the file. */
    @Implements(MediaScannerConnection.class)
    public static class ScanNow extends ShadowMediaScannerConnection {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // The parent call records the paths, which getSavedPaths() later checks; the loop then
            // fires the callback itself, on the calling thread, once per path.
            ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
            for (String path : paths) {
                // Each path is reported with a file Uri built from it, the same form
                // assertSharesFile expects in EXTRA_STREAM.
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    /**
     * Absolute path of the PNG written in save(), compared against the share intents and the
     * scanned paths.
     */
    private String path;

    /** Saves a 40x20 red PNG and stores it in "myshare" as the save tasks do. */
    @Before
    public void save() {
        // A 40x20 source with sample size 2 decodes to the 20x10 preview asserted in the first
        // test.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        assertTrue(ImageSaver.saveBitmap(RuntimeEnvironment.getApplication(), bitmap, 40, 20, "shared"));
        // The path is rebuilt rather than returned, so it only matches if saveBitmap writes
        // "shared" with a .PNG suffix under dcim/<folderName>.
        path = Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/shared.PNG";
        // commit() writes synchronously, so the preferences exist before any test builds the
        // activity; the editor's save stores these same two keys, as CascadingEditorTest checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("myshare", Context.MODE_PRIVATE).edit()
                .putInt("sharecollage", 2).putString("path", path).commit();
    }

    /**
     * Shared by the chooser test and the direct-package test, so both routes must carry an
     * identical payload.
     */
    private static void assertSharesFile(Intent share, String path) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the prefix is fixed; any text after the credit line passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(" Created By : PhotoFrameArt Team\n"));
    }

    @Test
    public void showsSavedImageAndSharesItThroughChooser() {
        // setup() runs create, start and resume, so the preview is already decoded from the
        // preferences here.
        CreationsActivity activity = Robolectric.buildActivity(CreationsActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.shareimage)).getDrawable()).getBitmap();
        // "sharecollage" = 2 is the decode sample size of the preview.
        assertEquals(20, shown.getWidth());
        assertEquals(10, shown.getHeight());
        // Pixel (5,5) lies inside the 20x10 preview.
        assertEquals(Color.RED, shown.getPixel(5, 5));

        activity.findViewById(R.id.sharebutton).performClick();
        // Sharing scans the file first, so the saved path must be among the scanned paths.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertSharesFile(share, path);
        // No package on the inner intent leaves the choice of target app to the chooser.
        assertNull(share.getPackage());
    }

    @Test
    public void whatsappGetsTheSameIntentOrToastWhenMissing() {
        CreationsActivity activity = Robolectric.buildActivity(CreationsActivity.class).setup().get();
        activity.findViewById(R.id.whatsappbutton).performClick();
        // With the package not installed, the click starts nothing and only shows the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Sorry!! Required Whatsapp Android Application.", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing through the shadow package manager lets the activity's package lookup find
        // it; the second click then targets that package directly, with no chooser.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.whatsappbutton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertSharesFile(share, path);
    }

    @Test
    public void giftAndFeaturedDialogsOpenTheirStorePages() {
        CreationsActivity activity = Robolectric.buildActivity(CreationsActivity.class).setup().get();
        activity.findViewById(R.id.giftBtn).performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals(DisplayConstants.promoName, ((TextView) gift.findViewById(R.id.namtextnames)).getText().toString());
        gift.findViewById(R.id.installnames).performClick();
        // Install dismisses the dialog and then opens the store page.
        assertFalse(gift.isShowing());
        assertEquals("market://details?id=" + DisplayConstants.APP_ID,
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.featuredthree).performClick();
        Dialog featured = ShadowDialog.getLatestDialog();
        assertEquals(DisplayConstants.name3, ((TextView) featured.findViewById(R.id.namtextnames)).getText().toString());
        // This control only closes the dialog, so the thumbnail must be tapped again to reach
        // install.
        featured.findViewById(R.id.mainsliderunshow).performClick();
        assertFalse(featured.isShowing());
        activity.findViewById(R.id.featuredthree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.installnames).performClick();
        assertEquals("market://details?id=" + DisplayConstants.package3,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitScreenHomeOpensGalleryAndCloseFinishes() {
        ExitHomeActivity home = Robolectric.buildActivity(ExitHomeActivity.class).setup().get();
        home.findViewById(R.id.exithomebutton).performClick();
        // Home starts HomeActivity and also finishes the exit screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        // A fresh activity is built, because the first one is already finishing.
        ExitHomeActivity exit = Robolectric.buildActivity(ExitHomeActivity.class).setup().get();
        exit.findViewById(R.id.exitclosebutton).performClick();
        assertTrue(exit.isFinishing());
    }
}
