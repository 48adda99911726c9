package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog given at construction, ignoring the clicked view; the activity field is
 * never read here.
 */
class DismissDialogListenerE implements View.OnClickListener {

	/**
	 * The activity.
	 */
	final HomeActivity activity;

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
	DismissDialogListenerE(final HomeActivity activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
	}

}
