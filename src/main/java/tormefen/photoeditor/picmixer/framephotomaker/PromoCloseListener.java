/*
 * Dismisses only the dialog it was given. onClick never reads the activity reference, so one class
 * serves any dialog whose close button needs nothing more.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for: the featured-app, gift-app, permission or exit dialog.
 */
class PromoCloseListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    PromoCloseListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
