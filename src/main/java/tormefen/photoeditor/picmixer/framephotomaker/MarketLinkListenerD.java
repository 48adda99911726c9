package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListenerD implements View.OnClickListener {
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
	final CreationsActivity activity;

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
	MarketLinkListenerD(final CreationsActivity activity,
			final Dialog dialog, final String appId) {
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
		// The dialog closes before the network check, so it never stays open after a click.
		this.dialog.dismiss();
		boolean isNetAvailable = FrameUtils
				.isNetworkAvailable(this.activity.getApplicationContext());
		if (isNetAvailable) {
			try {
				// Uses the app id supplied by the caller; any launch failure is swallowed with no
				// message.
				this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse("market://details?id="
								+ this.appId)));
			} catch (Exception e) {
			}

		} else {
			// Shown only when offline.
			Toast.makeText(this.activity.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}
}
