/*
 * Builds a cascading photo screen: on start it opens an image picker, then shows the picked photo
 * at half the screen width inside five nested squares that each show a blurred copy of it, plus a
 * square view where a blurred copy is clipped to a chosen frame shape and given a colored glow.
 * Picker, filter and swatch results flow back through onActivityResult and the
 * OptionSelectListener callbacks, which redraw the center photo, the rings or the frame. Stickers
 * and styled text come from full-screen dialogs whose grids call back into the same activity.
 * Saving draws the sticker view into FrameUtils.cachedBitmap and hands it to SavePhotoTask.
 * Bitmaps are shared through static BitmapCache fields, and FrameUtils.firstPickPending tells
 * onActivityResult whether a cancelled pick should close the screen.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;
import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;
import tormefen.photoeditor.picmixer.framephotomaker.fitersXpoetrasajp1;
import tormefen.photoeditor.picmixer.framephotomaker.MainActivity;
import tormefen.photoeditor.picmixer.framephotomaker.ImagePickerActivity;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as its own click handler and as the OptionSelectListener that thumbnail strips, grids and
 * dialogs report picks to, so every pick lands in one of the callbacks below.
 */
public class Pcecadnameacts extends Activity implements View.OnClickListener, OptionSelectListener {
    static final String TAG = Pcecadnameacts.class.getSimpleName();

    StyledTextView textView;
    private GridView stickerGrid;
    Pceviewcsdingnam imageSeven;
    private ImageView stickerSetOneButton;
    private ImageView stickerSetThreeButton;
    private ImageView stickerSetFourButton;
    private ImageView stickerSetFiveButton;
    private ImageView stickerSetTwoButton;
    private InterstitialAd interstitialAd;
    private AdView topAdView;
    private AdView dialogAdView;
    ImageGridAdapter stickerAdapter;
    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageThree;
    ImageView imageFour;
    ImageView imageFive;
    private SharedPreferences prefs;
    StickerView stickerView;
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;
    private SeekBar firstSeekBar;
    private SeekBar secondSeekBar;
    LoadingDialog loadingDialog;
    int alignmentStep;
    private Dialog stickerDialog;
    Dialog textDialog;
    RelativeLayout imageSixLayout;
    ViewGroup.LayoutParams paramsFive;
    ViewGroup.LayoutParams paramsFour;
    ViewGroup.LayoutParams paramsThree;
    /**
     * Holds the current text background color, with 0 meaning none; onBackgroundColorSelected sets
     * it to 0 when the background is cleared.
     */
    int backgroundColor;
    /**
     * Holds the current text shadow color, with 0 meaning none, as set by onShadowChanged.
     */
    int shadowColor;
    GridView fontGrid;
    FontListAdapter fontAdapter;
    GridView backgroundColorGrid;
    GridView shadowColorGrid;
    LinearLayout backgroundRow;
    LinearLayout shadowRow;
    private SeekBar backgroundAlphaSeekBar;
    private SeekBar shadowAlphaSeekBar;
    ShadowPaletteAdapter shadowPaletteAdapter;
    ColorPaletteAdapter colorPaletteAdapter;
    BackgroundPaletteAdapter backgroundPaletteAdapter;
    GridView textColorGrid;
    private RelativeLayout cascadingLayout;
    ImageView keyboardTab;
    ImageView fontTab;
    ImageView alignTab;

    ImageView colorTab;
    ImageView backgroundTab;
    ImageView shadowTab;
    ImageView okButton;
    Bitmap blurredBitmap;
    SharedPreferences.Editor editor;
    ViewGroup.LayoutParams paramsSix;

