/*
 * Runs the app's start screen and routes each tap to the matching editor screen, a store page, a
 * share sheet or a promo dialog. onCreate measures the display, shows a remote web page and a
 * banner ad only when a network is available, wires every tile and its enclosing layout to the
 * single onClick dispatcher, prepares an interstitial ad and adds a launcher shortcut once. It
 * calls setupPromoViews last, and that method builds the popupHelper that the rate, share,
 * more-apps and promo branches of onClick use. The editor branches first pass through
 * hasStoragePermission and reset the FrameUtils state they share with the editor screens.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;
import tormefen.photoeditor.picmixer.framephotomaker.helper.AdManager;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcecadnameacts;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pceinstacolgnames;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcephotoeditornameca;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.Pcescrapbokcollagenams;

/**
 * Registers itself as the click listener for every tile, icon and label it binds, so onClick tells
 * the sources apart by view id and not by listener instance.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Containers of the rate, share, more-apps and six promo entries; they are bound in
     * setupPromoViews, not in onCreate.
     */
    private LinearLayout rateLayout, shareLayout, moreAppsLayout,
            outerLayoutOne, iconTwoLayout, iconThreeLayout, fourLayout,
            fiveLayout, sixLayout;
    private ImageView rateImage, moreAppsImage, shareImage, iconOne,
            imageTwo, imageThree, imageFour, imageFive, imageSix;
    private TextView rateText, shareNameText, moreAppsText,
            nameOne, nameTwo, nameThree, nameFour,
            nameFive, nameSix, accountNameText;
    private AdView adView;
    /**
     * Public statics that onCreate overwrites with the measured display size; they are kept apart
     * from the DisplayConstants sizes that setupPromoViews sets.
     */
    public static int screenWidth = 500, screenHeight = 500;

    /**
     * Created in onCreate before loadInterstitial runs; loadInterstitial reads it without a null
     * check, so that order must hold.
     */
    InterstitialAd interstitialAd;
    LinearLayout photoCollageLayout, textCollageLayout, cascadingLayout, instaSquareLayout, scrapbookLayout, stickerLayout, myCreationsLayout;
    ImageView giftButton;
    /**
     * Default shared preferences; the only key read here is the one-time shortcut flag.
     */
    private SharedPreferences preferences;
    private WebView adWebView;
    private ImageView photoCollageButton, textCollageButton, cascadingButton, instaSquareButton,
            scrapbookButton, stickerButton, myCreationsButton;
    /**
     * Stays null until setupPromoViews runs; onClick branches, myslider and showPromoDialog all
     * call showAd on it.
     */
    private AdManager popupHelper;
    private boolean appInstalled = false;
    long lastTimestamp = 0L;

    // Default screen size until the real one is measured
    static {
        // Runs once when the class loads, before any onCreate, and setupPromoViews later replaces
        // both values with the measured display size.
        DisplayConstants.screenWidth = 480;
        DisplayConstants.screenHeight = 800;
    }

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, which all search this layout.
        setContentView(R.layout.loadasdd1);

        // onClick uses this folder name to build the path of the saved-creations directory.
        FrameUtils.folderName = getResources().getString(R.string.app_name);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point with the display's usable width and height in pixels.
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // Any exception while setting up the web view is swallowed, and the view keeps the
        // visibility set in its layout.
        try {

            adWebView = findViewById(R.id.adswebviews);

            if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
                adWebView.getSettings().setJavaScriptEnabled(true);
                adWebView.getSettings().setLoadWithOverviewMode(true);
                adWebView.getSettings().setUseWideViewPort(true);
                adWebView.getSettings().setDomStorageEnabled(true);

                // The page address is built by CreationsActivity.buildUrl, followed by this app's
                // package name and ".html", so each package loads its own page.
                adWebView.loadUrl(CreationsActivity.buildUrl(FrameUtils.encodedOne) + getPackageName() + ".html");
                // A transparent background lets the layout behind the page show through wherever
                // the page draws nothing.
                adWebView.setBackgroundColor(Color.TRANSPARENT);

                adWebView.setVisibility(View.VISIBLE);

            } else {
                adWebView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // Network is checked a second time, separately from the web view, to decide whether the
        // banner loads.
        if (FrameUtils.isNetworkAvailable(getApplicationContext())) {

            adView = findViewById(R.id.mainLayout1);

            // The request is tagged for child-directed treatment and names one test device, which
            // then receives test ads.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {

            // adView is still bound when offline, so the pause, resume and destroy forwarding
            // below reaches it on either path.
            adView = findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams params = adView.getLayoutParams();
            // Collapses the banner slot by zeroing the height in its existing layout params
            // instead of changing its visibility.
            params.height = 0;

        }

        giftButton = findViewById(R.id.giftBtn);
        photoCollageButton = findViewById(R.id.photocollage);
        textCollageButton = findViewById(R.id.textcollage);
        cascadingButton = findViewById(R.id.cascadingcollage);
        instaSquareButton = findViewById(R.id.instasquarecollage);
        scrapbookButton = findViewById(R.id.scrapbookcollage);
        stickerButton = findViewById(R.id.photostickercollage);
        myCreationsButton = findViewById(R.id.myphotocrations);

        photoCollageLayout = findViewById(R.id.linyer1);
        textCollageLayout = findViewById(R.id.linyer2);
        cascadingLayout = findViewById(R.id.linyer3);
        instaSquareLayout = findViewById(R.id.linyer4);
        scrapbookLayout = findViewById(R.id.linyer5);
        stickerLayout = findViewById(R.id.linyer6);
        myCreationsLayout = findViewById(R.id.linyer7);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        giftButton.startAnimation(anim);

        // The gift button has its own listener class and is not handled by onClick.
        giftButton.setOnClickListener(new GiftClickListener(this));

        // Each tile's image and its enclosing layout both get this listener, and onClick tests
        // both ids in the same branch, so a tap on either has the same effect.
        photoCollageButton.setOnClickListener(this);
        textCollageButton.setOnClickListener(this);
        cascadingButton.setOnClickListener(this);
        instaSquareButton.setOnClickListener(this);
        scrapbookButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        myCreationsButton.setOnClickListener(this);

        photoCollageLayout.setOnClickListener(this);
        textCollageLayout.setOnClickListener(this);
        cascadingLayout.setOnClickListener(this);
        instaSquareLayout.setOnClickListener(this);
        scrapbookLayout.setOnClickListener(this);
        stickerLayout.setOnClickListener(this);
        myCreationsLayout.setOnClickListener(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // AdLoadListener receives this ad's events; the first load request is started right away
        // so an ad may be ready by the first showInterstitial.
        interstitialAd.setAdListener(new AdLoadListener(this));
        loadInterstitial();


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag defaults to false, so the shortcut is created on the first launch only.
        appInstalled = preferences.getBoolean("isAppInstalled", false);
        if (!appInstalled) {
            createShortcut();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isAppInstalled", true);
            // commit writes synchronously, so the flag is stored before onCreate continues; it is
            // set even though the shortcut broadcast reports no result.
            editor.commit();
        }

        // Must run before any click can reach the rate, share, more-apps or promo branches,
        // because it creates popupHelper.
        setupPromoViews();
    }

    /**
     * Shows the popupHelper ad; any exception, including a null popupHelper, is swallowed.
     */
    public void myslider(View view) {
        try {

            popupHelper.showAd();
        } catch (Exception e) {
        }

    }

    /**
     * Asks the launcher, by broadcast, to add a home-screen shortcut named after the app, using
     * the app icon, that opens this activity.
     */
    public void createShortcut() {
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        shortcutIntent.putExtra("duplicate", false);//You can set duplicate as true or false
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        Parcelable icon = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.appicon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getApplicationContext(), MainActivity.class));
        // The broadcast is fire-and-forget, so no success or failure comes back here.
        sendBroadcast(shortcutIntent);
    }

    /**
     * Each branch matches two or three view ids (an image, its container and sometimes a label) to
     * one action.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
            // If permission is missing, hasStoragePermission starts the request and returns false,
            // so this tap does nothing and the user must tap again after granting.
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
                // Resets the shared counter that the editor screens read, so a new session starts
                // from zero.
                FrameUtils.counter = 0;
                startActivity(new Intent(this, ChooserActivity.class));
            }
        } else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
                // Builds the path external storage root + "/dcim/" + folderName + "/"; if that
                // folder exists and holds at least one entry, the creations list opens, otherwise
                // AppConfig opens.
                File f = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/");
                if (f.exists() && f.listFiles().length > 0) {
                    startActivity(new Intent(this, HomeActivity.class));
                    // The ad is shown after the next screen is started; if no ad is loaded yet,
                    // showInterstitial starts a load instead.
                    showInterstitial();
                } else {

                    startActivity(new Intent(this, AppConfig.class));
                    showInterstitial();
                }
            }
        } else if (v.getId() == R.id.textcollage || v.getId() == R.id.linyer2) {
            // This branch only resets the selection and starts no screen.
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
            }

        } else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
                // Decodes the blur drawable again on each tap into the shared base bitmap,
                // replacing any earlier one before the editor opens.
                BitmapCache.baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                FrameUtils.counter = 0;
                startActivity(new Intent(this, Pcecadnameacts.class));
            }

        } else if (v.getId() == R.id.instasquarecollage || v.getId() == R.id.linyer4) {
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
                // Same preparation as the cascading branch; only the started screen differs, as in
                // the two branches below.
                BitmapCache.baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                FrameUtils.counter = 0;
                startActivity(new Intent(this, Pceinstacolgnames.class));
            }

        } else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
                BitmapCache.baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                FrameUtils.counter = 0;
                startActivity(new Intent(this, Pcescrapbokcollagenams.class));
            }

        } else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {
            if (hasStoragePermission()) {
                FrameUtils.resetSelection();
                BitmapCache.baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
                FrameUtils.counter = 0;
                startActivity(new Intent(this, Pcephotoeditornameca.class));
            }

        } else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {
            // The popup ad is shown first, whether or not a network is available.
            popupHelper.showAd();
            if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    // Opens the store listing for this package through a market: URI; if nothing
                    // can handle it, the exception is swallowed and nothing happens.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
            popupHelper.showAd();
            if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
                try {
                    // Opens FrameUtils.storeSearchUrl; failures are swallowed the same way as in
                    // the rate branch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(FrameUtils.storeSearchUrl)));
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
            popupHelper.showAd();

            try {
                // Plain-text share whose body is the app name, a short message and a store link
                // ending in this package name.
                Intent share = new Intent(Intent.ACTION_SEND);
                // The share is started with the new-task flag, and any failure while starting it
                // shows an error toast instead.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n" + 
                        "create your photo frame with this awesome application. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {

            // Each of the six promo branches passes the DisplayConstants name, description,
            // package, banner and icon with the same number as its tile.
            showPromoDialog(DisplayConstants.name1, DisplayConstants.description1, DisplayConstants.package1, DisplayConstants.banner1, DisplayConstants.icon1);

        } else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
            showPromoDialog(DisplayConstants.name2, DisplayConstants.description2, DisplayConstants.package2, DisplayConstants.banner2, DisplayConstants.icon2);

        } else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree) {
            showPromoDialog(DisplayConstants.name3, DisplayConstants.description3, DisplayConstants.package3, DisplayConstants.banner3, DisplayConstants.icon3);

        } else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour) {
            showPromoDialog(DisplayConstants.name4, DisplayConstants.description4, DisplayConstants.package4, DisplayConstants.banner4, DisplayConstants.icon4);

        } else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive) {
            showPromoDialog(DisplayConstants.name5, DisplayConstants.description5, DisplayConstants.package5, DisplayConstants.banner5, DisplayConstants.icon5);

        } else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix) {

            showPromoDialog(DisplayConstants.name6, DisplayConstants.description6, DisplayConstants.package6, DisplayConstants.banner6, DisplayConstants.icon6);

        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and the request code is ignored; an empty result array
        // (a cancelled request) and a grant both do nothing, so a granted tap must be repeated.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
    }

    /**
     * Full-screen dialog without a title and with a transparent background; touches outside it
     * don't close it, so the user must pick retry or OK.
     */
    private void showPermissionDialog() {
        final Dialog alertDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.loadasdw1);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        Button btnRetry, btnOK;
        btnRetry = alertDialog.findViewById(R.id.btnpemrios);
        btnOK = alertDialog.findViewById(R.id.okaypermionsd);
        // Retry is handled by PermissionRetryListener and OK by PromoCloseListener, and both are
        // given this dialog.
        btnRetry.setOnClickListener(new PermissionRetryListener(this, alertDialog));
        btnOK.setOnClickListener(new PromoCloseListener(this, alertDialog));
        alertDialog.show();
    }

    @SuppressLint("NewApi")
    public boolean hasStoragePermission() {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                ActivityCompat.requestPermissions(this, permissions, 1);
                hasPermission = false;
            }
        }
        return hasPermission;
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, resumed after super.onResume and destroyed
        // before super.onDestroy, so it only runs while the activity is in the foreground.
        if (adView != null) {
            adView.pause();

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // Online, back opens ExitHomeActivity and finishes this screen; offline, it shows the
        // local exit dialog instead.
        if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
            Intent intent = new Intent(getApplicationContext(), ExitHomeActivity.class);
            // setFlags replaces any earlier flags, and addFlags then adds clear-top to the
            // clear-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            showExitDialog();
        }

    }

    /**
     * Shows the interstitial only when one is loaded; otherwise it asks for a load, so the ad is
     * shown on a later call.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already loaded, so repeated calls don't start another
        // load for a ready ad.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint("NewApi")
    private void setupPromoViews() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayConstants.screenWidth = size.x;
        DisplayConstants.screenHeight = size.y;

        popupHelper = new AdManager(this);
        // init receives the layout the helper's popup is built from; showAd relies on this call
        // having been made first.
        popupHelper.init(R.layout.loadxasdw1);

        rateLayout = findViewById(R.id.liourateaps);
        shareLayout = findViewById(R.id.shreaplinouters);
        moreAppsLayout = findViewById(R.id.slidermoreaps);
        outerLayoutOne = findViewById(R.id.outerlinyerone);
        iconTwoLayout = findViewById(R.id.icotwo);
        iconThreeLayout = findViewById(R.id.iconthre);
        fourLayout = findViewById(R.id.linfour);
        fiveLayout = findViewById(R.id.iconfive);
        sixLayout = findViewById(R.id.iconsix);

        rateImage = findViewById(R.id.imgviweappsrta);
        moreAppsImage = findViewById(R.id.moriconslider);

        shareImage = findViewById(R.id.shreappimages);
        iconOne = findViewById(R.id.iconone);
        imageTwo = findViewById(R.id.imgtwo);
        imageThree = findViewById(R.id.imgthree);
        imageFour = findViewById(R.id.imgfour);
        imageFive = findViewById(R.id.imgfive);
        imageSix = findViewById(R.id.imgsix);

        // Tile icons and names come from the numbered DisplayConstants fields, matching the data
        // that onClick passes to showPromoDialog for the same tile.
        iconOne.setImageResource(DisplayConstants.icon1);
        imageTwo.setImageResource(DisplayConstants.icon2);
        imageThree.setImageResource(DisplayConstants.icon3);
        imageFour.setImageResource(DisplayConstants.icon4);
        imageFive.setImageResource(DisplayConstants.icon5);
        imageSix.setImageResource(DisplayConstants.icon6);

        moreAppsText = findViewById(R.id.mortxtviews);
        shareNameText = findViewById(R.id.shreapnameves);
        rateText = findViewById(R.id.textvierateaps);
        nameOne = findViewById(R.id.nameone);
        nameTwo = findViewById(R.id.nametwo);
        nameThree = findViewById(R.id.namethree);
        nameFour = findViewById(R.id.namefour);
        nameFive = findViewById(R.id.namefive);
        nameSix = findViewById(R.id.namesix);
        accountNameText = findViewById(R.id.Acountnametxtvws);

        // The account-name label shows FrameUtils.creditText.
        accountNameText.setText(FrameUtils.creditText);

        nameOne.setText(DisplayConstants.name1);
        nameTwo.setText(DisplayConstants.name2);
        nameThree.setText(DisplayConstants.name3);
        nameFour.setText(DisplayConstants.name4);
        nameFive.setText(DisplayConstants.name5);
        nameSix.setText(DisplayConstants.name6);

        // Container, image and label of each entry all call onClick; their ids are the ones
        // onClick compares against.
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        outerLayoutOne.setOnClickListener(this);
        iconTwoLayout.setOnClickListener(this);
        iconThreeLayout.setOnClickListener(this);
        fourLayout.setOnClickListener(this);
        fiveLayout.setOnClickListener(this);
        sixLayout.setOnClickListener(this);

        rateImage.setOnClickListener(this);
        moreAppsImage.setOnClickListener(this);

        shareImage.setOnClickListener(this);
        iconOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);
        imageFour.setOnClickListener(this);
        imageFive.setOnClickListener(this);
        imageSix.setOnClickListener(this);

        moreAppsText.setOnClickListener(this);
        shareNameText.setOnClickListener(this);
        rateText.setOnClickListener(this);
        nameOne.setOnClickListener(this);
        nameTwo.setOnClickListener(this);
        nameThree.setOnClickListener(this);
        nameFour.setOnClickListener(this);
        nameFive.setOnClickListener(this);
        nameSix.setOnClickListener(this);

    }


    /**
     * The url parameter receives a DisplayConstants package value from onClick and is handed
     * unchanged to PromoInstallListener.
     */
    private void showPromoDialog(String name, String description, final String url, int banner, int icon) {

        // The popup ad is shown before the promo dialog opens.
        popupHelper.showAd();

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        // The dialog is shown before its views are looked up and sized; the height changes below
        // take effect through the same params objects.
        dialog.show();

        RelativeLayout mainLayout = dialog.findViewById(R.id.shorrelatives);
        LinearLayout close = dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout open = dialog.findViewById(R.id.libayoiters);
        Button installButton = dialog.findViewById(R.id.installnames);

        ViewGroup.LayoutParams params = mainLayout
                .getLayoutParams();
        // Container height is 90% of the screen width with integer division, e.g. width 1081 gives
        // 1081*90/100 = 97290/100 = 972 pixels.
        params.height = DisplayConstants.screenWidth * 90 / 100;

        ImageView img = dialog.findViewById(R.id.banerimgviwr);
        ImageView iconView = dialog.findViewById(R.id.imgviews);
        TextView appName = dialog.findViewById(R.id.namtextnames);
        TextView descriptionView = dialog
                .findViewById(R.id.descriptions);

        img.setImageResource(banner);
        iconView.setImageResource(icon);

        appName.setText(name);
        descriptionView.setText(description);

        ViewGroup.LayoutParams bannerParams = img.getLayoutParams();
        // Banner height is half the screen width, e.g. 1080 gives 540 pixels.
        bannerParams.height = DisplayConstants.screenWidth * 50 / 100;

        // Both the open and close areas only dismiss the dialog; only the install button acts on
        // the package.
        open.setOnClickListener(new PromoCloseListener(this, dialog));
        close.setOnClickListener(new PromoCloseListener(this, dialog));
        installButton.setOnClickListener(new PromoInstallListener(this, dialog, url));

    }

    /**
     * Uses the default dialog theme with a title, unlike the full-screen promo dialogs; cancel
     * closes it through PromoCloseListener, and OK is handled by ExitOkListener.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.Exit_Application);

        Button cancel = dialog.findViewById(R.id.canslealert);
        Button ok =  dialog.findViewById(R.id.okayalert);
        TextView messageText = dialog.findViewById(R.id.detailinfoalert);
        messageText.setText(R.string.Descriptionexitapp);
        cancel.setOnClickListener(new PromoCloseListener(this, dialog));
        ok.setOnClickListener(new ExitOkListener(this));
        dialog.show();
    }

    /**
     * Same layout and sizing as showPromoDialog, but fixed to the DisplayConstants promo fields
     * and APP_ID, and it shows no popup ad first.
     */
    public void showAppPromoDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout mainLayout = dialog.findViewById(R.id.shorrelatives);
        LinearLayout close = dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout open = dialog.findViewById(R.id.libayoiters);
        Button installButton = dialog.findViewById(R.id.installnames);

        ViewGroup.LayoutParams params = mainLayout
                .getLayoutParams();
        // Same 90% of screen width rule as in showPromoDialog, with the same integer truncation.
        params.height = DisplayConstants.screenWidth * 90 / 100;

        ImageView img = dialog.findViewById(R.id.banerimgviwr);

        ImageView iconView = dialog.findViewById(R.id.imgviews);

        TextView appName = dialog.findViewById(R.id.namtextnames);

        TextView descriptionView = dialog
                .findViewById(R.id.descriptions);


        img.setImageResource(DisplayConstants.promoBanner);
        iconView.setImageResource(DisplayConstants.promoIcon);

        appName.setText(DisplayConstants.promoName);
        descriptionView.setText(DisplayConstants.promoDescription);

        ViewGroup.LayoutParams bannerParams = img.getLayoutParams();
        bannerParams.height = DisplayConstants.screenWidth * 50 / 100;

        open.setOnClickListener(new PromoCloseListener(this, dialog));

        close.setOnClickListener(new PromoCloseListener(this, dialog));
        // Install hands DisplayConstants.APP_ID to PromoInstallListener, where showPromoDialog
        // passes a tile's package value.
        installButton.setOnClickListener(new PromoInstallListener(this, dialog, DisplayConstants.APP_ID));

    }
}
