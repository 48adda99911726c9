package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog passed in at construction, whichever view was clicked; the activity field
 * is kept but unused here.
 */
class DismissDialogListenerB implements View.OnClickListener {

	/**
	 * The activity.
	 */
	final Xpqetrasajp1 activity;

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
	DismissDialogListenerB(final Xpqetrasajp1 activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
	}

}
