package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenMarketListener implements View.OnClickListener {
    private final Dialog dialog;
    private final String packageName;
    final ChooserActivity activity;

    OpenMarketListener(ChooserActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed in every branch, before the network check.
        dialog.dismiss();
        if (FrameUtils.isNetworkAvailable(activity.getApplicationContext())) {
            try {
                activity.startActivity(new Intent(
                        "android.intent.action.VIEW", Uri
                        .parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                // If no installed app handles the market: scheme, startActivity throws, and the
                // click then ends silently.
                return;
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
