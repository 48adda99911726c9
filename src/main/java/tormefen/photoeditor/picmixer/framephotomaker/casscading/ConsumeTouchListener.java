/*
 * Returns true for every touch, so the view it is set on consumes each event and that view's own
 * onTouchEvent handling is skipped.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class ConsumeTouchListener implements View.OnTouchListener {
    final Pcecadnameacts activity;

    ConsumeTouchListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true; // consume touch events
    }
}
