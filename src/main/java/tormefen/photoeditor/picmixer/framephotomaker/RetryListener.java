package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.Toast;

class RetryListener implements View.OnClickListener {

	/**
	 * The activity.
	 */
	final CreationsActivity activity;

	/**
	 * Instantiates a new retry listener.
	 *
	 * @param activity
	 *            the activity
	 */
	RetryListener(final CreationsActivity activity) {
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
			// Any exception while sharing savedImagePath is reported with a generic retry toast, and
			// nothing is rethrown.
			this.activity.shareImage("Photo Frame", this.activity.savedImagePath);
		} catch (Exception e) {
			Toast.makeText(this.activity.getApplicationContext(),
					"Sorry ! try Again", Toast.LENGTH_SHORT).show();
		}
	}
}
