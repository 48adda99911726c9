/*
 * Handles a tap on the featured-app dialog by closing it, then opening the store page for the
 * stored app id when a network is available, or showing a short toast when not.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Closes the featured-app dialog and opens the app's store page, or says to connect when offline.
 */
class PromoInstallListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    private final String appId;

    PromoInstallListener(MainActivity activity, Dialog dialog, String appId) {
        this.activity = activity;
        this.dialog = dialog;
        this.appId = appId;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the network check closes the dialog in both branches.
        dialog.dismiss();
        if (FrameUtils.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
