/*
 * Dismisses its dialog, then opens the market details page for DisplayConstants.APP_ID when a
 * network is connected or connecting; otherwise it shows a short toast asking the user to connect.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;

class MarketLinkListenerB implements View.OnClickListener {
	/**
	 * The dialog.
	 */
	private final Dialog dialog;
	final HomeActivity activity;

	/**
	 * Instantiates a new market link listener.
	 *
	 * @param activity
	 *            the activity
	 * @param dialog
	 *            the dialog
	 */
	MarketLinkListenerB(final HomeActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		// Dismissing first closes the dialog on every path, including offline and failed launches.
		this.dialog.dismiss();
		if (FrameUtils.isNetworkAvailable(activity
				.getApplicationContext())) {
			try {
				Intent goToMarket = new Intent("android.intent.action.VIEW",
						Uri.parse("market://details?id="
								+ DisplayConstants.APP_ID));
				this.activity.startActivity(goToMarket);
				return;
			} catch (Exception e) {
				// A failed launch, such as when no app handles market links, is silently dropped
				// and returns before the offline toast.
				return;
			}
		}

		Toast.makeText(this.activity.getApplicationContext(),
				"Please Connect Internet....", Toast.LENGTH_SHORT).show();
	}
}
