/*
 * Consumes every touch event on the view it is attached to, returning true without acting, so the
 * event is not passed on for further handling.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {


    final Pceinstacolgnames host;

    NoOpTouchListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
