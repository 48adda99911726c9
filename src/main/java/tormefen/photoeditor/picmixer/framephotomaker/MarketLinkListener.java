package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListener implements View.OnClickListener {
	/**
	 * The dialog.
	 */
	private final Dialog dialog;

	/**
	 * The app id.
	 */
	private final String appId;

	/**
	 * The activity.
	 */
	final HomeActivity activity;

	/**
	 * Instantiates a new market link listener.
	 *
	 * @param activity
	 *            the activity
	 * @param dialog
	 *            the dialog
	 * @param appId
	 *            the app id
	 */
	MarketLinkListener(final HomeActivity activity, final Dialog dialog,
			final String appId) {
		this.activity = activity;
		this.dialog = dialog;
		this.appId = appId;
	}

	/**
	 * On click.
	 *
	 * @param view
	 *            the view
	 */
	@Override
	public void onClick(final View view) {
		// The dialog is closed first, so it is gone whether the store opens, the launch fails or
		// the offline toast appears.
		this.dialog.dismiss();
		boolean isNetAvailable = FrameUtils
				.isNetworkAvailable(this.activity.getApplicationContext());
		if (isNetAvailable) {
			try {
				// Any launch failure, such as no app handling market links, is swallowed with no
				// message to the user.
				this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse("market://details?id="
								+ this.appId)));
			} catch (Exception e) {
			}
			return;
		}

		// Reached only when offline.
		Toast.makeText(this.activity.getApplicationContext(),
				"Please Connect Internet....", Toast.LENGTH_SHORT).show();
	}
}
