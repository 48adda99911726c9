/*
 * Runs a square photo-editing screen. It first sends the user to an image picker, then shows the
 * chosen photo over a blurred copy of itself, and lets panels, a sticker dialog and a text dialog
 * change a sticker canvas. Results from the picker (request 300) and the effects screen (request
 * 101) come back through onActivityResult, which replaces the shared bitmaps in BitmapCache and
 * redraws the views. The outline frame is built by applyStroke, which masks a blurred photo with a
 * frame resource and caches that mask so strokeBitmap can recolour its glow later. Saving captures
 * the canvas into FrameUtils.cachedBitmap, then hands it to SavePhotoTask behind a loading dialog,
 * while banner ads follow the activity lifecycle.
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
import android.graphics.PorterDuff.Mode;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.fitersXpoetrasajp1;
import tormefen.photoeditor.picmixer.framephotomaker.MainActivity;
import tormefen.photoeditor.picmixer.framephotomaker.ImagePickerActivity;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;
import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

/**
 * Panels, dialog grids and palettes report back through the OptionSelectListener callbacks below,
 * so this one activity holds all the editing state they change.
 */
public class Pceinstacolgnames extends Activity implements View.OnClickListener,
		OptionSelectListener {
	
	/**
	 * Both start at 0 in onCreate; onBackgroundColorSelected and onShadowChanged store a chosen
	 * colour here, or 0 when the clearing preset is picked.
	 */
	int backgroundColor,shadowColor;
	
	
	static final String TAG = Pceinstacolgnames.class.getSimpleName();
	private SeekBar backgroundAlphaSeekBar;
	private SeekBar shadowAlphaSeekBar;
	ShadowPaletteAdapter shadowPaletteAdapter;
	ColorPaletteAdapter colorPaletteAdapter;
	BackgroundPaletteAdapter backgroundPaletteAdapter;
	/**
	 * Thirty-nine font asset paths; the extension case differs between entries and is kept as
	 * written.
	 */
	String[] fontPaths = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
			"fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
			"fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
			"fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf" };
	
	/**
	 * Full display size from getDisplaySize, used as the decode bound for every photo loaded from
	 * the picker or the effects screen.
	 */
	private Point screenSize;
	
	private View textureLayout,stickerLayout,styleLayout;
	private Pceviewcsdingnam collageView;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	private GridView stickerGrid;
	private Dialog stickerDialog;
	ImageGridAdapter stickerAdapter;
	
	
	private ImageView stickerSetOneButton,stickerSetTwoButton,stickerSetThreeButton,stickerSetFourButton,stickerSetFiveButton;
	
	private SeekBar blurSeekBar;
	
	private InterstitialAd interstitialAd;
	private AdView adView,dialogAdView;
	
	ImageView backgroundImageView;
	
	Bitmap blurredBitmap;
	
	ImageView squareImageView;
	
	/**
	 * Glow colour used by strokeBitmap; kept so that rebuilding the outline after a new frame or
	 * photo keeps the last chosen swatch colour.
	 */
	private int selectedStrokeColor = Color.WHITE; // default stroke color
	
	/**
	 * Static, so the path outlives this instance; set from each picker or effects result and
	 * passed to the effects screen as its input.
	 */
	public static String imagePath;
	
	/**
	 * Side of the square canvas; replaced by the screen width in onCreate, so on a 1080-pixel-wide
	 * screen both the blurred background and the sticker canvas become 1080 by 1080.
	 */
	private int canvasSize=400;

	/**
	 * Position in the text alignment cycle, where 1 matches the centred gravity the text dialog
	 * starts with.
	 */
	int alignmentStep = 1;
	
	ImageView keyboardTab, fontTab, colorTab, backgroundTab, shadowTab,
	alignTab, okButton;
	
	Dialog textDialog;
	StyledTextView styledTextView;
	GridView fontGrid, shadowColorGrid,backgroundColorGrid, textColorGrid;
	LinearLayout  backgroundRow, shadowRow;
	
	
	

	FontListAdapter fontAdapter;
	
	
	
	/**
	 * Frame resource whose shape applyStroke cuts out of the blurred photo; replaced each time
	 * onSwatchImageSelected runs.
	 */
	int strokeResId = R.drawable.whitenone;
	
	
	/**
	 * Blur radius for the background and the frame fill, starting at 25 to match the first
	 * position of the blur seek bar.
	 */
	int blurRadius = 25;

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegmm);
		
		backgroundColor=0;
		shadowColor=0;
		
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		FrameUtils.firstPickPending = true;
		final Intent intent = new Intent(Pceinstacolgnames.this,
				ImagePickerActivity.class);
		// Request code 300 routes the result to the branch that replaces the base bitmap and
		// rebuilds the blur and the frame.
		startActivityForResult(intent, 300);

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getDisplaySize(display);
		
		// The ad unit id must be set before loadInterstitialAd issues the first request.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitialAd();
		
		try {
			// Offline, the banner stays in the layout but its height is set to 0 so it takes no
			// space.
			if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
				adView = findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception ex) {

		}
		
		// The sticker canvas starts white and unlocked, so stickers can be moved until a save
		// locks it.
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
		
		backgroundImageView = findViewById(R.id.Cascadingimgnumber1);
		
		collageView = findViewById(R.id.Cascadingimgnumber7);
		squareImageView = findViewById(R.id.cassimgviewinsqre);
		// Blurs whatever base bitmap the cache already holds, because the picker launched above
		// has not returned yet; onActivityResult rebuilds this once a photo is chosen.
		blurredBitmap = blurBitmap(BitmapCache.baseBitmap, 25.0f);
		
		collageView.setOnTouchListener(new NoOpTouchListener(this));
		collageView.setOnTouchListener(new GestureTouchListener());

		backgroundImageView.setImageBitmap(blurredBitmap);
		collageView.setImageBitmap(BitmapCache.baseBitmap);

		// canvasSize becomes the window width, and the background and sticker canvas are both set
		// to a square of that side.
		Display disp = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		disp.getSize(size);
		canvasSize = size.x;
		
		backgroundImageView.getLayoutParams().width = canvasSize;
		backgroundImageView.getLayoutParams().height = canvasSize;
		stickerView.getLayoutParams().width = canvasSize;
		stickerView.getLayoutParams().height = canvasSize;
		blurSeekBar = findViewById(R.id.secondskbarcadcading);
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
		
		stickerView.setOnStickerOperationListener(new StickerLogListener(this));
		
		// Each strip is filled with 20 entries, with this activity passed in both as context and
		// as listener.
		LinearLayout frameStrip = findViewById(R.id.secondlinoouterfrmas);
		ThumbnailBuilder.populateImages(this,frameStrip,this,20);
		LinearLayout colorStrip = findViewById(R.id.liouterfrmas);
		ThumbnailBuilder.populateColors(this,colorStrip,this,20);
		
	}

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
	 * Delegates to BitmapBlur with this activity as the context; callers here pass blurRadius or
	 * 25.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		return BitmapBlur.blurBitmap(this, bitmap, radius);

	}
	
	/**
	 * The texture, sticker and style panels are kept mutually exclusive: opening one hides the
	 * other two, and tapping the button of an open panel closes it. The text, effects and re-pick
	 * buttons close all three first.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.teturetouch) {
			
			
			if(textureLayout.getVisibility() == View.VISIBLE){
				textureLayout.setVisibility(View.GONE);
			}else{
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
				        R.anim.fotoanimf));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}
		}else if (v.getId() == R.id.stickertouch) {
			if(stickerLayout.getVisibility() == View.VISIBLE){
				stickerLayout.setVisibility(View.GONE);
			}else{
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				showStickerPicker();
			}
		}else if (v.getId() == R.id.textimgviewtouch) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			showTextEditor();
		} else if (v.getId() == R.id.savephototouch) {
			try {
				
				// Locking before capture stops sticker edits during the save; onRestart unlocks
				// the canvas when the user comes back.
				stickerView.setLocked(true);
				// captureStickerView throws if the canvas has zero width or height, and that lands
				// in the catch below.
				FrameUtils.cachedBitmap = captureStickerView();
				
				saveImage();

			} catch (Exception ex) {
				// Nothing was saved: unlocked again, and the user is told.
				stickerView.setLocked(false);
				Toast.makeText(this, "Save Failed", Toast.LENGTH_SHORT).show();
			}

		} else if (v.getId() == R.id.effecttouch) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent i = new Intent(this, fitersXpoetrasajp1.class);
			// The effects screen gets the current photo path and answers with request code 101.
			i.putExtra("inputpath", imagePath);
			
			FrameUtils.firstPickPending = false;
			startActivityForResult(i, 101);
		} else if (v.getId() == R.id.imgclickshape) {
			
		   if(styleLayout.getVisibility() == View.VISIBLE){
			   styleLayout.setVisibility(View.GONE);
		   }else{
			   textureLayout.setVisibility(View.GONE);
			   stickerLayout.setVisibility(View.GONE);
			   styleLayout.setVisibility(View.VISIBLE);
			   styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
				        R.anim.fotoanimf));
		   }
			
			
		}
		else if (v.getId() == R.id.cloclickimgvw) {
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);
		FrameUtils.firstPickPending = false;
		final Intent intent = new Intent(Pceinstacolgnames.this,
				ImagePickerActivity.class);
		startActivityForResult(intent, 300);

		}
	}
	
	
	/**
	 * Draws the sticker canvas, background and stickers included, into a new ARGB_8888 bitmap of
	 * its current on-screen size.
	 */
	private Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(
                stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }
	
	@Override
	public void onBackPressed(){
		handleBackPress();
	}
	
	public void onClickBack(View v) {
		handleBackPress();
	}

	/**
	 * Closes the open panel, or leaves the screen when none is open.
	 */
	private void handleBackPress() {
		// Panels are checked in a fixed order and only the first visible one is closed per press;
		// isShown also requires every ancestor to be visible.
		if ( textureLayout.isShown())
			textureLayout.setVisibility(View.GONE);
		else if (stickerLayout.isShown())
			stickerLayout.setVisibility(View.GONE);
		else if (styleLayout.isShown())
			styleLayout.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}
	
	
	@Override
	public void onSwatchColorSelected(int color) {
		// Re-outlines the mask cached by applyStroke, so applyStroke must have run at least once
		// before a colour swatch is tapped.
		this.selectedStrokeColor = color;
		squareImageView.setImageBitmap(strokeBitmap(BitmapCache.outlinedBitmap, selectedStrokeColor));
	}
	
	@Override
	public void onSwatchImageSelected(int resId) {
		strokeResId = resId;
		// The blurred fill is recomputed from the base photo at blurRadius on each frame change
		// rather than taken from blurredBitmap.
		applyStroke(squareImageView, strokeResId, blurBitmap(BitmapCache.baseBitmap, blurRadius));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Cancelling the first photo picker, launched from onCreate while firstPickPending is true,
		// closes this screen because no base image exists yet. The effects and re-pick launches
		// clear the flag first, so cancelling those keeps the editor open.
		if (resultCode == RESULT_CANCELED
				&& FrameUtils.firstPickPending == true) {
			FrameUtils.firstPickPending = false;
			finish();
		}
		// Only RESULT_OK is routed by request code; any other result ends in
		// setResult(RESULT_CANCELED).
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 101:
				try {
					// The effects screen returns its output path under savepath; the new bitmap
					// replaces only the foreground photo, leaving the blurred background and frame
					// built from the base photo.
					String path = data.getExtras().getString(
							"savepath");
					if (path != null) {

						imagePath = path;
						BitmapCache.effectBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x,
								screenSize.y, true, null, imagePath);
						collageView.setImageBitmap(BitmapCache.effectBitmap);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			 // A new base photo rebuilds all three layers in order: the foreground, the blurred
			 // background, then the framed blur in squareImageView.
			 case 300: {
				 if ((resultCode == RESULT_OK)) {
					 if(data != null && data.getStringExtra("path") != null) {
						 imagePath = data.getStringExtra("path");
						 BitmapCache.baseBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x,
								 screenSize.y, true, null, data.getStringExtra("path"));
						 collageView.setImageBitmap(BitmapCache.baseBitmap);
							blurredBitmap = blurBitmap(BitmapCache.baseBitmap, blurRadius);
							backgroundImageView.setImageBitmap(blurredBitmap);
							applyStroke(squareImageView, strokeResId, blurBitmap(BitmapCache.baseBitmap, blurRadius));
						 
					 }
				 }
			}
			default:
				break;
			}

		} else
			setResult(RESULT_CANCELED);
	}
	
	
	/**
	 * Builds the framed fill: the blurred photo is scaled to the frame resource's size, then the
	 * frame is drawn over it with DST_ATOP, which keeps the photo only where the frame has alpha.
	 * Where the frame alpha is 0 the result is transparent, and where it is 255 the blurred photo
	 * pixel is kept as is. The mask is then outlined by strokeBitmap in selectedStrokeColor.
	 */
	@SuppressLint("NewApi")
	public void applyStroke(ImageView imageView, int strokeResId, Bitmap srcBitmap) {
		// the stroke resource sets the size on which the stroke will be applied.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), strokeResId);
		Bitmap bitmapStroke = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// Filtered scaling makes the photo exactly the frame's size, so the two draws at 0,0 line
		// up pixel for pixel.
		Bitmap bitmapBlur = Bitmap.createScaledBitmap(srcBitmap, bitmap.getWidth(), bitmap.getHeight(), true);
		

		bitmapStroke.setHasAlpha(true);

		// draw the blurred image
		Canvas canvas = new Canvas(bitmapStroke);
		
		Paint paint = new Paint();
		paint.setStrokeWidth(10);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		
		canvas.drawBitmap(bitmapBlur, 0, 0, null);
		
		canvas.drawBitmap(bitmap, 0, 0, paint);

		// a paint to erase the stroke with clear color
		paint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
		Paint strokePaint = new Paint();
		strokePaint.setColor(Color.WHITE);

		// drawing the white mask, make sure to have a transparent area
		strokePaint.setStrokeWidth(10); // size of stroke
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setPathEffect(new PathEffect());
		strokePaint.setAntiAlias(true);

		// draw the stroke
		Canvas strokeCanvas = new Canvas(bitmapStroke);
		strokeCanvas.drawBitmap(bitmapStroke, 0, 0, strokePaint);

		imageView.setImageBitmap(strokeBitmap(bitmapStroke, selectedStrokeColor));
		// Cached so that a colour change in onSwatchColorSelected can re-outline it without rebuilding
		// the mask.
		BitmapCache.outlinedBitmap = bitmapStroke;
		
	}
	
	/**
	 * Adds a coloured glow around the opaque shape of src: extractAlpha with an 8-pixel normal
	 * blur returns a softened alpha mask that spreads past the source edges, and offsetXY says
	 * where its top-left sits relative to src, negative when the blur spreads outward. The mask is
	 * tinted with color, then src is drawn on top, so only the glow outside the shape stays
	 * visible. The output keeps src's size, so glow beyond its edges is clipped.
	 */
	public Bitmap strokeBitmap(Bitmap src, int color) {
		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(Color.TRANSPARENT, Mode.CLEAR);

		Paint paintBlurMask = new Paint();
		paintBlurMask.setStyle(Paint.Style.STROKE);
		paintBlurMask.setStrokeWidth(8); // set stroke size here
		paintBlurMask.setColor(color);

		BlurMaskFilter filter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL); // set blur
		paintBlurMask.setMaskFilter(filter);

		int[] offsetXY = new int[2];
		Bitmap alphaOnly = src.extractAlpha(paintBlurMask, offsetXY); // your stroke size and blur size here too.
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(8);
		paint.setColor(color);

		canvas.drawBitmap(alphaOnly, offsetXY[0], offsetXY[1], paint);
		// The mask is freed right after its single draw, since dest no longer depends on it.
		alphaOnly.recycle();

		canvas.drawBitmap(src, 0.0f, 0.0f, null);

		return dest;
	}
	
	@SuppressLint("NewApi")
	private void showTextEditor() {
		// A new full-screen dialog is built on each open, so the tab, grid and seek bar fields
		// always refer to the latest one.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout rootLayout = textDialog
				.findViewById(R.id.colfnots);
		// Panel height is the screen height divided by 2.2; on a 2200-pixel screen that is 1000
		// pixels.
		rootLayout.getLayoutParams().height = (int) (MainActivity.screenHeight / 2.2);
		
		keyboardTab = textDialog.findViewById(R.id.imcviersd);
		fontTab = textDialog.findViewById(R.id.stylersds);
		colorTab = textDialog.findViewById(R.id.colotxts);
		backgroundTab = textDialog.findViewById(R.id.backcoltxts);
		shadowTab = textDialog.findViewById(R.id.shodicolors);
		alignTab = textDialog.findViewById(R.id.txtliersd);
		okButton = textDialog.findViewById(R.id.colookays);
		
		styledTextView = textDialog
				.findViewById(R.id.shoeditr);
		fontGrid = textDialog.findViewById(R.id.gritxtsd);
		textColorGrid = textDialog.findViewById(R.id.colotgrids);
		backgroundColorGrid = textDialog.findViewById(R.id.gricolors);
		shadowColorGrid = textDialog.findViewById(R.id.gridoldf);
		backgroundRow = textDialog.findViewById(R.id.linkabkers);
		shadowRow = textDialog.findViewById(R.id.bolerods);
		
		backgroundAlphaSeekBar = textDialog.findViewById(R.id.sekbropcitys);
		shadowAlphaSeekBar = textDialog.findViewById(R.id.shreolsdf);
		
		styledTextView.setGravity(Gravity.CENTER);
		// The alignment cycle starts again from centre, as the text does.
		alignmentStep = 1;
		
		backgroundAlphaSeekBar
				.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
		shadowAlphaSeekBar
				.setOnSeekBarChangeListener(new TextShadowAlphaListener(this));
		
		okButton.setOnClickListener(new TextConfirmClickListener(this));
		
		backgroundTab.setOnClickListener(new PrimaryTabClickListener(this));
		shadowTab.setOnClickListener(new SecondaryTabClickListener(this));
		alignTab.setOnClickListener(new TextAlignToggleListener(this));
		colorTab.setOnClickListener(new ShowSecondTabListener(this));
		fontTab.setOnClickListener(new ShowThirdTabListener(this));
		keyboardTab.setOnClickListener(new ShowKeyboardListener(this));
		
		// Forces the keyboard up as the dialog opens, so typing can start at once.
		InputMethodManager imm = (InputMethodManager)getSystemService(
			    Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
			    InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	/**
	 * A view not yet measured is measured without constraints and laid out at its natural size
	 * before drawing; a measured one is drawn at its current width and height, laid out again at
	 * its current bounds.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap returnedBitmap;
		
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.UNSPECIFIED,
					View.MeasureSpec.UNSPECIFIED);
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		
		return returnedBitmap;
	}
	
	/**
	 * Each pick adds a new DrawableSticker and then closes the picker; this relies on
	 * stickerDialog having been created by showStickerPicker.
	 */
	@Override
	public void onStickerSelected(int stickerResId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResId);
		stickerView.addSticker(new DrawableSticker(drawable));
		
		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
		
	}

	/**
	 * Any swatch other than the picker preset becomes the text colour directly; the picker dialog
	 * starts on red and reports through TextColorPickListener.
	 */
	@Override
	public void onColorSelected(int color) {
		
		// this preset color opens the color picker
		if (Color.parseColor("#123123") == color) {
			
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickListener(this)).show();
		} else {
			styledTextView.setTextColor(color);
		}
	}
	
	

	/**
	 * Two preset values act as commands here: one opens the picker, the other clears the
	 * background. Whatever the choice, the opacity bar returns to 255, fully opaque, so a new
	 * colour does not inherit the previous alpha.
	 */
	@Override
	public void onBackgroundColorSelected(int color) {
		
		if (Color.parseColor("#f2f1f0") == color) {
			
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(
					this)).show();
			
		} else if (Color.parseColor("#123123") == color) {
			
			// backgroundColor holds the chosen text background colour, with 0 meaning none.
			backgroundColor=0;
			styledTextView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor=color;
			styledTextView.setBackgroundColor(color);
		}
		backgroundAlphaSeekBar.setProgress(255);
	}

	/**
	 * Same scheme as the background: the shadow is a near-sharp copy, radius 0.01, offset 3 pixels
	 * left and 3 down, and clearing makes it transparent rather than removing the layer.
	 */
	@Override
	public void onShadowChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(
					this)).show();
			
		} else if (Color.parseColor("#123123") == color) {
			
			shadowColor=0;
			styledTextView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			shadowColor=color;
			styledTextView.setShadowLayer(0.01f, -3, 3, color);
		}
		shadowAlphaSeekBar.setProgress(255);
	}
		
		/**
		 * Sticker canvas found in onCreate, captured on save and locked while saving.
		 */
		StickerView stickerView;
	@Override
	public void onValueSelected(Object fontPath) {
		// fontPath arrives as an Object and becomes an asset path through toString;
		// createFromAsset throws if no such asset exists.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		styledTextView.setTypeface(typeface);
	}
	
	private void showStickerPicker() {
		// The dialog is rebuilt on every open, and its banner is looked up inside the new layout.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// The banner of an earlier open is replaced below, so it is released first.
		if (dialogAdView != null)
			dialogAdView.destroy();
		
		if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
			dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequest);
		} else {
			dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
			dialogAdView.getLayoutParams().height = 0;
		}
		
		
		stickerGrid = stickerDialog.findViewById(R.id.gristickers);
		
		// The grid starts on stickerSetOne; the five set buttons below each get their own click
		// listener.
		stickerAdapter = new ImageGridAdapter(this, R.layout.loadxasdc1,
				ToolIds.stickerSetOne, this);
		
		stickerGrid.setAdapter(stickerAdapter);
		
		stickerSetOneButton = stickerDialog.findViewById(R.id.imgstcka1);
		stickerSetTwoButton = stickerDialog.findViewById(R.id.imgstcka8);
		stickerSetThreeButton = stickerDialog.findViewById(R.id.imgstcka2);
		stickerSetFourButton = stickerDialog.findViewById(R.id.imgstcka5);
		stickerSetFiveButton = stickerDialog.findViewById(R.id.imgstcka7);
		
		stickerSetOneButton.setOnClickListener(new StyleOneClickListener(this));
		stickerSetTwoButton.setOnClickListener(new StyleTwoClickListener(this));
		stickerSetThreeButton.setOnClickListener(new StyleThreeClickListener(this));
		stickerSetFourButton.setOnClickListener(new StyleFourClickListener(this));
		stickerSetFiveButton.setOnClickListener(new StyleFiveClickListener(this));
		
		stickerDialog.show();
	}
	
	private void saveBitmapAsync(Bitmap bitmap) {
		SavePhotoTask task = new SavePhotoTask(this, this, bitmap);
		task.execute();
	}
	
	/**
	 * Shows the ad only once it is loaded; otherwise it starts a load so that a later call can
	 * show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			loadInterstitialAd();
	}
	
	final void loadInterstitialAd() {
		// No new request is made while an ad is already loaded and waiting.
		if (!interstitialAd.isLoaded()) {
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true)
			.build();
 
			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onPause() {
		
		// Both banners are paused before the superclass call here, resumed after it in onResume
		// and destroyed in onDestroy.
		if (adView != null) {
			adView.pause();
		}
		if (dialogAdView != null) {
			dialogAdView.pause();
		}
		
		super.onPause();
	}
 
	@Override
	public void onResume() {
		super.onResume();
		
		if (adView != null) {
			adView.resume();
		}
		if (dialogAdView != null) {
			dialogAdView.resume();
		}
		
	}
 
	@Override
	public void onDestroy() {
		
		if (adView != null) {
			adView.destroy();
		}
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void onRestart() {
		// Unlocks the canvas locked for saving when the user returns to this screen.
		super.onRestart();
		if(stickerView != null) {
			stickerView.setLocked(false);
		}
	}
	
LoadingDialog saveDialog;
	
	/**
	 * The dialog is shown before the background save starts, and the save works on
	 * FrameUtils.cachedBitmap.
	 */
	public void saveImage() {
		
		saveDialog = new LoadingDialog(this);
		saveDialog.setMessage("Save Photo...");
		saveDialog.show();
		
		saveBitmapAsync(FrameUtils.cachedBitmap);
	}

}
