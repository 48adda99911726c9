package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.Toast;

class WhatsappShareListener implements View.OnClickListener {

	/**
	 * The activity.
	 */
	final CreationsActivity activity;

	/**
	 * Instantiates a new whatsapp share listener.
	 *
	 * @param activity
	 *            the activity
	 */
	WhatsappShareListener(final CreationsActivity activity) {
		this.activity = activity;
	}

	/**
	 * On click.
	 *
	 * @param view
	 *            the view
	 */
	@Override
	public void onClick(final View view) {
		try {
			// Any exception from shareOnWhatsapp, not just a missing app, produces the same
			// missing-app toast.
			this.activity.shareOnWhatsapp("Photo Frame", this.activity.savedImagePath);
		} catch (Exception e) {
			Toast.makeText(this.activity.getApplicationContext(),
					"Sorry!! Required Whatsapp Android Application.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