    ViewGroup.LayoutParams paramsSeven;
    /**
     * Path of the photo now shown in the center, set by a pick (request 300) or a filter result
     * (request 101) and sent to the filter screen as "inputpath". Being static, it is shared by
     * every instance of this screen.
     */
    public static String imagePath;
    ViewGroup.LayoutParams paramsTwo;
    private Point displaySize;
    /**
     * Blur radius for the image inside the frame; 25 matches the starting progress of the second
     * seek bar.
     */
    int blurRadius;
    String[] fontPaths;
    /**
     * Glow color used by setFrameImage. It starts as white, and onSwatchColorSelected replaces it,
     * so a later frame change keeps the glow color last picked.
     */
    private int outlineColor;
    ImageView squareImageView;
    /**
     * Fallback width that onCreate replaces with the real display width before any size is
     * computed.
     */
    int screenWidth;
    private ViewGroup.LayoutParams paramsCascading;
    int defaultStrokeWidth;
    int frameResId;
    int layerCount;

    public Pcecadnameacts() {
        alignmentStep = 1;
        // Asset-relative font paths, 39 in all. The mixed-case extensions must match the asset
        // file names exactly, because asset lookup is case-sensitive.
        fontPaths = new String[]{"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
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
        outlineColor = Color.WHITE;
        screenWidth = 400;
        defaultStrokeWidth = 5;
        // Holds a drawable resource id, not an index. onSwatchImageSelected replaces it, and a newly
        // picked photo is framed again with whatever frame was last chosen.
        frameResId = R.drawable.whitenone;
        blurRadius = 25;
        // The layer slider starts at 4 rings.
        layerCount = 4;
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        // Text color state is reset on each creation, so a new text dialog starts with no
        // background and no shadow.
        backgroundColor = 0;
        shadowColor = 0;

        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // The flag is raised before the first picker launch so that cancelling this first pick
        // closes the screen; later launches clear it. The launch is asynchronous, so the rest of
        // onCreate still sets up the views before the result arrives.
        FrameUtils.firstPickPending = true;
        startActivityForResult(new Intent(Pcecadnameacts.this, ImagePickerActivity.class), 300);
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        // displaySize caps the decode size of photos picked or filtered later.
        displaySize = getScreenSize(defaultDisplay);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitialAd();
        // With no network the banner height is set to 0 so it takes no space. Any exception here
        // is swallowed and onCreate goes on, which can leave topAdView null; the lifecycle methods
        // check for that.
        try {
            if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
                topAdView = findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                topAdView.loadAd(adRequest);
            } else {
                topAdView = findViewById(R.id.mainLayout1);
                topAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textureLayout = findViewById(R.id.textureinclude);
        stickerLayout = findViewById(R.id.stickerincluder);
        styleLayout = findViewById(R.id.styleincluder);
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        imageOne = findViewById(R.id.Cascadingimgnumber1);
        imageTwo = findViewById(R.id.Cascadingimgnumber2);
        imageThree = findViewById(R.id.Cascadingimgnumber3);
        imageFour = findViewById(R.id.Cascadingimgnumber4);
        imageFive = findViewById(R.id.Cascadingimgnumber5);
        imageSixLayout = findViewById(R.id.Cascadingimgnumber6);
        cascadingLayout = findViewById(R.id.relativeviewcascading);
        imageSeven = findViewById(R.id.Cascadingimgnumber7);
        squareImageView = findViewById(R.id.cassimgviewinsqre);
        // Runs before the picker returns, so the rings first show a blur of whatever
        // BitmapCache.baseBitmap holds when the screen opens. That field must already hold a
        // bitmap.
        blurredBitmap = applyBlur(BitmapCache.baseBitmap, 25);
        imageSeven.setOnTouchListener(new ConsumeTouchListener(this));
        imageSeven.setOnTouchListener(new GestureTouchListener());
        imageOne.setImageBitmap(blurredBitmap);
        imageTwo.setImageBitmap(blurredBitmap);
        imageThree.setImageBitmap(blurredBitmap);
        imageFour.setImageBitmap(blurredBitmap);
        imageFive.setImageBitmap(blurredBitmap);
        imageSeven.setImageBitmap(BitmapCache.baseBitmap);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The real width now replaces the 400 fallback, and every square below is sized from it.
        screenWidth = size.x;
        // Each cascading layer is a smaller square of the screen width
        imageOne.getLayoutParams().width = this.screenWidth;
        imageOne.getLayoutParams().height = this.screenWidth;
        stickerView.getLayoutParams().width = this.screenWidth;
        stickerView.getLayoutParams().height = this.screenWidth;
        paramsTwo = imageTwo.getLayoutParams();
        // The percentage is multiplied before dividing to keep integer precision. For a 1080 px
        // width: 90*1080 = 97200, /100 = 972, while dividing first would give 10*90 = 900.
        paramsTwo.height = (90 * this.screenWidth / 100);
        paramsTwo.width = (90 * this.screenWidth / 100);
        paramsThree = imageThree.getLayoutParams();
        paramsThree.height = (80 * this.screenWidth / 100);
        paramsThree.width = (80 * this.screenWidth / 100);
        paramsFour = imageFour.getLayoutParams();
        paramsFour.height = (70 * this.screenWidth / 100);
        paramsFour.width = (70 * this.screenWidth / 100);
        paramsFive = imageFive.getLayoutParams();
        paramsFive.height = (60 * this.screenWidth / 100);
        paramsFive.width = (60 * this.screenWidth / 100);
        paramsSeven = imageSeven.getLayoutParams();
        // The center photo, its container and the cascading layout all share the 50% size, for
        // example 540 px on a 1080 px screen.
        paramsSeven.height = (50 * this.screenWidth / 100);
        paramsSeven.width = (50 * this.screenWidth / 100);
        paramsSix = imageSixLayout.getLayoutParams();
        paramsSix.height = (50 * this.screenWidth / 100);
        paramsSix.width = (50 * this.screenWidth / 100);
        paramsCascading = cascadingLayout.getLayoutParams();
        paramsCascading.height = (50 * this.screenWidth / 100);
        paramsCascading.width = (50 * this.screenWidth / 100);
        firstSeekBar = findViewById(R.id.firstcascadingskbar);
        secondSeekBar = findViewById(R.id.secondskbarcadcading);
        // The starting progress values match blurRadius (25) and layerCount (4) set in the
        // constructor.
        secondSeekBar.setProgress(25);
        secondSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this));
        firstSeekBar.setProgress(4);
        firstSeekBar.setOnSeekBarChangeListener(new FrameSizeSeekListener(this));
        stickerView.setOnStickerOperationListener(new StickerEventListener3(this));
        LinearLayout frameStrip = findViewById(R.id.secondlinoouterfrmas);
        // Fills each strip with 20 thumbnails and passes this activity as the listener that
        // receives taps.
        ThumbnailBuilder.populateImages(this, frameStrip, this, 20);
        LinearLayout colorStrip = findViewById(R.id.liouterfrmas);
        ThumbnailBuilder.populateColors(this, colorStrip, this, 20);
    }

    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
            return size;
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Delegates to the static BitmapBlur.blurBitmap with this activity as context. The rings
     * always use radius 25, the frame uses blurRadius.
     */
    public Bitmap applyBlur(Bitmap bitmap, float radius) {
        new BitmapBlur();
        return BitmapBlur.blurBitmap(this, bitmap, radius);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // Dispatches on the view id. The three tool panels are exclusive: opening one hides the
        // others, and tapping the button of a panel that is already open closes it.
        if (view.getId() == R.id.teturetouch) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.stickertouch) {
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                // The sticker panel is hidden and a new full-screen sticker dialog is shown in its
                // place.
                showStickerDialog();
            }
        } else if (view.getId() == R.id.textimgviewtouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.savephototouch) {
            // The sticker view is locked before it is drawn into a bitmap, and onRestart unlocks
            // it when the user comes back. Any failure in capture or save is swallowed.
            try {
                stickerView.setLocked(true);
                FrameUtils.cachedBitmap = captureStickerView();
                saveImage();
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.effecttouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // The filter screen gets the current path. Clearing firstPickPending means cancelling
            // there does not close this screen, and a success returns a "savepath" under request
            // 101.
            Intent intent = new Intent(this, fitersXpoetrasajp1.class);
            intent.putExtra("inputpath", imagePath);
            FrameUtils.firstPickPending = false;
            startActivityForResult(intent, 101);
        } else if (view.getId() == R.id.imgclickshape) {
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
        } else if (view.getId() == R.id.cloclickimgvw) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Picks a new base photo. The flag is cleared so cancelling this picker keeps the
            // screen open.
            FrameUtils.firstPickPending = false;
            startActivityForResult(new Intent(this, ImagePickerActivity.class), 300);
        }
    }

    /**
     * Shows a loading dialog, kept in loadingDialog, then starts the save of
     * FrameUtils.cachedBitmap, so onClick must fill that field first.
     */
    public void saveImage() {
        try {
            if (false) {
                throw new FileNotFoundException();
            }
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage("Save Photo...");
            loadingDialog.show();
            saveBitmap(FrameUtils.cachedBitmap);
            return;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        // Runs the save on a background task, passing this activity both as context and as the
        // owner the task works with.
        new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
    }

    private Bitmap captureStickerView() {
        // The bitmap is as large as the sticker view is now. If the view has not been laid out, a
        // width of 0 makes createBitmap throw, and onClick catches that.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void onClickBack(View v) {
        // Public and takes a View, the signature a layout onClick attribute needs; it goes through
        // the same back handling as the system back key.
        handleBackPress();
    }

    // Closes an open tool panel first, otherwise leaves the screen
    private void handleBackPress() {
        // isShown is true only if the panel and all its ancestors are visible. Panels are checked
        // in a fixed order and only the first open one is closed on each press.
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSwatchColorSelected(int color) {
        outlineColor = color;
        // Recolors from outlinedBitmap, which holds the clipped image without a glow, so the new
        // glow replaces the old one instead of adding to it.
        squareImageView.setImageBitmap(createOutline(BitmapCache.outlinedBitmap, color));
    }

    @Override
    public void onSwatchImageSelected(int resId) {
        frameResId = resId;
        // The new frame is filled with a fresh blur of baseBitmap at the current blurRadius and
        // the current outlineColor.
        setFrameImage(squareImageView, resId, applyBlur(BitmapCache.baseBitmap, blurRadius));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaves the screen when the first image pick is cancelled
        if (resultCode == RESULT_CANCELED && FrameUtils.firstPickPending) {
            // After finish() the code still runs on. Since resultCode is not RESULT_OK, it reaches
            // setResult(RESULT_CANCELED) below.
            FrameUtils.firstPickPending = false;
            finish();
        }
        // Any other result code reports a cancel to this screen's own caller.
        if (resultCode == RESULT_OK) {
            // Only the two request codes launched by this screen are handled; any other code with
            // RESULT_OK does nothing.
            switch (requestCode) {
                case 101:
                    try {
                        // If the result carries no extras, getExtras() returns null and the
                        // NullPointerException is caught below, so the center photo stays as it
                        // was.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            imagePath = path;
                            // A filter result replaces only the center photo. The rings and the
                            // frame keep the blur made from baseBitmap.
                            BitmapCache.effectBitmap = BitmapLoader.decodeSampledBitmap(this, displaySize.x, displaySize.y, true, null, imagePath);
                            imageSeven.setImageBitmap(BitmapCache.effectBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 300:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        imagePath = data.getStringExtra("path");
                        // A new pick becomes the base bitmap, and the center, the five rings
                        // (radius 25) and the frame (current frameResId and blurRadius) are all
                        // rebuilt from it.
                        BitmapCache.baseBitmap = BitmapLoader.decodeSampledBitmap(this, displaySize.x, displaySize.y, true, null, data.getStringExtra("path"));
                        imageSeven.setImageBitmap(BitmapCache.baseBitmap);
                        blurredBitmap = applyBlur(BitmapCache.baseBitmap, 25);
                        imageOne.setImageBitmap(blurredBitmap);
                        imageTwo.setImageBitmap(blurredBitmap);
                        imageThree.setImageBitmap(blurredBitmap);
                        imageFour.setImageBitmap(blurredBitmap);
                        imageFive.setImageBitmap(blurredBitmap);
                        setFrameImage(squareImageView, frameResId, applyBlur(BitmapCache.baseBitmap, blurRadius));
                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    // Clips the given bitmap to the shape of the frame resource
    @SuppressLint("NewApi")
    public void setFrameImage(ImageView imageView, int resourceId, Bitmap bitmap) {
        // The frame resource sets the output size, and the photo is scaled to exactly that size,
        // so its aspect ratio can change.
        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        Bitmap clippedBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, frameBitmap.getWidth(), frameBitmap.getHeight(), true);
        clippedBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(clippedBitmap);
        Paint maskPaint = new Paint();
        maskPaint.setStrokeWidth(10.0F);
        // DST_ATOP keeps the photo's colors but takes its alpha from the frame, so where the frame
        // is transparent the result is transparent. This trims the photo to the frame's shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(scaledBitmap, 0.0F, 0.0F, null);
        canvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10.0F);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new PathEffect());
        strokePaint.setAntiAlias(true);
        new Canvas(clippedBitmap).drawBitmap(clippedBitmap, 0.0F, 0.0F, strokePaint);
        // The view shows the clipped image with a glow in the current outlineColor.
        imageView.setImageBitmap(createOutline(clippedBitmap, outlineColor));
        // The clipped bitmap is stored without its glow so onSwatchColorSelected can recolor it without
        // stacking glows.
        BitmapCache.outlinedBitmap = clippedBitmap;
    }

    // Draws a blurred colored glow around the opaque area of the bitmap
    public Bitmap createOutline(Bitmap bitmap, int color) {
        // The output has the same size as the input, so any glow that spreads past the bitmap
        // edges is cut off.
        Bitmap outlineBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outlineBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8.0F);
        strokePaint.setColor(color);
        strokePaint.setMaskFilter(new BlurMaskFilter(8.0F, BlurMaskFilter.Blur.NORMAL));
        int[] offsetArray = new int[2];
        // With a blur mask filter on the paint, extractAlpha returns a blurred alpha mask that can
        // be larger than the source. offsetArray receives where its top-left corner must be drawn,
        // and this offset can be negative.
        Bitmap alphaBitmap = bitmap.extractAlpha(strokePaint, offsetArray);
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(8.0F);
        fillPaint.setColor(color);
        // An alpha-only bitmap is drawn in the paint's color, which turns the blurred mask into a
        // colored glow.
        canvas.drawBitmap(alphaBitmap, offsetArray[0], offsetArray[1], fillPaint);
        // The mask is no longer needed after drawing, so its pixel memory is freed at once.
        alphaBitmap.recycle();
        // The original image is drawn last so it sits on top of its own glow.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        return outlineBitmap;
    }

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // A new dialog is built on each call, and the fields below are rebound to its views, so
        // they always point at the latest dialog.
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
        backgroundTab = textDialog.findViewById(R.id.backcoltxts);
        shadowTab = textDialog.findViewById(R.id.shodicolors);
        alignTab = textDialog.findViewById(R.id.txtliersd);
        okButton = textDialog.findViewById(R.id.colookays);
        textView = textDialog.findViewById(R.id.shoeditr);
        fontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        backgroundColorGrid = textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundRow = textDialog.findViewById(R.id.linkabkers);
        shadowRow = textDialog.findViewById(R.id.bolerods);
        backgroundAlphaSeekBar = textDialog.findViewById(R.id.sekbropcitys);
        shadowAlphaSeekBar = textDialog.findViewById(R.id.shreolsdf);
        textView.setGravity(Gravity.CENTER);
        // The alignment cycle starts again from centre, as the text does.
        alignmentStep = 1;
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        shadowAlphaSeekBar.setOnSeekBarChangeListener(new ShadowColorListener2(this));
        okButton.setOnClickListener(new TextConfirmClickListener(this));
        backgroundTab.setOnClickListener(new PrimaryTabClickListener(this));
        shadowTab.setOnClickListener(new ColorTabClickListener(this));
        alignTab.setOnClickListener(new AlignmentToggleListener(this));
        colorTab.setOnClickListener(new ShadowTabClickListener(this));
        fontTab.setOnClickListener(new FontTabClickListener(this));
        keyboardTab.setOnClickListener(new KeyboardToggleListener(this));
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Any view attached to the target window works, since only its window token is used to close
     * the keyboard.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A view with no measured height yet is measured at its natural size, laid out at the origin
     * and then drawn; otherwise its current size and position are used. A view that measures to 0
     * makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            bitmap = Bitmap.createBitmap(
                    view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(
                    view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public void onStickerSelected(int stickerResId) {
        // The id is a drawable resource id from the sticker grid. stickerDialog must already
        // have been created by showStickerDialog.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onColorSelected(int value) {
        // This color value opens the custom color picker instead of being applied.
        if (Color.parseColor("#123123") == value) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener3(this)).show();
        } else {
            textView.setTextColor(value);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // A full color int arrives here. One value opens the picker,
        // another clears the background to transparent, and any other value is used as is.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener3(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textView.setBackgroundColor(color);
        }
        backgroundAlphaSeekBar.setProgress(255);
    }

    @Override
    public void onShadowChanged(int shadowColor) {
        // Uses the same marker values as the background: one opens the picker, another clears the
        // shadow, and any other color is applied.
        if (Color.parseColor("#f2f1f0") == shadowColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener3(this)).show();
        } else if (Color.parseColor("#123123") == shadowColor) {
            this.shadowColor = 0;
            // A radius of 0.01 gives an almost sharp shadow, offset 3 px to the left and 3 px
            // down.
            textView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.TRANSPARENT);
        } else {
            this.shadowColor = shadowColor;
            textView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        // Each pick resets the shadow alpha slider to fully opaque, as the background handler
        // does.
        shadowAlphaSeekBar.setProgress(255);
    }

    @Override
    public void onValueSelected(Object fontPath) {
        // The value is expected to be an asset-relative path such as an entry of fontPaths.
        // createFromAsset throws a RuntimeException if the font cannot be loaded.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textView.setTypeface(typeface);
    }

    private void showStickerDialog() {
        // A new dialog is made on each call and replaces stickerDialog and dialogAdView, so later
        // dismissals and lifecycle calls act only on the latest one.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
            dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            dialogAdView.loadAd(adRequest);
        } else {
            dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
            dialogAdView.getLayoutParams().height = 0;
        }
        stickerGrid = stickerDialog.findViewById(R.id.gristickers);
        // The grid opens on the first sticker set, and the five buttons below get their own
        // listeners. This activity receives the picks in onStickerSelected.
        stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, ToolIds.stickerSetOne, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerSetOneButton = stickerDialog.findViewById(R.id.imgstcka1);
        stickerSetTwoButton = stickerDialog.findViewById(R.id.imgstcka8);
        stickerSetThreeButton = stickerDialog.findViewById(R.id.imgstcka2);
        stickerSetFourButton = stickerDialog.findViewById(R.id.imgstcka5);
        stickerSetFiveButton = stickerDialog.findViewById(R.id.imgstcka7);
        stickerSetOneButton.setOnClickListener(new OptionOneClickListener(this));
        stickerSetTwoButton.setOnClickListener(new OptionTwoClickListener(this));
        stickerSetThreeButton.setOnClickListener(new OptionThreeClickListener(this));
        stickerSetFourButton.setOnClickListener(new OptionFourClickListener(this));
        stickerSetFiveButton.setOnClickListener(new EffectClickListener(this));
        stickerDialog.show();
    }

    final void showInterstitialAd() {
        // Shows the ad only when one is loaded; otherwise it starts a load so a later call can
        // show it.
        if ((interstitialAd != null) && (interstitialAd.isLoaded())) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // Skips the request when an ad is already loaded, so repeated calls do not reload it.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        // Both banners are null-checked: topAdView can stay null if onCreate hit an exception
        // first, and dialogAdView stays null until the sticker dialog has been opened.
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
        // Banners are resumed only after super.onResume, the reverse of the pause order.
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
        if (topAdView != null) {
            topAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy, while the activity still exists.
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
        super.onRestart();
        // Undoes the lock set before a save, so stickers can be edited again after returning to
        // this screen.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
