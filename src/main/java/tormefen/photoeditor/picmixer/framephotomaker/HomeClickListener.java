/*
 * Leaves the exit screen for HomeActivity by starting it with the clear-task and clear-top flags,
 * then finishing ExitHomeActivity.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ExitHomeActivity activity;

    HomeClickListener(ExitHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent i = new Intent(this.activity, HomeActivity.class);
        // setFlags replaces any earlier flags, so it must come before addFlags or CLEAR_TOP would
        // be lost.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(i);
        this.activity.finish();
    }
}
