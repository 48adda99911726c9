/*
 * onCreate reads the saved path and the sample size from the myshare preferences, shows the
 * decoded preview, and wires the share, messaging-app share, gift and six featured buttons. Their
 * listener classes call back into this activity. Sharing goes through the media scanner:
 * shareImage and shareOnWhatsapp only start a scan, and ShareScanListener opens the share when the
 * scan finishes. Both promo dialogs are built by openPromoDialog and then given close and install
 * listeners.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;

/**
 * Share screen opened after a save: shows the image stored under "path" in the "myshare"
 * preferences, shares it (any app or WhatsApp), and offers the gift and featured-app dialogs.
 */
public class CreationsActivity extends Activity implements View.OnClickListener {

	static final String WHATSAPP_PACKAGE = "com.whatsapp";

	/**
	 * The path of the saved PNG.
	 */
	String savedImagePath;

	/**
	 * The text is hidden where it is stored and is passed on as it is.
	 */
	public static String buildUrl(String text) {
		return text;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creationsshare);
		SharedPreferences prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		savedImagePath = prefs.getString("path", "");
		// The save tasks store "sharecollage" = 2, so the preview is decoded at half size.
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize 2 halves each side, for example 2000x2000 to 1000x1000. The default 1
		// decodes the image at full size.
		options.inSampleSize = prefs.getInt("sharecollage", 1);
		((ImageView) findViewById(R.id.shareimage)).setImageBitmap(BitmapFactory
				.decodeFile(savedImagePath, options));
		findViewById(R.id.sharebutton).setOnClickListener(new RetryListener(this));
		findViewById(R.id.whatsappbutton).setOnClickListener(
				new WhatsappShareListener(this));
		findViewById(R.id.giftBtn).setOnClickListener(new CollageActionListener(this));
		// featuredIds and icons are parallel arrays: entry i of each is the same app, and onClick
		// maps the view id back to that app's constants.
		int[] featuredIds = { R.id.featuredone, R.id.featuredtwo,
				R.id.featuredthree, R.id.featuredfour, R.id.featuredfive,
				R.id.featuredsix };
		int[] icons = { DisplayConstants.icon1, DisplayConstants.icon2,
				DisplayConstants.icon3, DisplayConstants.icon4,
				DisplayConstants.icon5, DisplayConstants.icon6 };
		for (int i = 0; i < featuredIds.length; i++) {
			ImageView featured = findViewById(featuredIds[i]);
			featured.setImageResource(icons[i]);
			featured.setOnClickListener(this);
		}
	}

	/**
	 * The chooser opens from ShareScanListener once the media scanner has indexed the file.
	 */
	public void shareImage(String subject, String path) {
		// With null MIME types, the scanner infers the type from the file's extension.
		MediaScannerConnection.scanFile(this, new String[] { path }, null,
				new ShareScanListener(this, subject));
	}

	/**
	 * Throws NameNotFoundException when WhatsApp is not installed; otherwise the same share intent
	 * goes to WhatsApp once the file is scanned.
	 */
	public void shareOnWhatsapp(String subject, String path)
			throws PackageManager.NameNotFoundException {
		// Only the lookup matters: getPackageInfo throws if the package is absent, which skips the
		// scan and the share. The returned info is discarded.
		getPackageManager().getPackageInfo(WHATSAPP_PACKAGE, 0);
		MediaScannerConnection.scanFile(this, new String[] { path }, null,
				new ShareScanListener(this, subject, WHATSAPP_PACKAGE));
	}

	@Override
	public void onClick(View v) {
		// Clicks on any other view are ignored. Each branch passes its app's name, description,
		// store link, banner and icon.
		if (v.getId() == R.id.featuredone) {
			showDialog(DisplayConstants.name1, DisplayConstants.description1,
					DisplayConstants.package1, DisplayConstants.banner1, DisplayConstants.icon1);
		} else if (v.getId() == R.id.featuredtwo) {
			showDialog(DisplayConstants.name2, DisplayConstants.description2,
					DisplayConstants.package2, DisplayConstants.banner2, DisplayConstants.icon2);
		} else if (v.getId() == R.id.featuredthree) {
			showDialog(DisplayConstants.name3, DisplayConstants.description3,
					DisplayConstants.package3, DisplayConstants.banner3, DisplayConstants.icon3);
		} else if (v.getId() == R.id.featuredfour) {
			showDialog(DisplayConstants.name4, DisplayConstants.description4,
					DisplayConstants.package4, DisplayConstants.banner4, DisplayConstants.icon4);
		} else if (v.getId() == R.id.featuredfive) {
			showDialog(DisplayConstants.name5, DisplayConstants.description5,
					DisplayConstants.package5, DisplayConstants.banner5, DisplayConstants.icon5);
		} else if (v.getId() == R.id.featuredsix) {
			showDialog(DisplayConstants.name6, DisplayConstants.description6,
					DisplayConstants.package6, DisplayConstants.banner6, DisplayConstants.icon6);
		}
	}

	/**
	 * Opens the promo dialog (layout loadxasdv1) filled with one app; the caller sets its
	 * listeners.
	 */
	private Dialog openPromoDialog(String name, String description, int bannerRes, int iconRes) {
		Dialog dialog = new Dialog(CreationsActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// With a transparent window background, only the layout's own drawing shows around the
		// content.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		// Because the dialog is cancelable, back also closes it without going through the
		// listeners.
		dialog.setCancelable(true);
		dialog.show();
		((RelativeLayout) dialog.findViewById(R.id.shorrelatives)).getLayoutParams().height = DisplayConstants.screenWidth * 90 / 100;
		ImageView banner = dialog.findViewById(R.id.banerimgviwr);
		banner.setImageResource(bannerRes);
		banner.getLayoutParams().height = DisplayConstants.screenWidth * 50 / 100;
		((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource(iconRes);
		((TextView) dialog.findViewById(R.id.namtextnames)).setText(name);
		((TextView) dialog.findViewById(R.id.descriptions)).setText(description);
		return dialog;
	}

	/**
	 * One featured app; its install button opens that app's store page.
	 */
	private void showDialog(String appName, String appDescription, String appLink,
			int bannerRes, int iconRes) {
		// The two close areas and the install button each get this dialog, and the install button
		// also gets the app's store link.
		Dialog dialog = openPromoDialog(appName, appDescription, bannerRes, iconRes);
		((LinearLayout) dialog.findViewById(R.id.libayoiters))
				.setOnClickListener(new DismissDialogListenerG(this, dialog));
		((LinearLayout) dialog.findViewById(R.id.mainsliderunshow))
				.setOnClickListener(new DismissDialogListenerH(this, dialog));
		((Button) dialog.findViewById(R.id.installnames))
				.setOnClickListener(new MarketLinkListenerD(this, dialog, appLink));
	}

	/**
	 * The gift app; its install button opens DisplayConstants.APP_ID's store page.
	 */
	public void showInfoDialog() {
		// Same dialog as for a featured app, filled from the promo constants. Its install listener
		// takes no link.
		Dialog dialog = openPromoDialog(DisplayConstants.promoName,
				DisplayConstants.promoDescription, DisplayConstants.promoBanner,
				DisplayConstants.promoIcon);
		((LinearLayout) dialog.findViewById(R.id.libayoiters))
				.setOnClickListener(new DismissDialogListenerI(this, dialog));
		((LinearLayout) dialog.findViewById(R.id.mainsliderunshow))
				.setOnClickListener(new DismissDialogListenerJ(this, dialog));
		((Button) dialog.findViewById(R.id.installnames))
				.setOnClickListener(new MarketLinkListenerC(this, dialog));
	}
}
