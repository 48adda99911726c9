package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;

class MarketLinkListenerC implements View.OnClickListener {
	final CreationsActivity activity;

	/**
	 * The dialog.
	 */
	private final Dialog dialog;

	/**
	 * Instantiates a new market link listener.
	 *
	 * @param activity
	 *            the activity
	 * @param dialog
	 *            the dialog
	 */
	MarketLinkListenerC(final CreationsActivity activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * On click.
	 *
	 * @param view
	 *            the view
	 */
	@Override
	public void onClick(final View view) {
		// The dialog is closed before the network check, so it is gone on every outcome.
		this.dialog.dismiss();

		boolean isNetAvailable = FrameUtils
				.isNetworkAvailable(this.activity.getApplicationContext());
		if (isNetAvailable) {
			try {
				// Opens the store page for the fixed DisplayConstants.APP_ID; any launch failure
				// is swallowed silently.
				this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse("market://details?id="
								+ DisplayConstants.APP_ID)));
			} catch (Exception e) {
			}

		} else {
			// Shown only when offline.
			Toast.makeText(this.activity.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}

	}

}
