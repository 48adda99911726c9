/*
 * An Android activity for building a collage on a square canvas. On start it asks the picker for a
 * base photo with request 300 and shows a blurred copy of it as the backdrop. A StickerView above
 * the backdrop then takes stickers, bordered photos picked with request 600, and text images
 * returned with request 500. Opening the texture or style panel hides the other two panels. Back
 * closes an open panel before it leaves the screen. Bitmaps pass between screens through static
 * fields of BitmapCache and FrameUtils. FrameUtils.firstPickPending tells onActivityResult whether
 * a cancelled pick should close the activity. Saving locks the canvas, captures it into
 * FrameUtils.cachedBitmap and hands it to SavePhotoTask. onRestart unlocks the canvas again.
 * Banner and interstitial ads follow the activity lifecycle.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;
import tormefen.photoeditor.picmixer.framephotomaker.MainActivity;
import tormefen.photoeditor.picmixer.framephotomaker.ImagePickerActivity;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Pcescrapbokcollagenams extends Activity implements View.OnClickListener,
        OptionSelectListener {
    /**
     * Path of the last accepted pick from request 101, 300 or 600; it is static, so it outlives
     * this instance.
     */
    public static  String savedPath;
    /**
     * Full display size from getDisplaySize. It bounds every decoded picture and sets the size of
     * the swatch-colour bitmap.
     */
    private Point screenSize;
    /**
     * Last swatch colour chosen, or -1 until onSwatchColorSelected runs.
     */
    private int selectedColor = -1;
    /**
     * Overwritten in onCreate with the display width, which becomes the side of both square views;
     * 400 is used only until then.
     */
    private int screenWidth = 400;
    Bitmap previewBitmap;
    private AdView bannerAd,stickerBannerAd;
    private InterstitialAd interstitialAd;
    StickerView stickerView;
    ImageView mainImage;
    private SeekBar sizeSeekBar;
    /**
     * Mirrors the size seek bar: 25 to match its starting progress, and reset to 0 whenever a
     * swatch replaces the backdrop.
     */
    int sizeProgress = 25;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private ImageView stickerIcon1,stickerIcon2,stickerIcon5,stickerIcon7,stickerIcon8;
    ImageGridAdapter stickerAdapter;
    private View texturePanel,stickerPanel,stylePanel;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    static final String TAG = Pcescrapbokcollagenams.class.getSimpleName();
    public Pcescrapbokcollagenams() {
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegrr);
        // Text colours start at 0 each time the screen is created. onBackgroundColorSelected and
        // onShadowChanged overwrite them later.
        fillColor = 0;
        shadowColor = 0 ;

        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        editor = prefs.edit();
        // Marks the coming pick as the first, so cancelling it closes this screen instead of
        // leaving an empty canvas.
        FrameUtils.firstPickPending = true;
        startActivityForResult(new Intent(Pcescrapbokcollagenams.this,
                ImagePickerActivity.class), 300);
        WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        screenSize = getDisplaySize(display);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(Pcescrapbokcollagenams.this));
        loadInterstitial();
        // Any failure while setting up the banner is swallowed, so the editor still opens without
        // ads.
        try {
            if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
                bannerAd = findViewById(R.id.mainLayout1);
                // With a network, the banner loads a child-directed request. Without one, the
                // banner's height is set to 0 so it takes no space.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = findViewById(R.id.mainLayout1);
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        stickerView = findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        texturePanel = findViewById(R.id.textureinclude);
        stickerPanel = findViewById(R.id.stickerincluder);
        stylePanel = findViewById(R.id.styleincluder);
        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);
        mainImage=findViewById(R.id.Cascadingimgnumber1);
        // The picker result only arrives later in onActivityResult. So this blurs whatever
        // BitmapCache.baseBitmap holds at this moment, and request 300 replaces it afterwards.
        previewBitmap = applyBlur(BitmapCache.baseBitmap, 25.0f);
        mainImage.setImageBitmap(previewBitmap);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        screenWidth = size.x;
        // The backdrop and the sticker canvas are both square with the screen width as side. For
        // example, a 1080-pixel-wide screen gives two 1080 x 1080 views stacked over each other.
        mainImage.getLayoutParams().width = screenWidth;
        mainImage.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;
        sizeSeekBar =findViewById(R.id.secondskbarcadcading);
        sizeSeekBar.setProgress(25);
        sizeSeekBar.setOnSeekBarChangeListener(new ZoomSeekListener(Pcescrapbokcollagenams.this));
        stickerView.setOnStickerOperationListener(new StickerEventListener(Pcescrapbokcollagenams.this));
        LinearLayout imageStrip = findViewById(R.id.secondlinoouterfrmas);
        // Fills the image strip and the colour strip, with this activity passed as the listener
        // for both.
        AltThumbnailBuilder.populateImages(this, imageStrip,
                Pcescrapbokcollagenams.this, 20);
        LinearLayout colorStrip = findViewById(R.id.liouterfrmas);
        AltThumbnailBuilder.populateColors(this, colorStrip,
                Pcescrapbokcollagenams.this, 20);
    }

    /**
     * Prefers Display.getSize. If that method is missing at run time, it falls back to the older
     * getWidth and getHeight.
     */
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Returns BitmapBlur.blurBitmap's result for the given radius. Every caller here passes 25.
     */
    public Bitmap applyBlur(Bitmap image, float radius) {
        new BitmapBlur();
        return BitmapBlur.blurBitmap(this, image, radius);
    }

    /**
     * Dispatches on the clicked view's id. The texture and style buttons toggle their panels. The
     * sticker button opens a dialog instead of showing stickerPanel. The text button opens the
     * text editor. The two picker buttons start ImagePickerActivity: request 600 adds a photo as a
     * sticker, and request 300 replaces the backdrop.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        int vid = v.getId();

        if (vid == R.id.teturetouch) {
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                texturePanel.startAnimation(anim);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
            }
        } else if (vid == R.id.stickertouch) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (vid == R.id.textimgviewtouch) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            showTextDialog();
        } else if (vid == R.id.savephototouch) {
            try {
                // The canvas is locked before capture, and onRestart unlocks it. saveImage reads
                // the capture from FrameUtils.cachedBitmap, so it must be set first. A failed
                // capture or save is silently dropped.
                stickerView.setLocked(true);
                FrameUtils.cachedBitmap = captureStickerView();
                saveImage();
            } catch (Exception e) {

            }
        } else if (vid == R.id.effecttouch) {
            // This pick is not the first, so cancelling it keeps the editor open.
            FrameUtils.firstPickPending = false;
            startActivityForResult(new Intent(Pcescrapbokcollagenams.this,
                    ImagePickerActivity.class), 600);
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
        } else if (vid == R.id.imgclickshape) {
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf);
                stylePanel.startAnimation(anim);
            }
        } else if (vid == R.id.cloclickimgvw) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            FrameUtils.firstPickPending = false;
            startActivityForResult(new Intent(Pcescrapbokcollagenams.this,
                    ImagePickerActivity.class), 300);
        }
    }
    /**
     * Draws the sticker view, with its backdrop colour and all stickers, into a new ARGB bitmap of
     * the view's current size. The view must already be laid out, because createBitmap throws for
     * a width or height of 0; the save handler's catch then drops the save.
     */
    private Bitmap captureStickerView() {
        // Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        // Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        stickerView.draw(canvas);
        // return the bitmap
        return returnedBitmap;
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Closes only the first visible panel, checked in the order texture, sticker, style. The
     * activity's normal back handling runs only when none is shown. isShown also requires the
     * panel's parents to be visible.
     */
    private void handleBack() {
                if (texturePanel.isShown()) {
                    texturePanel.setVisibility(View.GONE);
                } else if (stickerPanel.isShown()) {
                    stickerPanel.setVisibility(View.GONE);
                } else if (stylePanel.isShown()) {
                    stylePanel.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
    }

    /**
     * Builds a new display-sized bitmap filled with the colour and makes it the base bitmap. It is
     * shown without blur, and previewBitmap keeps the old blurred image.
     */
    @Override
    public void onSwatchColorSelected(int color) {
        selectedColor = color;
        BitmapCache.baseBitmap= Bitmap.createBitmap(screenSize.x,screenSize.y, Bitmap.Config.ARGB_8888);
        BitmapCache.baseBitmap.eraseColor(color);
        mainImage.setImageBitmap(BitmapCache.baseBitmap);
        // Resets the size control to 0 for the new plain backdrop.
        sizeProgress = 0;
        sizeSeekBar.setProgress(0);
    }

    @Override
    public void onSwatchImageSelected(int imageResId) {
        // Decodes the resource at its own size, unscaled to the screen, and shows it unblurred as
        // the new base.
        BitmapCache.baseBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        mainImage.setImageBitmap(BitmapCache.baseBitmap);
        sizeProgress = 0;
        sizeSeekBar.setProgress(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leave the screen when the first picture pick was cancelled
        if (resultCode==Activity.RESULT_CANCELED&&FrameUtils.firstPickPending)
        {FrameUtils.firstPickPending =false;
            finish();}
        // Only RESULT_OK results are handled. Any other result marks this activity's own result as
        // cancelled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        // Reads the "savepath" extra. A missing extras bundle throws here and is
                        // only logged.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            savedPath = path;
                            // Decodes the file within screen bounds into BitmapCache.effectBitmap;
                            // nothing on this screen displays it.
                            BitmapCache.effectBitmap= BitmapLoader.decodeSampledBitmap(this,screenSize.x, screenSize.y, true, null, savedPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 300: {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        savedPath = data.getStringExtra("path");
                        // The new base is decoded within screen bounds, blurred with radius 25 and
                        // shown as the backdrop.
                        BitmapCache.baseBitmap= BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        previewBitmap = applyBlur(BitmapCache.baseBitmap, 25.0f);
                        mainImage.setImageBitmap(previewBitmap);

                    }
                    break;
                }
                case 500: {
                    try {
                        // Wraps the bitmap left in TextImageState.bitmapTwo by the text editor. A
                        // failure is logged and no sticker is added.
                        Drawable drawable = new BitmapDrawable(getResources(), TextImageState.bitmapTwo);
                        stickerView.addSticker(new DrawableSticker(drawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }
                case 600:
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        savedPath = data.getStringExtra("path");
                        BitmapCache.borderBitmap= BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        // Adds a 10-pixel white frame around the photo before it becomes a movable
                        // sticker.
                        BitmapCache.borderBitmap = addBorder(BitmapCache.borderBitmap, 10);
                        Drawable drawable = new BitmapDrawable(getResources(), BitmapCache.borderBitmap);
                        stickerView.addSticker(new DrawableSticker(drawable));
                    }
                    break;
                default:
                    break;
            }
        } else {
            this.setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Returns a new bitmap that is border pixels larger on each side, filled white, with the
     * original drawn at (border, border). For example, a 500 x 400 photo with border 10 becomes
     * 520 x 420. It uses the source bitmap's config.
     */
    Bitmap addBorder(Bitmap bmp,int border) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + border * 2, bmp.getHeight() + border * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, border,border, null);
        return bmpWithBorder;
    }

    Dialog textDialog;
    StyledTextView textPreview;
    GridView fontGrid;
    GridView colorGrid;
    GridView textColorGrid;
    GridView shadowColorGrid;
    LinearLayout backgroundRow, shadowRow;
    private SeekBar alphaSeekBar, shadowSeekBar;
    ImageView textColorButton, backgroundColorButton,
            shadowColorButton, alignButton, confirmButton;

    ImageView fontButton, keyboardButton;

    FontListAdapter fontAdapter;
    ColorPaletteAdapter colorAdapter;
    BackgroundPaletteAdapter styleAdapter;
    ShadowPaletteAdapter textColorAdapter;
    int alignmentStep = 1;
    /**
     * Last background and shadow colours chosen for the text. The "none" swatch sets them to
     * TRANSPARENT.
     */
    int fillColor, shadowColor;


    /**
     * Asset-relative paths of 39 bundled fonts, numbered 01 to 39 in order.
     */
    String[] fontPaths = {"fonts/fnttxts01.ttf","fonts/fnttxts02.otf","fonts/fnttxts03.TTF","fonts/fnttxts04.otf","fonts/fnttxts05.ttf","fonts/fnttxts06.otf","fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf","fonts/fnttxts09.ttf","fonts/fnttxts10.ttf","fonts/fnttxts11.otf","fonts/fnttxts12.ttf","fonts/fnttxts13.ttf","fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf","fonts/fnttxts16.ttf","fonts/fnttxts17.ttf","fonts/fnttxts18.otf","fonts/fnttxts19.ttf","fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf","fonts/fnttxts22.ttf","fonts/fnttxts23.ttf","fonts/fnttxts24.ttf","fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf","fonts/fnttxts27.ttf","fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf","fonts/fnttxts30.otf","fonts/fnttxts31.ttf","fonts/fnttxts32.ttf","fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf","fonts/fnttxts35.ttf","fonts/fnttxts36.ttf","fonts/fnttxts37.ttf","fonts/fnttxts38.ttf","fonts/fnttxts39.ttf"};
    @SuppressLint("NewApi")
    private void showTextDialog() {
        // A new full-screen dialog and a new set of views are built on every open, replacing the
        // previous references.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout fontsLayout = textDialog.findViewById(R.id.colfnots);
        // The font area takes the screen height divided by 2.2, truncated. For example, 1920 gives
        // 872 pixels.
        fontsLayout.getLayoutParams().height = (int) (MainActivity.screenHeight / 2.2);
        keyboardButton = textDialog.findViewById(R.id.imcviersd);
        fontButton = textDialog.findViewById(R.id.stylersds);
        textColorButton = textDialog.findViewById(R.id.colotxts);
        backgroundColorButton = textDialog.findViewById(R.id.backcoltxts);
        shadowColorButton = textDialog.findViewById(R.id.shodicolors);
        alignButton = textDialog.findViewById(R.id.txtliersd);
        confirmButton = textDialog.findViewById(R.id.colookays);
        textPreview = textDialog.findViewById(R.id.shoeditr);
        fontGrid = textDialog.findViewById(R.id.gritxtsd);
        textColorGrid = textDialog.findViewById(R.id.colotgrids);
        colorGrid = textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
        backgroundRow = textDialog.findViewById(R.id.linkabkers);
        shadowRow = textDialog.findViewById(R.id.bolerods);
        alphaSeekBar = textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = textDialog.findViewById(R.id.shreolsdf);
        textPreview.setGravity(Gravity.CENTER);
        // The alignment cycle starts again from centre, as the text does.
        alignmentStep = 1;
        alphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        confirmButton.setOnClickListener(new TextConfirmClickListener(this));
        backgroundColorButton.setOnClickListener(new PrimaryTabClickListener(this));
        shadowColorButton.setOnClickListener(new ColorTabClickListener(this));
        alignButton.setOnClickListener(new AlignmentToggleListener(this));
        fontButton.setOnClickListener(new TabFiveClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        textColorButton.setOnClickListener(new TabFourClickListener(this));
        // Forces the soft keyboard open as the dialog appears.
        InputMethodManager inputMethodManager =(InputMethodManager)this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for the window that the given view is attached to.
     */
    public static void hideKeyboard(Context ctx, View view)
    {
        InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Renders a view into a new bitmap. A view not yet measured (height 0 or less) is measured
     * without constraints and laid out at its natural size before drawing. Otherwise it is drawn
     * at its current width and height.
     */
    public static Bitmap captureView(View view)
    {
        Bitmap b = null;
        if(view.getMeasuredHeight()<=0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        }
        else
        {
            b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888 );
            Canvas c = new Canvas( b );
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw( c );
        }
        return b;
    }

    @Override
    public void onStickerSelected(int resId) {
        // resId is a drawable resource id. stickerDialog must already exist, so this is only
        // reached after showStickerDialog.
        Drawable d = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new DrawableSticker(d));
        if(stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onColorSelected(int color) {
        // The #123123 swatch opens the colour picker, starting at opaque red. Any other colour is
        // applied to the text directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000,true,new TextColorListener(this));
            dialog.show();
        }
        else {
            textPreview.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // #f2f1f0 opens the colour picker and #123123 removes the background. Other colours are
        // both stored in fillColor and applied.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000,true, new BackgroundColorListener(this));
            dialog.show();
        }
        else if (Color.parseColor("#123123") == color) {
            fillColor = Color.TRANSPARENT;
            textPreview.setBackgroundColor(Color.TRANSPARENT);
        }
        else {
            fillColor = color;
            textPreview.setBackgroundColor(color);
        }
        // Every choice resets the background alpha control to 255, fully opaque, including the one
        // that opens the picker.
        alphaSeekBar.setProgress(255);
    }

    @Override
    public void onShadowChanged(int color) {
        // Follows the same swatch rules as the background. The shadow has a 0.01 blur radius and
        // is offset 3 pixels left and 3 pixels down.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000,true, new ShadowColorListener(this));
            dialog.show();
        }
        else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
        }
        else {
            shadowColor = color;
            textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        // Every choice resets the shadow alpha control to 255.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onValueSelected(Object value) {
        // The value is treated as an asset path. Typeface.createFromAsset throws a
        // RuntimeException if no font exists there.
        Typeface tf = Typeface.createFromAsset(getAssets(),
                value.toString());
        textPreview.setTypeface(tf);
    }
    private void showStickerDialog() {
        // A new dialog, adapter and banner are built on every open, replacing the previous
        // references; the previous banner is released first.
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
            stickerBannerAd = stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            stickerBannerAd.loadAd(adRequest);
        } else {
            stickerBannerAd = stickerDialog.findViewById(R.id.mainLayout1);
            stickerBannerAd.getLayoutParams().height = 0;
        }
        // The grid starts with ToolIds.stickerSetOne. Picking a sticker comes back through
        // onSelected, which dismisses this dialog.
        stickerGrid = stickerDialog.findViewById(R.id.gristickers);
        stickerAdapter = new ImageGridAdapter(Pcescrapbokcollagenams.this,
                R.layout.loadxasdc1, ToolIds.stickerSetOne,
                Pcescrapbokcollagenams.this);
        stickerGrid.setAdapter(stickerAdapter);
        // Five category icons, each given its own click listener.
        stickerIcon1 = stickerDialog.findViewById(R.id.imgstcka1);
        stickerIcon8 = stickerDialog.findViewById(R.id.imgstcka8);
        stickerIcon2 = stickerDialog.findViewById(R.id.imgstcka2);
        stickerIcon5 = stickerDialog.findViewById(R.id.imgstcka5);
        stickerIcon7 = stickerDialog.findViewById(R.id.imgstcka7);
        stickerIcon1.setOnClickListener(new BorderOptionClickListener(this));
        stickerIcon8.setOnClickListener(new ShadowOptionClickListener(this));
        stickerIcon2.setOnClickListener(new TextOptionClickListener(this));
        stickerIcon5.setOnClickListener(new ColorOptionClickListener(this));
        stickerIcon7.setOnClickListener(new StyleOptionClickListener(this));
        stickerDialog.show();
    }
    LoadingDialog saveDialog;
    /**
     * Shows the progress dialog, then starts the save of the bitmap that onClick stored in
     * FrameUtils.cachedBitmap.
     */
    public void saveImage() {
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            saveDialog = new LoadingDialog(Pcescrapbokcollagenams.this);
            saveDialog.setMessage("Save Photo...");
            saveDialog.show();
            // The capture is written off the UI thread by SavePhotoTask.
            saveImageAsync(FrameUtils.cachedBitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void saveImageAsync(Bitmap bitmap) {
        // SavePhotoTask receives this activity twice, once as its context and once as this screen.
        new SavePhotoTask(this, Pcescrapbokcollagenams.this, bitmap).execute();
    }

    /**
     * Shows the interstitial only once it has loaded. Otherwise it starts a load, so that a later
     * call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Skips the request while an ad is already loaded. interstitialAd must exist, which onCreate
     * ensures before the first call.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest=new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        if (stickerBannerAd != null) {
            stickerBannerAd.pause();
        }
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }

        if (stickerBannerAd != null) {
            stickerBannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }

    }


}
