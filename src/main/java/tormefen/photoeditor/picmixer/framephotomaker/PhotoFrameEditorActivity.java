/*
 * Runs a photo-frame editor screen. It loads a frame template chosen by an intent extra, puts a
 * masked, shadowed texture behind it, and lets the user fill each template slot with a picked
 * photo, add stickers and text, draw freehand, and save the result. Slot geometry comes from
 * PhotoApp.getTemplateSizes and TemplateApp.getTemplates and is mapped to screen space by mapRect,
 * which also sets scaleX and scaleY for the path building that follows it. A slot tap records
 * selectedRect and opens the image picker, whose result comes back through onActivityResult; the
 * static doAddPhotoToFrame and doReplaceImageInPath let other package classes reach the private
 * placement methods. Saving is allowed only once rectCounter passes the frame's slot count.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;
import tormefen.photoeditor.picmixer.framephotomaker.casscading.BitmapBlur;

public class PhotoFrameEditorActivity extends Activity implements View.OnClickListener, OnSizeChangedListener, OnResultListener, OnToolChangeListener {

   LinearLayout backAlphaPanel;
   LinearLayout shadowAlphaPanel;
   GridView shadowColorGrid;
   GridView backColorGrid;
   LoadingDialog loadingDialog;

   Context context;
   private SharedPreferences prefs;
   SharedPreferences.Editor editor;

   /**
    * Text preview inside the text dialog; it is null until openTextDialog has run, and the font
    * and color callbacks write to it.
    */
   StyledTextView styledText;
   GridView fontGrid;
   GridView textColorGrid;

   /**
    * Chooses the preference key openColorPicker reads: "color_2" when true (the text button sets
    * it), "color_1" when false (the brush color button clears it).
    */
   boolean useSecondColor;

   ImageView stickerSetOneBtn;
   ImageView stickerSetTwoBtn;
   ImageView stickerSetThreeBtn;
   ImageView stickerSetFourBtn;
   ImageView stickerSetFiveBtn;

   private SeekBar brushSizeSeek;
   private SeekBar opacitySeek;
   private SeekBar shadowSeek;
   private GridView stickerGrid;
   private Dialog stickerDialog;
   ImageGridAdapter stickerAdapter;
   private View layoutPanel;
   private LinearLayout textureContainer;
   private View colorPanel;
   private LinearLayout editPanel;
   private View drawPanel;
   private View stickerPanel;
   private LinearLayout textPanel;

   Dialog textDialog;
   private EditText textInput;
   int brushSize;
   int alignmentStep = 1;
   boolean enabled = true;
   /**
    * When true, onStickerPicked hands the resource to collageView.replaceWithResource instead of
    * adding a new sticker item.
    */
   boolean replaceMode = false;

   /**
    * One-based slot number from onRectClicked. addPhotoToFrame and replaceImageInPath index the
    * template arrays with selectedRect - 1, so it must be at least 1 before either runs.
    */
   private int selectedRect;
   private PhotoApp photoApp;
   /**
    * Display size from getScreenSize in onCreate. It is the target size for decoding picked photos
    * and the area mapRect fits the frame into.
    */
   private Point screenSize;
   private ArrayList imageList = new ArrayList();
   ImageItem selectedItem;

   Bitmap workingBitmap;
   boolean tempFileSaved;
   String photoPath;

   /**
    * Set by onItemTapped; replaceImageInPath reads its last touch coordinates to decide whether
    * the replacement applies.
    */
   private TouchTracker touchTracker;
   /**
    * Serves both as the frame's drawable resource id (loadBitmap) and as the key for the template
    * size and coordinate tables. It stays 0 when the intent has no "COLLAGE" extra.
    */
   private int collageId;
   private Bitmap templateBitmap;
   /**
    * Drawable id of the current background texture, kept so onFramePicked can rebuild the same
    * texture for a new frame mask.
    */
   private int textureRes;
   LoadingDialog flipDialog;
   ColorPickerAdapter shadowColorAdapter;
   FontAdapter2 fontAdapter;
   FontListAdapter backColorAdapter;
   ThumbnailAdapter textColorAdapter;

   /**
    * Display density; addTextSticker multiplies its base text size by it.
    */
   private float density;
   /**
    * Horizontal factor from template units to screen pixels. It is written only by mapRect, so
    * path-building code must call mapRect before reading it.
    */
   private float scaleX;
   private float scaleY;

   /**
    * Asset path of the last picked font; it is null until onFontPicked runs and is passed to every
    * new TextSticker.
    */
   private String fontPath;

   private static File picturesFolder;

   private String[] placeholders =  {
         "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God", "God"
   };

   /**
    * Asset paths of the bundled fonts, 39 entries numbered 01 to 39 with mixed ttf/otf extensions
    * that must match the asset files exactly.
    */
   String[] fontPaths = {
         "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf","fonts/fnttxts05.ttf","fonts/fnttxts06.otf",
         "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
         "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
         "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
         "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
         "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
         "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"
   };


   /**
    * Starts at 1 and rises by one per addPhotoToFrame call; replacements do not change it. The
    * save button compares it with the slot count, so a three-slot frame needs three adds (counter
    * 4) before saving.
    */
   private int rectCounter = 1;
   /**
    * Read from the "PHOTO_TYPE" extra only when "COLLAGE" is present, otherwise 0; it is passed to
    * ThumbnailBuilder.
    */
   private int photoType;

   /**
    * Static bridge so package classes outside this one can reach the private replaceImageInPath.
    */
   static void doReplaceImageInPath(PhotoFrameEditorActivity activity, String imagePath, Path path, Object item) {
      activity.replaceImageInPath(imagePath, path, item);
   }

   /**
    * Swaps the photo in an already filled slot. It builds the slot rectangle from selectedRect,
    * decodes the new image, tests the stored touch point against the tapped slot's path, and if it
    * lies inside, removes the old item and places the new one along the same path. path is the
    * slot outline and item the ImageItem being replaced.
    */
   private void replaceImageInPath(String imagePath, Path path, Object item) {
      float[][] sizes = photoApp.getTemplateSizes(collageId);
      float w = sizes[selectedRect - 1][0];
      float h = sizes[selectedRect - 1][1];
      // (w, h) is the slot's centre, so the slot spans twice that.
      RectF bounds = new RectF(w - w, h - h, w + w, h + h);
      // Decodes the picked file sampled against the screen size so a large camera photo is not
      // loaded at full resolution.
      Bitmap bitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
      RectF mapRect = mapRect(screenSize, bounds);
      // The region is set from the path clipped to the path's own bounding box, so contains()
      // tests the polygon shape and not just its rectangle.
      Region region = new Region();
      RectF pathBounds = new RectF();
      path.computeBounds(pathBounds, true);
      region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
      int i = 0;
      // The containment check uses only the stored touch point, so either the first pass replaces
      // and breaks or no pass changes anything.
      while (i < sizes.length) {
         // only replace when the last touch lies inside the tapped frame path
         if (!region.contains((int) touchTracker.getTouchX(), (int) touchTracker.getTouchY())) {
            i++;
            continue;
         }
         ImageItem newItem = new ImageItem(bitmap, getResources());
         newItem.setRect(bounds);
         // Keeps the old item's state, asking collageView.findState when the item carries none, so
         // it can be copied to the replacement.
         ItemState state = ((ImageItem) item).getState();
         if (state == null) {
            state = collageView.findState(item);
         }
         // The old item is removed before the new one is added so the slot ends up with one image;
         // placeLastItem then acts on the item just added.
         collageView.getImages().remove(item);
         newItem.setImagePath(imagePath);
         newItem.setSticker(false);
         newItem.setDraggable(false);
         collageView.addImage(newItem);
         collageView.placeLastItem(getBaseContext(), mapRect, path);
         // The saved state is applied after placeLastItem, so it is the last thing set on the new
         // item.
         if (state != null) {
            newItem.setState(state);
         }
         break;
      }
   }

   /**
    * Static bridge so package classes outside this one can reach the private addPhotoToFrame.
    */
   static void doAddPhotoToFrame(PhotoFrameEditorActivity activity, String imagePath) {
      activity.addPhotoToFrame(imagePath);
   }

   /**
    * Puts a newly picked photo into the slot numbered selectedRect. It scales the slot rectangle
    * to the screen, builds the slot outline from the template coordinates, adds a non-draggable
    * ImageItem, clips it to that outline, marks the slot filled and advances rectCounter.
    */
   private void addPhotoToFrame(String imagePath) {
      float[][] sizes = photoApp.getTemplateSizes(collageId);
      float[][][] templates = TemplateApp.getTemplates(collageId);
      Path path = new Path();
      float w = sizes[selectedRect - 1][0];
      float h = sizes[selectedRect - 1][1];
      // (w, h) is the slot's centre, so the slot spans twice that.
      RectF bounds = new RectF(w - w, h - h, w + w, h + h);
      Bitmap bitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
      // mapRect must run before the path loop below, because it sets the scaleX and scaleY that
      // the loop reads.
      RectF mapRect = mapRect(screenSize, bounds);
      float[][] coords = templates[selectedRect - 1];
      boolean odd = true;
      // the first point starts the path, every following point extends it
      for (int j = 0; j < coords.length; j++) {
         if (odd) {
            if (odd) {
               odd = false;
            } else {
               odd = true;
            }
            // Each template point is scaled and then shifted by the frame's top-left corner; with
            // scaleX 1.5, scaleY 1, frame left 20 and top 40, point (100, 50) becomes (170, 90).
            path.moveTo((coords[j][0] * scaleX) + collageView.frameBounds.left, (coords[j][1] * scaleY) + collageView.frameBounds.top);
         } else {
            path.lineTo((coords[j][0] * scaleX) + collageView.frameBounds.left, (coords[j][1] * scaleY) + collageView.frameBounds.top);
         }
      }
      ImageItem item = new ImageItem(bitmap, getResources());
      item.setRect(bounds);
      item.setSticker(false);
      item.setImagePath(imagePath);
      item.setDraggable(false);
      collageView.addImage(item);
      collageView.placeLastItem(getBaseContext(), mapRect, path);
      // Slots are marked zero-based, hence the minus one from the one-based selectedRect.
      collageView.markRectFilled(selectedRect - 1);
      // Passes the count before this add (1 for the first photo) and then advances rectCounter.
      collageView.setItemCount(rectCounter++);
      rectCounter = rectCounter++;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Setup order matters here: views are looked up after setContentView, the screen size is
      // known before setupFrame, and the texture is built last because makeTextureBitmap sizes and
      // masks from collageView.getBitmap().
      super.onCreate(savedInstanceState);


      setContentView(R.layout.loadasdf1);
      // Text background and shadow start as 0, fully transparent, until a color is picked in the
      // text dialog.
      backColor = 0;
      shadowColor = 0;

      // Private "myshare" preferences. The editor is kept open for use elsewhere; the brush and
      // text colors live in the default preferences instead.
      prefs = getSharedPreferences("myshare", MODE_PRIVATE);
      editor = prefs.edit();

      FrameUtils.editorOpened = true;
      // The interstitial is created and its first load starts at once, so it may already be loaded
      // by the time showAd is called.
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
      interstitialAd.setAdListener(new AdClosedListener(this));
      loadInterstitial();
      context = this;
      photoApp = new PhotoApp();



      // Creates the output folder and the cache folder when absent; the mkdirs result is not
      // checked.
      PhotoFrameEditorActivity.picturesFolder = new File(FrameUtils.watermarkFolder);
      if (!PhotoFrameEditorActivity.picturesFolder.exists()) {
         PhotoFrameEditorActivity.picturesFolder.mkdirs();
      }
      File fileCache = new File(FrameUtils.cacheFolder);
      if (!fileCache.exists()) {
         fileCache.mkdirs();
      }

      layoutPanel = findViewById(R.id.chngerlayoute);

      collageId = 0;
      Bundle extras = getIntent().getExtras();
      // Both extras are read only when "COLLAGE" is present, so without it collageId and photoType
      // stay 0.
      if (extras != null && extras.containsKey("COLLAGE")) {
         photoType = extras.getInt("PHOTO_TYPE");
         collageId = extras.getInt("COLLAGE");
      }

      textureLayout = findViewById(R.id.fotexture);
      textureLayout.setVisibility(View.VISIBLE);
      collageView = findViewById(R.id.imscrtos);

      collageView.setOnTapListener(this);
      collageView.setOnRectClickListener(this);

      SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
      // Brush color comes from the default preference "color_1", with a fixed fallback when
      // nothing has been saved yet.
      int defColor = sp.getInt("color_1", 0xFFF31919);
      collageView.setDrawColor(defColor);
      brushSizeSeek = findViewById(R.id.skbartxts);
      // The brush size bar runs from 0 to 50 and starts at 10.
      brushSizeSeek.setMax(50);
      brushSizeSeek.setProgress(10);
      brushSizeSeek.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
      layoutIcon = findViewById(R.id.layoutchnge);
      toolIcon = findViewById(R.id.imgnbareks);
      colorPanel = findViewById(R.id.chngerlayoutc);
      stickerPanel = findViewById(R.id.chngerlayoutd);
      editPanel = findViewById(R.id.edfiotssd);
      textureContainer = findViewById(R.id.liidsrey);
      // Needs textureContainer, assigned just above, because it adds one thumbnail per texture
      // into it.
      populateTextureThumbnails();

      colorPanel.setVisibility(View.GONE);
      drawPanel = findViewById(R.id.chngerlayouta);
      Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      screenSize = getScreenSize(display);
      // The pad bitmap is decoded unscaled, at the resource's own pixel size, while the frame
      // below is density scaled.
      Bitmap padBitmap = loadBitmap(R.drawable.pads, false);
      // A frame bitmap is loaded and set only when an id arrived; with collageId 0 the view keeps
      // no frame bitmap.
      if (collageId != 0) {
         templateBitmap = loadBitmap(collageId, true);
         collageView.setFrameBitmap(templateBitmap);
         collageView.invalidate();
      }
      textInput = findViewById(R.id.edioborxs);
      setupTextListeners();
      imageList.clear();
      textPanel = findViewById(R.id.chngerlayoutb);
      textPanel.setVisibility(View.INVISIBLE);
      collageView.setupFrame(collageId, padBitmap, screenSize);
      density = this.getResources().getDisplayMetrics().density;
      // The first random pick only chooses the branch; outside the txtpltfont case the texture
      // comes from a second, independent pick.
      int textureIdx = pickRandom(PhotoApp.textureIds);
      if (textureIdx == R.drawable.txtpltfont) {
         textureRes = R.drawable.texturebackgrounds02;
      } else {
         textureRes = pickRandom(PhotoApp.textureIds);
      }
      // The texture is cut to the frame's opaque area by makeTextureBitmap and then given a dark
      // blurred edge by blurShadow.
      collageView.setTexture(blurShadow(makeTextureBitmap(textureRes)));
      collageView.invalidate();
      ThumbnailBuilder.populateThumbnails(this, findViewById(R.id.liouterlinsd), this, photoType);
   }

   private TextSticker textSticker;

   /**
    * Binds the text field's change and focus listeners; textInput must already be looked up.
    */
   private void setupTextListeners() {
      textInput.addTextChangedListener(new TextWatcherListener(this));
      textInput.setOnFocusChangeListener(new FocusLostListener(this));
   }

   final void hideSoftKeyboard() {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
   }

   /**
    * Last text background color picked, or Color.TRANSPARENT when the clear option was chosen.
    */
   int backColor;
   /**
    * Last text shadow color picked, or Color.TRANSPARENT when the clear option was chosen.
    */
   int shadowColor;

   @SuppressLint("InflateParams")
   private void populateTextureThumbnails() {
      if (textureContainer != null) {
         textureContainer.removeAllViews();
      }
      LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      for (int i = 0; i < PhotoApp.textureIds.length; i++) {
         RelativeLayout textureThumb = (RelativeLayout) inflater.inflate(R.layout.loadasdo1, null);
         // Each thumbnail's view id is its index i, which links a tapped view back to
         // PhotoApp.textureIds[i].
         textureThumb.setId(i);
         textureThumb.setOnClickListener(new TextureButtonListener(this));
         ImageView textureImg = textureThumb.findViewById(R.id.photorimgbtns);
         textureImg.setImageResource(PhotoApp.textureIds[i]);
         textureContainer.addView(textureThumb);
      }
   }

   /**
    * Builds a texture the size of the collage bitmap: the drawable is tiled across it, then every
    * pixel is cleared where the collage bitmap's pixel is exactly 0. A pixel with zero alpha but
    * nonzero color bits keeps the texture. The drawable argument is a resource id.
    */
   protected Bitmap makeTextureBitmap(int drawable) {
      Bitmap image = collageView.getBitmap();
      int width = image.getWidth();
      Rect mRect = new Rect(0, 0, width, image.getHeight());
      BitmapDrawable bg = (BitmapDrawable) getResources().getDrawable(drawable);
      // REPEAT tiling makes a small drawable fill the whole rectangle by repetition rather than
      // stretching.
      bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      Bitmap bitmap = Bitmap.createBitmap(mRect.width(), mRect.height(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      bg.setBounds(mRect);
      bg.draw(canvas);
      // Two int arrays of width times height are held at once; for 1080 by 1920 that is 2,073,600
      // ints, about 8.3 MB each.
      int[] allpixels = new int[mRect.width() * mRect.height()];
      int[] allpixels2 = new int[mRect.width() * mRect.height()];
      image.getPixels(allpixels, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
      bitmap.getPixels(allpixels2, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
      for (int i = 0; i < allpixels.length; i++) {
         if (allpixels[i] == Color.TRANSPARENT) {
            allpixels2[i] = 0;
         }
      }
      bitmap.setPixels(allpixels2, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
      return bitmap;
   }


   /**
    * Puts a dark blurred halo around the opaque parts of bm. extractAlpha with a 15-pixel SOLID
    * blur gives an alpha mask grown outward, with offsets that line it up with bm. The mask is
    * drawn in opaque black and bm is painted over it. The result keeps bm's size, so halo beyond
    * bm's edges is cut off.
    */
   public Bitmap blurShadow(Bitmap bm) {
      Bitmap rv = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(rv);
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      Paint shadowPaint = new Paint();
      shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
      int[] offsetXY = new int[2];
      Bitmap shadow = bm.extractAlpha(shadowPaint, offsetXY);
      Paint shadowPaint2 = new Paint();
      shadowPaint2.setColor(0xFF000000);
      canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint2);
      // The temporary mask is freed once drawn, since only rv is returned.
      shadow.recycle();
      canvas.drawBitmap(bm, 0, 0, null);
      return rv;
   }

   /**
    * color is drawn as an ARGB color, not a resource id. It is masked the same way as the
    * texture.
    */
   protected Bitmap makeColorBitmap(int color) {
      Bitmap image = collageView.getBitmap();
      int width = image.getWidth();
      Rect mRect = new Rect(0, 0, width, image.getHeight());
      Bitmap bitmap = Bitmap.createBitmap(mRect.width(), mRect.height(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      canvas.drawColor(color);
      int[] allpixels = new int[mRect.width() * mRect.height()];
      int[] allpixels2 = new int[mRect.width() * mRect.height()];
      image.getPixels(allpixels, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
      bitmap.getPixels(allpixels2, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
      // Same exact-zero test as makeTextureBitmap, so the color survives only where the collage
      // bitmap has some pixel value.
      for (int i = 0; i < allpixels.length; i++) {
         if (allpixels[i] == Color.TRANSPARENT) {
            allpixels2[i] = 0;
         }
      }
      bitmap.setPixels(allpixels2, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
      return bitmap;
   }

   @Deprecated
   @SuppressLint("NewApi")
   private static Point getScreenSize(Display display) {
      Point size = new Point();
      try {
         display.getSize(size);
      } catch (NoSuchMethodError err) {
         size.x = display.getWidth();
         size.y = display.getHeight();
      }
      return size;
   }

   /**
    * Decodes a drawable resource, preferring RGB_565 with dithering, which uses half the memory
    * per pixel of ARGB_8888. scaled controls density scaling: onCreate and onFramePicked scale the
    * frame, while the pad is decoded at native size.
    */
   private Bitmap loadBitmap(int resId, boolean scaled) {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inDither = true;
      opts.inPreferredConfig = Bitmap.Config.RGB_565;
      if (scaled) {
         opts.inScaled = true;
      } else {
         opts.inScaled = false;
      }
      return BitmapFactory.decodeResource(getResources(), resId, opts);
   }

   /**
    * Opens a color dialog seeded from "color_2" or "color_1" as useSecondColor selects, with the
    * same fixed fallback used elsewhere. ColorPickListener receives the preferences so it can
    * store the chosen color.
    */
   public void openColorPicker() {
      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
      int color;
      if (useSecondColor) {
         color = pref.getInt("color_2", 0xFFF31919);
      } else {
         color = pref.getInt("color_1", 0xFFF31919);
      }
      yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, color, true, new ColorPickListener(this, pref));
      dialog.show();
   }




   @Override
   public void onItemTapped(Object item, TouchTracker tracker, int index) {
      if (item != null) {
         if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
            selectedItem = (ImageItem) item;
            touchTracker = tracker;
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the dialog layout's own shape show without
            // the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.loadasds1);
            // Not cancelable, so only the dialog's buttons can close it.
            dialog.setCancelable(false);
            dialog.show();
            LinearLayout filter = dialog.findViewById(R.id.dotabdilogs);
            LinearLayout replace = dialog.findViewById(R.id.phtooreplces);
            LinearLayout cancel = dialog.findViewById(R.id.canslfotos);
            cancel.setOnClickListener(new CancelDialogListener(this, dialog));
            LinearLayout flip = dialog.findViewById(R.id.fliperliouter);
            flip.setOnClickListener(new ProcessAndFlipListener(this, dialog, item));
            filter.setOnClickListener(new OpenEditorClickListener(this, dialog, item));
            replace.setOnClickListener(new OpenChooserClickListener(this, dialog));

         } else {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loadasdj1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            ImageView okay = dialog.findViewById(R.id.okayimgs);
            ImageView no = dialog.findViewById(R.id.noimaglinyers);
            okay.setOnClickListener(new ApplyAndDismissListener(this, item, dialog));
            no.setOnClickListener(new CloseDialogListener(this, dialog));
            dialog.show();
         }
      }
   }

   /**
    * Side.Ubhais mirrors top to bottom (y scaled by -1) and Side.Aaadis mirrors left to right (x
    * scaled by -1). Any other value returns source itself rather than a new bitmap; createBitmap's
    * filter flag smooths the flipped copy.
    */
   public static Bitmap flipBitmap(Bitmap source, Side type) {
      Matrix matrix = new Matrix();

      if (type == Side.Ubhais) {
         matrix.preScale(1.0f, -1.0f);
      } else if (type == Side.Aaadis) {
         matrix.preScale(-1.0f, 1.0f);
      } else {
         return source;
      }

      return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

   }

   final Point getDisplaySize() {
      DisplayMetrics dm = getResources().getDisplayMetrics();
      return new Point(dm.widthPixels, dm.heightPixels);
   }

   /**
    * Maps a rectangle in collage-bitmap units to screen pixels. The usable area is the screen
    * minus the frame margin on each side, and each axis gets its own ratio. With a 1080 by 1920
    * screen, frame left 40 and top 200, and a 1000 by 1500 bitmap, sizeW is 1000 (ratio 1) and
    * sizeH is 1520 (ratio about 1.0133), so (0, 0, 300, 400) maps to about (40, 200, 340, 605.3).
    * It also stores the ratios in scaleX and scaleY.
    */
   public RectF mapRect(Point bounds, RectF src) {
      RectF dst = new RectF();
      Bitmap bm = collageView.getBitmap();
      final float screenWidth = bounds.x;
      final float screenHeight = bounds.y;
      final int bitmapHeight = bm.getHeight() / 1;
      final int bitmapWidth = bm.getWidth() / 1;
      float left = 0;
      float right = 0;
      float top = 0;
      float ratioWidth = 1;
      float ratioHeight = 1;

      // The int cast truncates the usable height and width before the ratios are taken.
      int sizeH = (int) (screenHeight - collageView.frameBounds.top * 2.0f);
      int sizeW = (int) (screenWidth - collageView.frameBounds.left * 2.0f);
      if (bitmapHeight == sizeH) {
         ratioHeight = 1;
      } else {
         ratioHeight = ((sizeH * 1.0f) / bitmapHeight) * 1.0f;
      }

      if (bitmapWidth == sizeW) {
         ratioWidth = 1;
      } else {
         ratioWidth = ((sizeW * 1.0f) / bitmapWidth) * 1.0f;
      }
      scaleX = ratioWidth;
      scaleY = ratioHeight;
      left = (src.left);
      right = (src.right);
      top = (src.top);
      float bottom = src.bottom;

      dst.set((left * ratioWidth) + collageView.frameBounds.left, (top * ratioHeight) + collageView.frameBounds.top, (right * ratioWidth) + collageView.frameBounds.left, (bottom * ratioHeight) + collageView.frameBounds.top);
      return dst;
   }

   @Override
   public void onRectClicked(int index, int rectNumber) {
      selectedRect = rectNumber;
      textPanel.setVisibility(View.GONE);
      drawPanel.setVisibility(View.GONE);
      collageView.setFreeHandDrawMode(false);
      openImagePicker();

   }

   /**
    * The result comes back to onActivityResult under REQUEST_PICK_IMAGE.
    */
   private void openImagePicker() {
      Intent intent = new Intent(this, ImagePickerActivity.class);
      startActivityForResult(intent, REQUEST_PICK_IMAGE);
   }

   CollageView collageView;

   @Override
   public void onStickerPicked(int resId) {
      if (replaceMode) {
         collageView.replaceWithResource(resId);
      } else {
         ImageItem item = new ImageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
         collageView.addImage(item);
         item.setResizable(false);
         item.setSticker(true);
         collageView.placeSticker(this,true, new int[]{collageView.getBitmap().getWidth(),collageView.getBitmap().getHeight()});
         if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
         }
      }
      collageView.invalidate();
   }

   @Override
   public void onBackPressed() {
      handleBack();
   }

   public void onClickBack(View v) {
      handleBack();
   }


   /**
    * Builds a draggable, resizable text item from the field's text, the last picked font and the
    * "color_2" color, passing that color both as an int and as a hex string. Empty text only shows
    * a toast.
    */
   public void addTextSticker() {
      collageView.setFreeHandDrawMode(false);
      String text = textInput.getText().toString();
      if (TextUtils.isEmpty(text)) {
         Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
         return;
      }
      int x = screenSize.x / 2;
      int y = screenSize.y / 2;
      Resources resources = getResources();
      int col = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
      // Base size is 35 scaled by density; at density 3 this is 105 pixels.
      int textSize = (int) (35 * density);
      textSticker = new TextSticker(text, fontPath,textSize, col,toHexColor(col), resources, getBaseContext());

      textSticker.setDraggable(true);
      textSticker.setResizable(true);
      collageView.addText(textSticker);

      // The placement box runs from twice the text size left of screen centre to 100 pixels right
      // of it, and from 50 pixels above centre to centre; on 1080 by 1920 at density 3 that is
      // (330, 910, 640, 960).
      collageView.placeLastItem(this,new RectF((x - (textSize * 2)), y - 50, x + 100, y), null);
      collageView.invalidate();
   }

   @Override
   protected void onDestroy() {
      try {
         FileUtils.deletePath(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName
               + "/temp");
      } catch (Exception e) {
      }
      super.onDestroy();

   }

   /**
    * Re-lays the existing photos into the slots of frameId. It copies the item list, clears the
    * view, then re-adds non-sticker ImageItems in list order, one per slot, each with a freshly
    * scaled rectangle and outline. Stickers, non-image items and photos beyond the template's slot
    * count are not re-added, because the list was cleared first.
    */
   private void rebuildFrames(int frameId) {
      float[][] sizes = photoApp.getTemplateSizes(frameId);
      float[][][] templates = TemplateApp.getTemplates(frameId);
      // The copy is taken before clearItems so the loop still has the items to re-add.
      ArrayList currentList = new ArrayList(collageView.getImages());
      collageView.clearItems();
      int i = 0;
      for (Object obj : currentList) {
         if (obj instanceof ImageItem) {
            ImageItem oldItem = (ImageItem) obj;
            if (oldItem.isSticker()) {
               continue;
            }
            if (i >= templates.length) {
               continue;
            }
            float w = sizes[i][0];
            float h = sizes[i][1];
            RectF bounds = new RectF(w - w, h - h,
                  w + w, h + h);
            /** map bounds according to the current screen **/
            RectF mapRect = mapRect(screenSize, bounds);
            /** get the corresponding coordinate **/
            float[][] coords = templates[i];
            boolean odd = true;
            Path path = new Path();
            for (int j = 0; j < coords.length; j++) {
               if (odd) {
                  if (odd) {
                     odd = false;
                  } else {
                     odd = true;
                  }
                  path.moveTo((coords[j][0] * scaleX) + collageView.frameBounds.left, (coords[j][1] * scaleY) + collageView.frameBounds.top);
               } else {
                  path.lineTo((coords[j][0] * scaleX) + collageView.frameBounds.left, (coords[j][1] * scaleY) + collageView.frameBounds.top);
               }
            }


            /** set the boundary for the item **/
            oldItem.setRect(mapRect);
            oldItem.setDraggable(false);
            collageView.addImage(oldItem);
            collageView.placeLastItem(getBaseContext(), mapRect, path);
            collageView.markRectFilled(i);
            collageView.invalidate();
            // i advances only for placed photos, so the nth photo goes into template slot n.
            i++;
         }
      }

   }

   /**
    * Closes only the first visible panel, checked in a fixed order: text, draw, color, sticker,
    * edit, layout. The activity leaves only when none of them is shown.
    */
   private void handleBack() {
      collageView.setFreeHandDrawMode(false);
      collageView.setFreeHandDrawMode(false);
      if (textPanel.isShown()) {
         textPanel.setVisibility(View.GONE);
      } else if (drawPanel.isShown()) {
         drawPanel.setVisibility(View.GONE);
      } else if (colorPanel.isShown()) {
         colorPanel.setVisibility(View.GONE);
      } else if (stickerPanel.isShown()) {
         stickerPanel.setVisibility(View.GONE);
      } else if (editPanel.isShown()) {
         editPanel.setVisibility(View.GONE);
      } else if (layoutPanel.isShown()) {
         layoutPanel.setVisibility(View.GONE);
      } else {
         super.onBackPressed();
      }

   }

   /**
    * The mask keeps all 32 bits, so an opaque color prints with its alpha: 0xFF112233 becomes
    * "#FF112233", while %06X pads shorter values to six digits.
    */
   private String toHexColor(int col) {
      return String.format("#%06X", (0xFFFFFFFF & col));
   }

   /**
    * Draws the whole CollageView into a new ARGB bitmap of its current size. The view must already
    * be laid out, since Bitmap.createBitmap rejects a zero width or height.
    */
   private Bitmap captureCanvas() {
      Bitmap resultBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(),
            Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(resultBitmap);
      collageView.draw(canvas);
      return resultBitmap;
   }

   @Override
   public void onFramePicked(int frameId) {
      if (collageId != frameId) {
         collageId = frameId;
         collageView.changeFrame(loadBitmap(collageId, true), collageId);
         collageView.setTexture(blurShadow(makeTextureBitmap(textureRes)));
         rebuildFrames(collageId);
         collageView.invalidate();
      }
      layoutPanel.setVisibility(View.GONE);
      layoutIcon.setImageResource(R.drawable.selctorefada);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      boolean bitmapChanged = true;
      if (resultCode == Activity.RESULT_OK) {
         switch (requestCode) {
            case REQUEST_PICK_IMAGE:
               if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                  String path = data.getStringExtra("path");
                  new LoadEffectSourceTask(this).execute(path);
               }
               break;
            case REQUEST_FILTER_PHOTO:
               // The try covers data or its extras being null, which is printed and otherwise
               // ignored.
               try {
                  final String savePath = data.getExtras().getString("savepath");
                  if (savePath != null) {
                     new SilentLoadPhotoTask(this, savePath).execute(savePath);
                  }

               } catch (Exception e) {
                  e.printStackTrace();
               }
               break;

            case REQUEST_REPLACE_PHOTO:
               if (resultCode == Activity.RESULT_OK && data != null) {
                  String path = data.getStringExtra("path");
                  if (path != null) {
                     new LoadPhotoTask(this, path).execute(path);
                  }
               }
               break;
            case REQUEST_CROPPED:
               if (data != null) {
                  Bundle bundle = data.getExtras();
                  if (bundle != null) {
                     bitmapChanged = bundle.getBoolean("bitmapchanged");

                  }
               }
               break;
            default:
               break;

         }

      } else {
         setResult(RESULT_CANCELED);
      }

   }

   /**
    * Request codes for startActivityForResult; they must stay distinct because onActivityResult
    * switches on them.
    */
   private static final int REQUEST_PICK_IMAGE = 100;
   static final int REQUEST_FILTER_PHOTO = 101;
   static final int REQUEST_REPLACE_PHOTO = 105;
   private static final int REQUEST_CROPPED = 200;
   private LinearLayout textureLayout;
   private ImageView layoutIcon;
   private ImageView toolIcon;
   ImageView textColorBtn;
   ImageView backColorBtn;
   ImageView shadowColorBtn;
   ImageView applyBtn;
   ImageView alignBtn;
   ImageView fontBtn;
   ImageView keyboardBtn;

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.photofilter) {
         // Freehand drawing is turned on and off together with the draw panel, so drawing is
         // active only while that panel is open.
         if (drawPanel.isShown()) {
            collageView.setFreeHandDrawMode(false);
            drawPanel.setVisibility(View.GONE);
         } else {
            collageView.setFreeHandDrawMode(true);

            textPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.VISIBLE);
            drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                  R.anim.fotoanimf));
         }
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);

      } else if (v.getId() == R.id.imstickerts) {
         collageView.setFreeHandDrawMode(false);
         // Only hides stickerPanel; stickers themselves are chosen in the dialog from
         // openStickerDialog.
         if (stickerPanel.getVisibility() == View.VISIBLE) {
            stickerPanel.setVisibility(View.GONE);
         } else {
            textPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            openStickerDialog();
            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutIcon.setImageResource(R.drawable.selctorefada);
         }
      } else if (v.getId() == R.id.sviroasd) {
         collageView.setFreeHandDrawMode(false);
         if (stickerPanel.getVisibility() == View.VISIBLE) {
            stickerPanel.setVisibility(View.GONE);
         } else {
            textPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);

            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutIcon.setImageResource(R.drawable.selctorefada);
         }
      } else if (v.getId() == R.id.imgstickergirs) {
         stickerPanel.setVisibility(View.GONE);
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.layoutchnge) {
         collageView.setFreeHandDrawMode(false);
         if (layoutPanel.getVisibility() == View.VISIBLE) {
            layoutPanel.setVisibility(View.GONE);
            layoutIcon.setImageResource(R.drawable.selctorefada);
         } else {
            textPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.VISIBLE);
            layoutPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                  R.anim.fotoanimf));

            layoutIcon.setImageResource(R.drawable.selctorefadb);
            toolIcon.setImageResource(R.drawable.selctorefadwi);
         }

      } else if (v.getId() == R.id.imgnbareks) {
         collageView.setFreeHandDrawMode(false);
         if (colorPanel.getVisibility() == View.VISIBLE) {
            colorPanel.setVisibility(View.GONE);
            toolIcon.setImageResource(R.drawable.selctorefadwi);
         } else {
            colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                  R.anim.fotoanimf));

            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.VISIBLE);
            drawPanel.setVisibility(View.GONE);
            toolIcon.setImageResource(R.drawable.selctorefadwh);
            layoutIcon.setImageResource(R.drawable.selctorefada);
         }

      } else if (v.getId() == R.id.imcolimgers) {
         colorPanel.setVisibility(View.GONE);
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.txtfonttsd) {
         collageView.setFreeHandDrawMode(false);
         if (textPanel.getVisibility() == View.VISIBLE) {
            textPanel.setVisibility(View.GONE);
         } else {
            editPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            openTextDialog();

            toolIcon.setImageResource(R.drawable.selctorefadwi);
            layoutIcon.setImageResource(R.drawable.selctorefada);
         }
      } else if (v.getId() == R.id.colotsts) {
         // Undo removes the last stroke and clear removes all strokes; both keep freehand mode on.
         collageView.setFreeHandDrawMode(true);
         collageView.undoDrawing();
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.cliktxtsdf) {
         collageView.setFreeHandDrawMode(true);
         collageView.clearDrawing();

         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.oaytxs) {
         collageView.setFreeHandDrawMode(false);
         if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
         }

         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.sshoeimgers) {
         collageView.setFreeHandDrawMode(true);
         // INVISIBLE rather than GONE keeps the bar's space in the layout when it is hidden.
         if (brushSizeSeek.isShown()) {
            brushSizeSeek.setVisibility(View.INVISIBLE);
         } else {
            brushSizeSeek.setVisibility(View.VISIBLE);

         }
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.sectats) {
         collageView.setFreeHandDrawMode(true);
         // false makes openColorPicker edit the brush color, stored under "color_1".
         useSecondColor = false;
         openColorPicker();
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.btnimgesd) {
         // addTextSticker returns early on empty text, but the panel changes below still run.
         addTextSticker();
         textPanel.setVisibility(View.INVISIBLE);
         textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
               R.anim.fotoanimi));
         editPanel.setVisibility(View.VISIBLE);

         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.imcolorviers) {
         collageView.setFreeHandDrawMode(false);
         // true makes openColorPicker edit the text color, stored under "color_2".
         useSecondColor = true;
         openColorPicker();
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.efctslfs) {
         editPanel.setVisibility(View.GONE);
         toolIcon.setImageResource(R.drawable.selctorefadwi);
         layoutIcon.setImageResource(R.drawable.selctorefada);
      } else if (v.getId() == R.id.svacratoins) {
         try {
            // Saves only after the counter passes the slot count; with two slots, two adds give
            // rectCounter 3 and the save proceeds. Exceptions are caught so the button never
            // crashes the screen.
            if (rectCounter > collageView.getNumberOfRectInFrame()) {
               FrameUtils.cachedBitmap = captureCanvas();
               savePhoto();
            } else {
               Toast.makeText(this, "Please Add photo and create Photo Frame !!!",
                     Toast.LENGTH_LONG).show();
            }
         } catch (Exception e) {
         }

      }
   }

   @SuppressLint("NewApi")
   private void openTextDialog() {
      textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      textDialog.setContentView(R.layout.loadxasdh1);
      textDialog.setCancelable(true);
      textDialog.setCanceledOnTouchOutside(true);
      textDialog.show();
      RelativeLayout tabContent = textDialog.findViewById(R.id.colfnots);
      tabContent.getLayoutParams().height = (int) (MainActivity.screenHeight / 2.2);
      keyboardBtn = textDialog.findViewById(R.id.imcviersd);
      fontBtn = textDialog.findViewById(R.id.stylersds);
      textColorBtn = textDialog.findViewById(R.id.colotxts);
      backColorBtn = textDialog.findViewById(R.id.backcoltxts);
      shadowColorBtn = textDialog.findViewById(R.id.shodicolors);
      alignBtn = textDialog.findViewById(R.id.txtliersd);
      applyBtn = textDialog.findViewById(R.id.colookays);
      styledText = textDialog.findViewById(R.id.shoeditr);
      fontGrid = textDialog.findViewById(R.id.gritxtsd);
      textColorGrid = textDialog.findViewById(R.id.colotgrids);
      backColorGrid = textDialog.findViewById(R.id.gricolors);
      shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
      backAlphaPanel = textDialog.findViewById(R.id.linkabkers);
      shadowAlphaPanel = textDialog.findViewById(R.id.bolerods);
      opacitySeek = textDialog.findViewById(R.id.sekbropcitys);
      shadowSeek = textDialog.findViewById(R.id.shreolsdf);
      styledText.setGravity(Gravity.CENTER);
      opacitySeek.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
      shadowSeek.setOnSeekBarChangeListener(new ShadowSeekListener(this));
      applyBtn.setOnClickListener(new ApplyTextClickListener(this));
      backColorBtn.setOnClickListener(new ShowFontsTabListener(this));
      shadowColorBtn.setOnClickListener(new ShowColorsTabListener(this));
      alignBtn.setOnClickListener(new ToggleAlignClickListener(this));
      textColorBtn.setOnClickListener(new ShowEffectsTabListener(this));
      fontBtn.setOnClickListener(new ShowStickersTabListener(this));
      keyboardBtn.setOnClickListener(new KeyboardToggleClickListener(this, backAlphaPanel));
      ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY);
   }

   /**
    * Hides the keyboard using whatever window token v provides, so v must be attached.
    */
   public static void hideKeyboard(Context ctx, View v) {
      InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
   }

   /**
    * A new dialog is built on every call. onStickerPicked dismisses the one stored in
    * stickerDialog.
    */
   private void openStickerDialog() {
      // The grid starts with ToolIds.stickerSetOne; the five set buttons switch the set through
      // their listeners.
      stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      stickerDialog.setContentView(R.layout.loadasdv1);
      stickerDialog.setCancelable(true);
      stickerDialog.setCanceledOnTouchOutside(true);
      stickerGrid = stickerDialog.findViewById(R.id.gristickers);
      stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1, ToolIds.stickerSetOne, this);
      stickerGrid.setAdapter(stickerAdapter);
      stickerSetOneBtn = stickerDialog.findViewById(R.id.imgstcka1);
      stickerSetTwoBtn = stickerDialog.findViewById(R.id.imgstcka8);
      stickerSetThreeBtn = stickerDialog.findViewById(R.id.imgstcka2);
      stickerSetFourBtn = stickerDialog.findViewById(R.id.imgstcka5);
      stickerSetFiveBtn = stickerDialog.findViewById(R.id.imgstcka7);
      stickerSetOneBtn.setOnClickListener(new OptionAClickListener(this));
      stickerSetTwoBtn.setOnClickListener(new OptionBClickListener(this));
      stickerSetThreeBtn.setOnClickListener(new OptionDClickListener(this));
      stickerSetFourBtn.setOnClickListener(new OptionEClickListener(this));
      stickerSetFiveBtn.setOnClickListener(new OptionFClickListener(this));
      stickerDialog.show();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   InterstitialAd interstitialAd;

   /**
    * Shows the interstitial only when loaded; otherwise it starts a load so a later call can
    * succeed.
    */
   final void showAd() {
      if (interstitialAd != null && interstitialAd.isLoaded()) {
         interstitialAd.show();

      } else {
         loadInterstitial();
      }
   }

   /**
    * Requests an ad only when none is loaded and tags it for child-directed treatment.
    * interstitialAd must already exist, as onCreate sets it first.
    */
   final void loadInterstitial() {
      if (!interstitialAd.isLoaded()) {
         AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
         interstitialAd.loadAd(adRequest);
      }
   }

   @Override
   public void onFontPicked(Object item) {
      Typeface typeface = Typeface.createFromAsset(this.getAssets(), item.toString());
      // Quick text (addTextSticker) uses the font last picked here.
      fontPath = item.toString();
      styledText.setTypeface(typeface);
   }

   @Override
   public void onTextColorPicked(int color) {
      if (Color.parseColor("#123123") == color) {
         yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickListener(this));
         colorPickerDialog.show();
      } else {
         styledText.setTextColor(color);
      }
   }

   @Override
   public void onBackColorPicked(int color) {
      if (Color.parseColor("#f2f1f0") == color) {
         yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorPickListener(this));
         colorPickerDialog.show();
      } else if (Color.parseColor("#123123") == color) {
         backColor = Color.TRANSPARENT;
         styledText.setBackgroundColor(Color.TRANSPARENT);
      } else {
         backColor = color;
         styledText.setBackgroundColor(color);
      }
      opacitySeek.setProgress(255);
   }

   /**
    * Draws a view into a new bitmap, measuring and laying it out first if it has not been measured yet.
    */

   public static Bitmap captureView(View view) {
      Bitmap cachedBitmap = null;
      if (view.getMeasuredHeight() <= 0) {
         view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
         cachedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(cachedBitmap);
         view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
         view.draw(canvas);
      } else {
         cachedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(cachedBitmap);
         view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
         view.draw(canvas);
      }
      return cachedBitmap;
   }

   @Override
   public void onShadowColorPicked(int color) {
      if (Color.parseColor("#f2f1f0") == color) {
         yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true, new TextShadowColorPickListener(this));
         colorPickerDialog.show();
      } else if (Color.parseColor("#123123") == color) {
         shadowColor = Color.TRANSPARENT;
         styledText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
      } else {
         shadowColor = color;
         styledText.setShadowLayer(0.01f, -3, 3, color);
      }
      shadowSeek.setProgress(255);
   }


   /**
    * A new Random is made per call. An empty array throws, because nextInt rejects a bound of 0.
    */
   public static int pickRandom(int[] numbers) {
      Random random = new Random();
      return numbers[random.nextInt(numbers.length)];
   }

   /**
    * Shows the loading dialog, then starts the save task with the bitmap that onClick stored in
    * FrameUtils.cachedBitmap, which must be set first.
    */
   public void savePhoto() {
      try {
         loadingDialog = new LoadingDialog(PhotoFrameEditorActivity.this);
         loadingDialog.setMessage("Save Photo...");
         loadingDialog.show();

         saveCollage(FrameUtils.cachedBitmap);

      } catch (FileNotFoundException e) {
         e.printStackTrace();
      }
   }

   private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
      new SaveCollageTask(PhotoFrameEditorActivity.this, this, bitmap).execute();
   }

   // The texture blur and crop members that TextureClickListener, OpacitySeekListener and
   // ImageChooseClickListener use; this screen builds no blur bar or crop dialog.
   SeekBar blurSeekBar;
   int blurLevel;
   int blurTextureResId;
   Dialog cropDialog;

   /**
    * Delegates to BitmapBlur; level is passed through unchanged.
    */
   Bitmap applyBlur(Bitmap bitmap, int level) {
      return BitmapBlur.blurBitmap(this, bitmap, level);
   }

   /**
    * makeTextureBitmap for a drawable in hand: the drawable tiled over the collage bitmap's size,
    * cleared where the collage bitmap is fully transparent.
    */
   Bitmap drawableToMask(BitmapDrawable drawable) {
      // The mask is opaque black wherever the collage bitmap has content and 0 elsewhere, because
      // makeColorBitmap clears those pixels.
      Bitmap mask = makeColorBitmap(Color.BLACK);
      Bitmap bitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      drawable.setBounds(0, 0, mask.getWidth(), mask.getHeight());
      drawable.draw(canvas);
      Paint paint = new Paint();
      // DST_IN keeps the tiled drawable only where the mask has alpha, scaled by that alpha: mask
      // alpha 255 keeps a pixel and 0 clears it.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      canvas.drawBitmap(mask, 0, 0, paint);
      return bitmap;
   }
}
