/*
 * Runs the app's home screen. It picks a layout with or without an ad banner depending on
 * connectivity, shows the user's saved image files in a grid, and routes rate, share, more-apps
 * and six promoted-app entries through one click handler. onCreate loads the ad and then calls
 * setupViews. setupViews records the screen size into DisplayConstants and creates the AdManager
 * that the click paths and myslider use. onResume rescans the photo folder each time the screen
 * returns, then either creates the grid adapter or hands it the new list. The two dialog builders
 * share one layout and size it from the screen width that setupViews stored.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import tormefen.photoeditor.picmixer.framephotomaker.helper.AdManager;
import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;
import tormefen.photoeditor.picmixer.framephotomaker.pair.StringPair;

@SuppressLint("SimpleDateFormat")
public class HomeActivity extends Activity implements View.OnClickListener {

	private PhotoAdapter photoAdapter;
	/**
	 * Raw list of StringPair entries, each a formatted date and an absolute path. loadPhotos
	 * replaces it with a new list on every resume, so the adapter gets a fresh instance each time.
	 */
	ArrayList photoList = new ArrayList();
	private GridView photoGrid;

	/**
	 * The pattern yields an abbreviated month, a two-digit day, a 12-hour time and an AM/PM
	 * marker. It is static, and SimpleDateFormat is not thread-safe; here only loadPhotos uses it.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	public static String folderPath = AppConfig.baseName + FontAdapter2.prefix
			+ ResourceIds.suffix;
	private LinearLayout rateLayout;
	private LinearLayout shareLayout;
	private LinearLayout moreLayout;
	private TextView shareText;
	private TextView moreText;

	private TextView nameOne;
	private TextView nameTwo;
	private TextView nameThree;
	private TextView nameFour;
	private TextView nameFive;
	private TextView nameSix;
	private TextView accountName;
	private ImageView rateIcon;
	private ImageView shareIcon;
	private ImageView moreIcon;
	private ImageView iconOne;
	private ImageView iconTwo;
	private ImageView iconThree;
	private ImageView iconFour;
	private ImageView iconFive;
	private ImageView iconSix;
	private LinearLayout layoutOne;
	private LinearLayout layoutTwo;
	private LinearLayout layoutThree;
	private LinearLayout layoutFour;
	private LinearLayout layoutFive;
	private LinearLayout layoutSix;
	private TextView rateText;
	/**
	 * Created in setupViews. The click handlers, showDialog and myslider all call showAd on it, so
	 * none of them may run before setupViews.
	 */
	private AdManager adHelper;

	ImageView giftButton;
	private AdView adView;

	/**
	 * Shows an ad and swallows any exception, so a failure in AdManager, or a call before
	 * setupViews has created it, simply does nothing.
	 */
	public void myslider(View view) {
		try {
			adHelper.showAd();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the layout with the ad banner is only used when online
		if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.loaedxasdf1);
		} else {
			setContentView(R.layout.loadasdg1);
		}
		// Both branches look up the banner. Offline it stays in the layout but is collapsed to
		// zero height. Any exception, such as the view missing from the chosen layout, is
		// swallowed so the screen still finishes setting up.
		try {
			if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
				adView = this.findViewById(R.id.mainLayout1);

				// The request registers a test device and tags itself for child-directed treatment
				// before the banner loads it.
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")// Test Device Id
						.tagForChildDirectedTreatment(true)
						.build();
				adView.loadAd(adRequest);
			} else {
				adView = this.findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {
		}
		// The gift button pulses with the loaded animation. Its clicks go to FrameActionListener,
		// not to onClick.
		giftButton = findViewById(R.id.giftBtn);

		final Animation anim = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animation);
		giftButton.startAnimation(anim);

		giftButton.setOnClickListener(new FrameActionListener(this));
		// Runs last, after setContentView, because it finds views in the chosen layout and creates
		// adHelper.
		setupViews();
	}

	/**
	 * Rebuilds photoList from the files in the app's DCIM subfolder that PngFileFilter accepts.
	 * Each entry pairs the file's last-modified time, formatted with dateFormat, with its absolute
	 * path.
	 */
	private void loadPhotos() {
		photoList = new ArrayList();
		File currentDirectory = new File(Environment
				.getExternalStorageDirectory()
				+ "/dcim/"
				+ FrameUtils.folderName
				+ "/");
		// A missing folder, or a null result from listFiles (as for an unreadable directory),
		// leaves photoList as an empty list, which onResume treats as having no photos.
		if (currentDirectory.exists()) {
			File[] files = currentDirectory.listFiles(new PngFileFilter(this));
			if (files == null) {
				return;
			}
			// Sorting happens before pairing, so the grid order is whatever FileDateComparator
			// defines.
			Arrays.sort(files, new FileDateComparator(this));
			for (int i = 0; i < files.length; i++) {
				photoList.add(new StringPair(dateFormat.format(new Date(Long
						.valueOf(files[i].lastModified()))), files[i]
						.getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
		// Rescans on every resume so that files saved on other screens appear when the user comes
		// back.
		loadPhotos();
		photoGrid = findViewById(R.id.photocrationsfgris);
		if (photoList.size() > 0) {
			// Shown again in case an earlier resume with no photos hid it.
			photoGrid.setVisibility(View.VISIBLE);
			// The adapter and the item listener are created only once. The return skips
			// updateItems because the new adapter was just built with this same list. Later
			// resumes pass the freshly built list to updateItems instead.
			if (photoAdapter == null) {
				photoAdapter = new PhotoAdapter(this, R.layout.loadxasda1,
						photoList);
				photoGrid.setAdapter(photoAdapter);
				photoGrid.setOnItemClickListener(new GalleryItemClickListener(this));
				return;
			}
			photoAdapter.updateItems(photoList);

		} else {
			// With no photos the grid is removed from the layout rather than shown empty.
			photoGrid.setVisibility(View.GONE);
		}
	}

	/**
	 * Releases the adapter and destroys the ad view before the superclass call. Both are
	 * null-checked because the adapter exists only after a resume that found photos, and the ad
	 * view may not have been found.
	 */
	protected void onDestroy() {
		if (photoAdapter != null) {
			photoAdapter.release();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Pauses the banner before the superclass call, matching onResume, which resumes it after.
	 */
	public void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	/**
	 * Each action is reachable from three views (container, icon and label), all registered in
	 * setupViews, so the id checks come in groups of three. Rate, more and share first show an ad.
	 * Rate and more need a network connection and otherwise show a toast, while share does not
	 * check connectivity.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta
				|| v.getId() == R.id.textvierateaps) {
			adHelper.showAd();
			if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
				try {
					// Opens this app's store page through the market scheme. If no installed app
					// handles the intent, startActivity throws and the catch silently drops it.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.slidermoreaps
				|| v.getId() == R.id.moriconslider
				|| v.getId() == R.id.mortxtviews) {
			adHelper.showAd();
			if (FrameUtils.isNetworkAvailable(getApplicationContext())) {
				try {

					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(FrameUtils.storeSearchUrl)));

				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.shreaplinouters
				|| v.getId() == R.id.shreappimages
				|| v.getId() == R.id.shreapnameves) {
			adHelper.showAd();
			try {
				// Shares a plain-text message built from the app name, a short pitch and a store
				// link made from the package name. Any failure shows an error toast.
				Intent sharingIntent = new Intent("android.intent.action.SEND");
				sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sharingIntent.setType("text/plain");
				sharingIntent
						.putExtra(
								"android.intent.extra.TEXT",
								new StringBuilder(
										String.valueOf(getResources().getString(
												R.string.app_name)))
										.append(":-\n")
										.append("Create your cool photo frame with this awesome app. Please download via below link. ")
										.append("\n")
										.append("https://play.google.com/store/apps/details?id=")
										.append(getPackageName()).toString());
				startActivity(sharingIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.outerlinyerone
				|| v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
			// Each promoted entry passes its matching numbered constants. showDialog shows an ad
			// itself, so these branches don't call showAd.
			showDialog(DisplayConstants.name1, DisplayConstants.description1,
					DisplayConstants.package1, DisplayConstants.banner1,
					DisplayConstants.icon1);
		} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo
				|| v.getId() == R.id.nametwo) {
			showDialog(DisplayConstants.name2, DisplayConstants.description2,
					DisplayConstants.package2, DisplayConstants.banner2,
					DisplayConstants.icon2);
		} else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree
				|| v.getId() == R.id.namethree) {
			showDialog(DisplayConstants.name3, DisplayConstants.description3,
					DisplayConstants.package3, DisplayConstants.banner3,
					DisplayConstants.icon3);
		} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour
				|| v.getId() == R.id.namefour) {
			showDialog(DisplayConstants.name4, DisplayConstants.description4,
					DisplayConstants.package4, DisplayConstants.banner4,
					DisplayConstants.icon4);
		} else if (v.getId() == R.id.iconfive || v.getId() == R.id.imgfive
				|| v.getId() == R.id.namefive) {
			showDialog(DisplayConstants.name5, DisplayConstants.description5,
					DisplayConstants.package5, DisplayConstants.banner5,
					DisplayConstants.icon5);
		} else if (v.getId() == R.id.iconsix || v.getId() == R.id.imgsix
				|| v.getId() == R.id.namesix) {
			showDialog(DisplayConstants.name6, DisplayConstants.description6,
					DisplayConstants.package6, DisplayConstants.banner6,
					DisplayConstants.icon6);
		}

	}

	/**
	 * Stores the display size in static DisplayConstants fields, which both dialog builders read
	 * for sizing. It then creates and initialises AdManager, finds the views, fills in the six
	 * promoted icons and names, and routes clicks on all 27 views to onClick.
	 */
	@SuppressLint("NewApi")
	private void setupViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize reports the usable display area, which can leave out system decorations.
		display.getSize(size);
		DisplayConstants.screenWidth = size.x;
		DisplayConstants.screenHeight = size.y;

		adHelper = new AdManager(this);
		adHelper.init(R.layout.loadxasdw1);

		rateLayout = findViewById(R.id.liourateaps);
		shareLayout = findViewById(R.id.shreaplinouters);
		moreLayout = findViewById(R.id.slidermoreaps);
		layoutOne = findViewById(R.id.outerlinyerone);
		layoutTwo = findViewById(R.id.icotwo);
		layoutThree = findViewById(R.id.iconthre);
		layoutFour = findViewById(R.id.linfour);
		layoutFive = findViewById(R.id.iconfive);
		layoutSix = findViewById(R.id.iconsix);

		rateIcon = findViewById(R.id.imgviweappsrta);
		moreIcon = findViewById(R.id.moriconslider);
		shareIcon = findViewById(R.id.shreappimages);
		iconOne = findViewById(R.id.iconone);
		iconTwo = findViewById(R.id.imgtwo);
		iconThree = findViewById(R.id.imgthree);
		iconFour = findViewById(R.id.imgfour);
		iconFive = findViewById(R.id.imgfive);
		iconSix = findViewById(R.id.imgsix);
		iconOne.setImageResource(DisplayConstants.icon1);
		iconTwo.setImageResource(DisplayConstants.icon2);
		iconThree.setImageResource(DisplayConstants.icon3);
		iconFour.setImageResource(DisplayConstants.icon4);
		iconFive.setImageResource(DisplayConstants.icon5);
		iconSix.setImageResource(DisplayConstants.icon6);
		moreText = findViewById(R.id.mortxtviews);
		shareText = findViewById(R.id.shreapnameves);
		rateText = findViewById(R.id.textvierateaps);
		nameOne = findViewById(R.id.nameone);
		nameTwo = findViewById(R.id.nametwo);
		nameThree = findViewById(R.id.namethree);
		nameFour = findViewById(R.id.namefour);
		nameFive = findViewById(R.id.namefive);
		nameSix = findViewById(R.id.namesix);
		accountName = findViewById(R.id.Acountnametxtvws);
		accountName.setText(FrameUtils.creditText);
		nameOne.setText(DisplayConstants.name1);
		nameTwo.setText(DisplayConstants.name2);
		nameThree.setText(DisplayConstants.name3);
		nameFour.setText(DisplayConstants.name4);
		nameFive.setText(DisplayConstants.name5);
		nameSix.setText(DisplayConstants.name6);
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		layoutOne.setOnClickListener(this);
		layoutTwo.setOnClickListener(this);
		layoutThree.setOnClickListener(this);
		layoutFour.setOnClickListener(this);
		layoutFive.setOnClickListener(this);
		layoutSix.setOnClickListener(this);

		rateIcon.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		shareIcon.setOnClickListener(this);
		iconOne.setOnClickListener(this);
		iconTwo.setOnClickListener(this);
		iconThree.setOnClickListener(this);
		iconFour.setOnClickListener(this);
		iconFive.setOnClickListener(this);
		iconSix.setOnClickListener(this);

		moreText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateText.setOnClickListener(this);
		nameOne.setOnClickListener(this);
		nameTwo.setOnClickListener(this);
		nameThree.setOnClickListener(this);
		nameFour.setOnClickListener(this);
		nameFive.setOnClickListener(this);
		nameSix.setOnClickListener(this);

	}

	/**
	 * Shows an ad, then a full-screen, cancelable dialog with a transparent background that
	 * describes one promoted app. appLink goes only to MarketLinkListener for the install button,
	 * while the other two areas get dismiss listeners.
	 */
	private void showDialog(String appName, String appDescription, String appLink,
			int bannerRes, int iconRes) {
		adHelper.showAd();
		Dialog dialog = new Dialog(HomeActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();
		RelativeLayout mainLayout = dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout close = dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout open = dialog
				.findViewById(R.id.libayoiters);
		Button installButton = dialog.findViewById(R.id.installnames);
		// Sizes use integer arithmetic on the stored screen width, multiplying before dividing. A
		// 1080-pixel width gives 1080 * 90 / 100 = 972 for the container and 1080 * 50 / 100 = 540
		// for the banner.
		mainLayout.getLayoutParams().height = DisplayConstants.screenWidth
				* 90 / 100;
		ImageView bannerImage = dialog.findViewById(R.id.banerimgviwr);
		ImageView imageView = dialog.findViewById(R.id.imgviews);
		TextView textView = dialog.findViewById(R.id.namtextnames);
		TextView description = dialog.findViewById(R.id.descriptions);
		bannerImage.setImageResource(bannerRes);
		imageView.setImageResource(iconRes);
		textView.setText(appName);
		description.setText(appDescription);
		bannerImage.getLayoutParams().height = DisplayConstants.screenWidth * 50
				/ 100;
		open.setOnClickListener(new DismissDialogListenerC(this, dialog));
		close.setOnClickListener(new DismissDialogListenerD(this, dialog));
		installButton.setOnClickListener(new MarketLinkListener(this, dialog, appLink));
	}

	/**
	 * Uses the same dialog layout and sizing as showDialog, but fills it from the fixed promo
	 * constants. It shows no ad first, and the install button's listener gets no link argument.
	 */
	public void showInfoDialog() {
		Dialog dialog = new Dialog(HomeActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();
		RelativeLayout mainLayout = dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout close = dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout open = dialog
				.findViewById(R.id.libayoiters);
		Button installButton = dialog.findViewById(R.id.installnames);
		mainLayout.getLayoutParams().height = DisplayConstants.screenWidth
				* 90 / 100;
		ImageView bannerImage = dialog.findViewById(R.id.banerimgviwr);
		ImageView imageView = dialog.findViewById(R.id.imgviews);
		TextView text = dialog.findViewById(R.id.namtextnames);
		TextView description = dialog.findViewById(R.id.descriptions);
		bannerImage.setImageResource(DisplayConstants.promoBanner);
		imageView.setImageResource(DisplayConstants.promoIcon);
		text.setText(DisplayConstants.promoName);
		description.setText(DisplayConstants.promoDescription);
		bannerImage.getLayoutParams().height = DisplayConstants.screenWidth * 50
				/ 100;
		open.setOnClickListener(new DismissDialogListenerE(this, dialog));
		close.setOnClickListener(new DismissDialogListenerF(this, dialog));
		installButton.setOnClickListener(new MarketLinkListenerB(this, dialog));
	}
}
