/*
 * Dismisses the held dialog when the view is clicked; the stored ChooserActivity reference is not
 * used by this listener.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

class DismissAlertListener implements View.OnClickListener {
    private final Dialog dialog;
    final ChooserActivity activity;

    DismissAlertListener(ChooserActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() closes the dialog without running any cancel listener.
        dialog.dismiss();
    }
}
