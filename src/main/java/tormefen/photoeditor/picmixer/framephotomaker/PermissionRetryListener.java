/*
 * Bound to the permission dialog's retry button. Each tap dismisses that one dialog first, then
 * calls MainActivity.hasStoragePermission, whose own handling decides what follows.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the permission dialog and asks for the storage permission again.
 */
class PermissionRetryListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    PermissionRetryListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.hasStoragePermission();
    }
}
