/*
 * Keeps the MainActivity it was built with and calls its showAppPromoDialog on any click, ignoring
 * which view was clicked.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

/**
 * Opens the gift-app dialog.
 */
class GiftClickListener implements View.OnClickListener {
    final MainActivity activity;

    GiftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAppPromoDialog();
    }
}
