package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;

class MarketLinkClickListener implements View.OnClickListener {
    final ChooserActivity activity;
    private final Dialog dialog;

    MarketLinkClickListener(ChooserActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The dialog is closed first, so it goes away in both branches.
        this.dialog.dismiss();
        if (!FrameUtils.isNetworkAvailable(this.activity.getApplicationContext())) {
            Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        } else {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + DisplayConstants.APP_ID)));
            } catch (Exception e) {
            }
        }
    }
}
