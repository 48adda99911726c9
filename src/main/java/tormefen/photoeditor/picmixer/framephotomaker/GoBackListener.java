/*
 * Calls ChooserActivity.goBack when the view is clicked.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class GoBackListener implements View.OnClickListener {
    final ChooserActivity activity;

    GoBackListener(ChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
