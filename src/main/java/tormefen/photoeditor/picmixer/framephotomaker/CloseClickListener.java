package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

/**
 * Finishes only this activity, so the previous one on the back stack resumes.
 */
class CloseClickListener implements View.OnClickListener {
    final ExitHomeActivity activity;

    CloseClickListener(ExitHomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
