package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only closes the dialog given at construction; the activity field is stored
 * but never used here.
 */
class DismissDialogListenerJ implements View.OnClickListener {

	/**
	 * The activity.
	 */
	final CreationsActivity activity;

	/**
	 * The dialog.
	 */
	private final Dialog dialog;

	/**
	 * Instantiates a new dismiss dialog listener.
	 *
	 * @param activity
	 *            the activity
	 * @param dialog
	 *            the dialog
	 */
	DismissDialogListenerJ(final CreationsActivity activity,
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
		this.dialog.dismiss();
	}

}
