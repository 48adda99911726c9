/*
 * Checks the creations screen and its dialogs under Robolectric. Saved photos are written as PNG
 * files into the app's folder under external storage, each with a set modification time. The
 * screen is expected to list them newest first, load thumbnails off the main thread and open a
 * viewer on tap. Store, share and install buttons are checked online, and again after offline()
 * clears the active network so their connectivity checks fail.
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static File folder() {
        // The creations folder is dcim/ plus FrameUtils.folderName under external storage; mkdirs
        // makes it exist even when empty.
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/");
        dir.mkdirs();
        return dir;
    }

    /**
     * Writes a solid-colour PNG of the given size and sets its modification time, which the screen
     * sorts by.
     */
    private static File png(String name, int w, int h, int color, long time) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(folder(), name);
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        f.setLastModified(time);
        return f;
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, any check for a connection reports offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void listsPhotosNewestFirstAndTapOpensViewer() throws Exception {
        // Modification times deliberately differ from name order, the upper-case .PNG extension
        // must still count, and the temp directory and .txt file must not be listed.
        File old = png("old.png", 20, 10, 0xFFFF0000, 1500000000000L);
        File newest = png("newest.PNG", 40, 30, 0xFF00FF00, 1700000000000L);
        File mid = png("mid.png", 30, 20, 0xFF0000FF, 1600000000000L);
        new File(folder(), "temp").mkdirs();
        new File(folder(), "notes.txt").createNewFile();

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.photocrationsfgris);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
        File[] order = {newest, mid, old};
        // Labels use this pattern, so each cell's text must equal the file's modification time
        // formatted with it.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd hh:mm aaa");
        View[] cells = new View[3];
        for (int i = 0; i < 3; i++) {
            cells[i] = grid.getAdapter().getView(i, null, grid);
            assertEquals(format.format(new Date(order[i].lastModified())),
                    ((TextView) cells[i].findViewById(R.id.creationdatetxt)).getText().toString());
        }
        // The thumbnail arrives from the image loader's thread.
        ImageView thumb = (ImageView) cells[0].findViewById(R.id.creationthumbimg);
        // Polls up to 100 times at 50 ms each, about five seconds, until the newest photo's
        // 40-pixel-wide bitmap has arrived from the loader's thread.
        for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() == 40); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        // Position 1 in newest-first order is mid.png, whose absolute path is passed as "imgPath".
        grid.performItemClick(cells[1], 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Xpqetrasajp1.class.getName(), started.getComponent().getClassName());
        assertEquals(mid.getAbsolutePath(), started.getStringExtra("imgPath"));

        Xpqetrasajp1 viewer = Robolectric.buildActivity(Xpqetrasajp1.class, started).setup().get();
        Bitmap photo = ((BitmapDrawable) viewer.photoView.getDrawable()).getBitmap();
        assertEquals(30, photo.getWidth());
        assertEquals(20, photo.getHeight());
        // The viewer's size and pixel match what mid.png was written with, so it decoded that
        // exact file.
        assertEquals(0xFF0000FF, photo.getPixel(5, 5));
    }

    private static Dialog click(HomeActivity activity, int id) {
        // The latest dialog is assumed to be the one this click just opened.
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Featured-app dialogs show their name or description and close on install or on their close
     * buttons. Online, install starts the store page for that app's package. Offline, it only
     * closes and shows the connection toast.
     */
    @Test
    public void featuredAppInstallOpensItsStorePageOnlineAndToastsOffline() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = click(activity, R.id.nameone);
        assertEquals(DisplayConstants.name1,
                ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
        dialog.findViewById(R.id.installnames).performClick();
        assertFalse(dialog.isShowing());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + DisplayConstants.package1, market.getDataString());

        dialog = click(activity, R.id.imgfour);
        assertEquals(DisplayConstants.description4,
                ((TextView) dialog.findViewById(R.id.descriptions)).getText().toString());
        dialog.findViewById(R.id.mainsliderunshow).performClick();
        assertFalse(dialog.isShowing());
        dialog = click(activity, R.id.iconsix);
        dialog.findViewById(R.id.libayoiters).performClick();
        assertFalse(dialog.isShowing());

        // From here the connection check fails, so install must start nothing.
        offline();
        dialog = click(activity, R.id.iconthre);
        dialog.findViewById(R.id.installnames).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftButtonOpensTheGiftAppDialog() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = click(activity, R.id.giftBtn);
        assertEquals(DisplayConstants.promoName,
                ((TextView) dialog.findViewById(R.id.namtextnames)).getText().toString());
        dialog.findViewById(R.id.installnames).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + DisplayConstants.APP_ID,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Rating shows the popup ad dialog and still starts the store page for this package. The
     * "more" button opens FrameUtils.storeSearchUrl, and share sends text ending with this
     * package's store link.
     */
    @Test
    public void rateMoreAndShareShowThePopupAdThenActOnline() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog ad = click(activity, R.id.textvierateaps);
        assertTrue(ad.isShowing());
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Back on the ad dialog closes it.
        ad.onBackPressed();
        assertFalse(ad.isShowing());

        click(activity, R.id.moriconslider);
        assertEquals(FrameUtils.storeSearchUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, R.id.shreaplinouters);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void offlineRateToastsAndBannerCollapses() {
        offline();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Offline, the banner container's height is set to 0 so it takes no space.
        assertEquals(0, activity.findViewById(R.id.mainLayout1).getLayoutParams().height);
        click(activity, R.id.liourateaps);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPhotosHidesTheGridAndAppConfigSaysNoneYet() throws Exception {
        // Only a subdirectory exists, which does not count as a photo, so the grid must be hidden.
        new File(folder(), "temp").mkdirs();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        GridView grid = (GridView) home.get().findViewById(R.id.photocrationsfgris);
        assertEquals(View.GONE, grid.getVisibility());
        // A photo saved meanwhile shows when the user comes back.
        png("saved.png", 20, 10, 0xFFFF0000, 1500000000000L);
        // Pausing and resuming makes the screen scan the folder again and pick up the new file.
        home.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());

        AppConfig empty = Robolectric.buildActivity(AppConfig.class).setup().get();
        // AppConfig's message is the first child of the content view.
        TextView message = (TextView) ((android.view.ViewGroup) empty.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("No creations yet", message.getText().toString());
    }
}
