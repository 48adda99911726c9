/*
 * Forwards every click, whichever view it came from, to the home activity's showInfoDialog.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class FrameActionListener implements View.OnClickListener {
	final HomeActivity activity;

    FrameActionListener(final HomeActivity activity)
    {
        this.activity = activity;
    }


	@Override
	public void onClick(final View view) {
		this.activity.showInfoDialog();
	}
}
