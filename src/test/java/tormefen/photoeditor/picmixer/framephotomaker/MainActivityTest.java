/*
 * Checks the start screen under Robolectric: the promo panel, the tiles that launch each collage
 * screen, rate, share and featured installs, the storage-permission dialog, the back behaviour and
 * the launcher shortcut. Storage permission is granted before every test. offline() clears the
 * active network to switch each connectivity-dependent action to its offline path. Started
 * activities and dialogs are read back through Robolectric shadows.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcecadnameacts;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pceinstacolgnames;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcephotoeditornameca;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcescrapbokcollagenams;
import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void grantStorage() {
        // With storage granted, tile clicks launch their screens directly instead of asking for
        // permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertStarts(Class<? extends Activity> screen, Intent started) {
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startShowsTheHomeScreenAndItsPromoPanel() {
        MainActivity main = start();
        assertEquals(FrameUtils.creditText, ((TextView) main.findViewById(R.id.Acountnametxtvws)).getText().toString());
        assertEquals(DisplayConstants.name1, ((TextView) main.findViewById(R.id.nameone)).getText().toString());
        WebView panel = (WebView) main.findViewById(R.id.adswebviews);
        // The promo panel loads the URL that CreationsActivity.buildUrl gives for
        // FrameUtils.encodedOne, followed by the package name and ".html".
        assertEquals(CreationsActivity.buildUrl(FrameUtils.encodedOne) + main.getPackageName() + ".html",
                shadowOf(panel).getLastLoadedUrl());
        main.myslider(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        MainActivity main = start();
        assertStarts(ChooserActivity.class, click(main, R.id.photocollage));
        // Clearing the cache first proves that the cascading tile itself fills
        // BitmapCache.baseBitmap.
        BitmapCache.baseBitmap = null;
        assertStarts(Pcecadnameacts.class, click(main, R.id.cascadingcollage));
        assertNotNull(BitmapCache.baseBitmap);
        assertStarts(Pceinstacolgnames.class, click(main, R.id.linyer4));
        assertStarts(Pcescrapbokcollagenams.class, click(main, R.id.scrapbookcollage));
        assertStarts(Pcephotoeditornameca.class, click(main, R.id.photostickercollage));
        // The text tile starts no activity.
        assertNull(click(main, R.id.textcollage));

        File creations = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName);
        // The creations folder is empty here, so that tile opens AppConfig. Once a PNG exists,
        // linyer7 opens HomeActivity.
        assertStarts(AppConfig.class, click(main, R.id.myphotocrations));
        creations.mkdirs();
        new File(creations, "saved.PNG").createNewFile();
        assertStarts(HomeActivity.class, click(main, R.id.linyer7));
        // The interstitial shown after "my creations" is loaded again once it closes.
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void refusedPermissionShowsDialogWhoseRetryAsksAgain() {
        // With storage denied, the cascading tile starts the permission request instead of its
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(main, R.id.cascadingcollage).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // A denial under request code 1 shows the explanation dialog. Its retry button closes it
        // and asks again, which records a new request object.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnpemrios).performClick();
        assertFalse(dialog.isShowing());
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void rateShareAndFeaturedInstallSendTheirIntents() {
        MainActivity main = start();
        assertEquals("market://details?id=" + main.getPackageName(), click(main, R.id.liourateaps).getDataString());
        Intent share = click(main, R.id.shreappimages);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));

        main.findViewById(R.id.imgthree).performClick();
        Dialog featured = ShadowDialog.getLatestDialog();
        assertEquals(DisplayConstants.name3, ((TextView) featured.findViewById(R.id.namtextnames)).getText().toString());
        featured.findViewById(R.id.installnames).performClick();
        assertFalse(featured.isShowing());
        assertEquals("market://details?id=" + DisplayConstants.package3, shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.giftBtn).performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals(DisplayConstants.promoName, ((TextView) gift.findViewById(R.id.namtextnames)).getText().toString());
        gift.findViewById(R.id.installnames).performClick();
        assertEquals("market://details?id=" + DisplayConstants.APP_ID, shadowOf(main).getNextStartedActivity().getDataString());

        // Offline, rating starts nothing and shows the connection toast.
        offline();
        assertNull(click(main, R.id.liourateaps));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitScreenOnlineAndExitDialogOffline() {
        MainActivity main = start();
        // Online, back opens the exit screen and finishes. Offline, it shows a dialog where cancel
        // keeps the activity and OK finishes it.
        main.onBackPressed();
        assertStarts(ExitHomeActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());

        offline();
        MainActivity offline = start();
        offline.onBackPressed();
        assertNull(shadowOf(offline).getNextStartedActivity());
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.canslealert).performClick();
        assertFalse(exit.isShowing());
        assertFalse(offline.isFinishing());
        offline.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void shortcutIsBroadcastOnTheFirstStartOnly() {
        // Two starts must produce only one install-shortcut broadcast, so the second start finds a
        // record of the first and skips it.
        start();
        start();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        int shortcuts = 0;
        for (Intent intent : broadcasts) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
                shortcuts++;
                // The shortcut's target intent opens MainActivity.
                assertEquals(MainActivity.class.getName(), ((Intent) intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT))
                        .getComponent().getClassName());
            }
        }
        assertEquals(1, shortcuts);
    }
}
