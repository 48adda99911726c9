/*
 * Starts the picker in onCreate, and onActivityResult decodes the chosen photo into the shared
 * BitmapCache.baseBitmap and shows it under the StickerView. The two full-screen dialogs are
 * rebuilt on every open. Sticker taps come back through onStickerSelected. The text dialog rebinds
 * the package-visible view fields each time and wires its tabs to listener classes that hold this
 * activity. Saving locks the canvas, captures it on the main thread and hands the bitmap to
 * SaveCollageTask. The banner and interstitial ads follow the activity's pause, resume and
 * destroy.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;
import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.ImagePickerActivity;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;
import tormefen.photoeditor.picmixer.framephotomaker.MainActivity;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The photo-sticker screen: the picked photo lies on the StickerView, stickers and text are added
 * over it, and saving captures the view. The canvas has no background of its own, so the save
 * crops the capture to the photo and the stickers.
 */
public class Pcephotoeditornameca extends Activity implements View.OnClickListener, OptionSelectListener {
    static final String TAG = Pcephotoeditornameca.class.getSimpleName();
    // A fragment of PhotoFrameApplication.cacheKey; it holds no value here.
    public static String compositeKey;

    /**
     * The sticker canvas: unlocked in onCreate and onRestart, and locked only while a save is
     * under way.
     */
    StickerView stickerView;
    private ImageView photoView;
    /**
     * Display size in pixels. It is filled in onCreate after the picker starts, but the picker's
     * result only arrives after onCreate returns, so it is set by the time onActivityResult uses
     * it to bound the decode.
     */
    private Point displaySize;
    private InterstitialAd interstitialAd;
    private AdView topAdView;
    /**
     * Banner of the newest sticker dialog. It stays null until that dialog first opens, which is
     * why the lifecycle methods check it.
     */
    private AdView dialogAdView;
    /**
     * Recreated on each open; onStickerSelected dismisses whichever dialog is current.
     */
    private Dialog stickerDialog;
    ImageGridAdapter stickerAdapter;
    Dialog textDialog;
    StyledTextView textEditor;
    ImageView keyboardTab;
    ImageView fontTab;
    ImageView colorTab;
    ImageView backColorTab;
    ImageView shadowColorTab;
    ImageView alignTab;
    ImageView okButton;
    GridView fontGrid;
    GridView textColorGrid;
    GridView colorGrid;
    GridView shadowColorGrid;
    LinearLayout backgroundRow;
    LinearLayout shadowRow;
    private SeekBar backgroundAlphaBar;
    private SeekBar shadowAlphaBar;
    FontListAdapter fontAdapter;
    ShadowPaletteAdapter textColorAdapter;
    ColorPaletteAdapter backgroundColorAdapter;
    BackgroundPaletteAdapter shadowColorAdapter;
    /**
     * The last background and shadow colours chosen, or 0 (transparent) after the clearing cell is
     * picked.
     */
    int backgroundColor;
    int shadowColor;
    // 1 centre, 2 left, 3 right (GravityToggleClickListener).
    int alignmentStep = 1;
    LoadingDialog saveDialog;
    SharedPreferences.Editor prefsEditor;
    /**
     * Asset paths of the text fonts: 39 entries with mixed .ttf, .otf and .TTF extensions. Each
     * must match its asset file name exactly, including case.
     */
    String[] fontFiles = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photostickeractvity);
        prefsEditor = getSharedPreferences("myshare", MODE_PRIVATE).edit();

        // Set before the picker opens: a cancel while it is still set closes the screen.
        FrameUtils.firstPickPending = true;
        // Request code 300 is the only code onActivityResult accepts for a photo.
        startActivityForResult(new Intent(this, ImagePickerActivity.class), 300);
        displaySize = new Point();
        getWindowManager().getDefaultDisplay().getSize(displaySize);

        // One interstitial object serves the screen's whole life; loadInterstitialAd and
        // showInterstitialAd both reuse it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        loadInterstitialAd();
        topAdView = findViewById(R.id.mainLayout1);
        loadBanner(topAdView);

        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // Sticker operation events go to StickerEventLogger, which is given this activity.
        stickerView.setOnStickerOperationListener(new StickerEventLogger(this));
        photoView = findViewById(R.id.stickerphotoview);
        // The start image MainActivity left; the picked photo replaces it.
        photoView.setImageBitmap(BitmapCache.baseBitmap);
    }

    // Loads the banner when online, else collapses it, as on the sibling screens.
    private void loadBanner(AdView adView) {
        if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
            // Each banner gets its own request, marked for child-directed treatment.
            adView.loadAd(new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build());
        } else {
            adView.getLayoutParams().height = 0;
        }
    }

    @Override
    public void onClick(View view) {
        // Only these three ids act; a click from any other view routed here is ignored.
        if (view.getId() == R.id.stickertouch) {
            showStickerDialog();
        } else if (view.getId() == R.id.textimgviewtouch) {
            showTextDialog();
        } else if (view.getId() == R.id.savephototouch) {
            // Locked, the canvas outlines no sticker in the capture. onRestart unlocks it.
            stickerView.setLocked(true);
            saveDialog = new LoadingDialog(this);
            saveDialog.setMessage("Save Photo...");
            saveDialog.show();
            // captureView runs now, on the main thread, so the task receives a finished bitmap and
            // the view is not drawn again for the save.
            new SaveCollageTask(this, this, captureView(stickerView)).execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaves the screen when the first pick is cancelled.
        if (resultCode == RESULT_CANCELED && FrameUtils.firstPickPending) {
            FrameUtils.firstPickPending = false;
            finish();
        }
        // All four tests must hold: a success, for request 300, with data carrying a non-null
        // "path", the extra ImagePickerActivity sets.
        if (resultCode == RESULT_OK && requestCode == 300 && data != null && data.getStringExtra("path") != null) {
            // Decoded no larger than the display.
            BitmapCache.baseBitmap = BitmapLoader.decodeSampledBitmap(this, displaySize.x, displaySize.y, true, null, data.getStringExtra("path"));
            photoView.setImageBitmap(BitmapCache.baseBitmap);
        }
    }

    private void showStickerDialog() {
        // A new full-screen dialog each time. Back or a touch outside just closes it, with nothing
        // added.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
        loadBanner(dialogAdView);
        // The grid opens on stickerSetOne. Taps on its cells reach onStickerSelected because this
        // activity is passed as the adapter's listener.
        stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, ToolIds.stickerSetOne, this);
        ((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerAdapter);
        // Five category buttons, each with its own listener that holds this activity.
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new PresetOneClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka8).setOnClickListener(new PresetTwoClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new PresetThreeClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new PresetFourClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new PresetFiveClickListener(this));
        stickerDialog.show();
    }

    private void showTextDialog() {
        // Rebuilt on every open, like the sticker dialog, so the fields below always point at the
        // views of the newest text dialog.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        ((RelativeLayout) textDialog.findViewById(R.id.colfnots))
                .getLayoutParams().height = (int) (MainActivity.screenHeight / 2.2D);
        keyboardTab = textDialog.findViewById(R.id.imcviersd);
        fontTab = textDialog.findViewById(R.id.stylersds);
        colorTab = textDialog.findViewById(R.id.colotxts);
        backColorTab = textDialog.findViewById(R.id.backcoltxts);
        shadowColorTab = textDialog.findViewById(R.id.shodicolors);
        alignTab = textDialog.findViewById(R.id.txtliersd);
        okButton = textDialog.findViewById(R.id.colookays);
        textEditor = textDialog.findViewById(R.id.shoeditr);
        fontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        colorGrid = textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundRow = textDialog.findViewById(R.id.linkabkers);
        shadowRow = textDialog.findViewById(R.id.bolerods);
        backgroundAlphaBar = textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaBar = textDialog.findViewById(R.id.shreolsdf);
        // A new text starts centred, and the alignment cycle with it.
        textEditor.setGravity(Gravity.CENTER);
        alignmentStep = 1;
        backgroundAlphaBar.setOnSeekBarChangeListener(new OverlayBackgroundAlphaListener(this));
        shadowAlphaBar.setOnSeekBarChangeListener(new OverlayShadowAlphaListener(this));
        keyboardTab.setOnClickListener(new OverlayTextInputClickListener(this));
        fontTab.setOnClickListener(new OverlayTabClickListener(this));
        colorTab.setOnClickListener(new TabThreeClickListener(this));
        backColorTab.setOnClickListener(new LayoutTabOneClickListener(this));
        shadowColorTab.setOnClickListener(new LayoutTabTwoClickListener(this));
        alignTab.setOnClickListener(new GravityToggleClickListener(this));
        okButton.setOnClickListener(new OverlayTextConfirmClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Uses the window token of the given view, so the view must belong to the window whose
     * keyboard should close.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Draws the view into a new bitmap of its size. A view not measured yet is measured and laid
     * out at its wrapped size first.
     */
    public static Bitmap captureView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            // Passing UNSPECIFIED as the whole spec means size 0 with no limit, so the view takes
            // its wrapped size. layout then gives it that width and height.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap rejects a zero width or height, so the view must have some size by this
        // point.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing straight into the bitmap's canvas captures the view and its children as they
        // look now, with no window involved.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onStickerSelected(int resId) {
        // A sticker cell was tapped: its drawable goes on the canvas and the dialog closes.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new DrawableSticker(drawable));
        stickerDialog.dismiss();
    }

    @Override
    public void onColorSelected(int color) {
        // #123123 opens the colour picker; any other colour is the text colour.
        if (Color.parseColor("#123123") == color) {
            // Opens the AmbilWarna picker starting at red, with alpha support on. The chosen
            // colour comes back through TextColorPickListener2.
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener2(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // #f2f1f0 opens the picker, #123123 clears the background, any other colour is used.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            // Colour 0 is fully transparent, which removes the background.
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Every choice, including the picker and clearing cells, resets the opacity bar to 255,
        // fully opaque.
        backgroundAlphaBar.setProgress(255);
    }

    @Override
    public void onShadowChanged(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            // A radius of 0.01 gives an almost sharp shadow, offset 3 px left and 3 px down.
            // Colour 0 makes it invisible.
            textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, color);
        }
        shadowAlphaBar.setProgress(255);
    }

    @Override
    public void onValueSelected(Object fontPath) {
        // Loads a new Typeface from the asset path on every pick. The path must exist in the
        // assets, or createFromAsset throws.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    // This screen has no frame or colour strips.
    @Override
    public void onSwatchColorSelected(int color) {
    }

    @Override
    public void onSwatchImageSelected(int imageResId) {
    }

    // Shows a loaded interstitial after a save; its close listener loads the next one.
    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // No new request is made while an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause here and resumed after super.onResume, the
        // reverse order on the way back.
        if (topAdView != null) {
            topAdView.pause();
        }
        if (dialogAdView != null) {
            dialogAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
        if (topAdView != null) {
            topAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Both banners are destroyed before super.onDestroy; the checks cover a dialog banner that
        // was never created.
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Runs when this screen returns from being stopped, such as after another activity covered
        // it during or after a save.
        super.onRestart();
        stickerView.setLocked(false);
    }
}
