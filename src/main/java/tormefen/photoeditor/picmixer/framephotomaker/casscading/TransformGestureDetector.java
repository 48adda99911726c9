/*
 * Measures a two-finger gesture from raw motion events and lets a listener read the focus, span
 * and scale during its start and update callbacks. Every event with two or more pointers
 * re-measures pointers 0 and 1. The first such event starts the gesture, and later moves call the
 * update. The listener's return values decide whether the gesture runs and whether the span
 * baseline moves on.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows two fingers on a view and reports their focus point, span vector and scale factor to its
 * listener. The values are measured from the previous event the listener accepted (by returning
 * true from onGestureUpdate), else from the start of the gesture.
 */
public class TransformGestureDetector {

    /**
     * The callbacks; each returns whether the event was handled.
     */
    public static class SimpleListener {
        public boolean onGestureStart(View view, TransformGestureDetector detector) {
            return true;
        }

        public boolean onGestureUpdate(View view, TransformGestureDetector detector) {
            return false;
        }
    }

    private final SimpleListener listener;
    private boolean inProgress;
    private float focusX, focusY, prevSpan, currSpan;
    /**
     * Reused instance, overwritten by each measured event.
     */
    private final Vector2D currentSpanVector = new Vector2D();

    public TransformGestureDetector(SimpleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // On POINTER_UP a count of 2 still includes the lifting finger, so only one finger remains
        // and the gesture ends.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() <= 2)) {
            inProgress = false;
        } else if (event.getPointerCount() >= 2) {
            measure(event);
            if (!inProgress) {
                // Baseline equals the current span, so the scale factor at start is 1.
                prevSpan = currSpan;
                inProgress = listener.onGestureStart(view, this);
            } else if (action == MotionEvent.ACTION_MOVE && listener.onGestureUpdate(view, this)) {
                // Accepted update: e.g. spans 100 then 150 give 1.5, and the next factor is taken
                // from 150. If refused, a later 200 gives 2.0 measured from the start.
                prevSpan = currSpan;
            }
        }
        return true;
    }

    private void measure(MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        currentSpanVector.set(x1 - x0, y1 - y0);
        currSpan = currentSpanVector.length();
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    public float getScaleFactor() {
        // A zero baseline, such as two fingers on the same point, reports 1.
        return prevSpan > 0 ? currSpan / prevSpan : 1;
    }
}
