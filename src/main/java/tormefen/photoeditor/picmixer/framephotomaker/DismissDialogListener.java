package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the dialog it was built with; the stored activity is never
 * read and the clicked view is ignored.
 */
class DismissDialogListener implements View.OnClickListener {

	/**
	 * The dialog.
	 */
	private final Dialog dialog;
	/**
	 * The activity.
	 */
	final Xpqetrasajp1 activity;

	/**
	 * Instantiates a new dismiss dialog listener.
	 *
	 * @param activity
	 *            the activity
	 * @param dialog
	 *            the dialog
	 */
	DismissDialogListener(final Xpqetrasajp1 activity,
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
