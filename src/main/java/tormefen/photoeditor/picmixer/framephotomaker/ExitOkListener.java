/*
 * Keeps the MainActivity it was built with and calls finish on it for any click, whichever view
 * was clicked.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

/**
 * Leaves the app from the exit dialog.
 */
class ExitOkListener implements View.OnClickListener {
    final MainActivity activity;

    ExitOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
