/*
 * Every event goes first to the TransformGestureDetector, whose listener is given this object and
 * handles the two-finger changes. onTouch itself handles only the one-finger drag, and skips it
 * while the detector is mid-gesture. Both paths end in the same helpers: moveBy turns a local
 * delta into a translation, and applyTransform re-pivots, moves, clamps the scale and adds the
 * rotation.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user move a view with one finger, and pinch-zoom, rotate and move it with two. Touch
 * points arrive in the view's own (already moved, scaled and turned) coordinates, so each step
 * applies what is left between the fingers and the view.
 */
@SuppressLint("ClickableViewAccessibility")
public class GestureTouchListener implements View.OnTouchListener {
    boolean isScaleEnabled = true, isRotateEnabled = true, isTranslateEnabled = true;
    float minimumScale = 0.5f, maximumScale = 10.0f;
    private final TransformGestureDetector detector = new TransformGestureDetector(new TransformGestureListener(this));
    private int activePointerId = -1;
    /**
     * The grab point in view coordinates. It is not updated on a move: as the view follows the
     * finger, the finger stays on the same local point, so the gap from prevX is only what is
     * still left to move.
     */
    private float prevX, prevY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                prevY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                // findPointerIndex gives -1 for a pointer id that is not in the event, so a stale
                // id moves nothing.
                if (index != -1 && isTranslateEnabled && !detector.isInProgress()) {
                    moveBy(view, event.getX(index) - prevX, event.getY(index) - prevY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left keeps the drag going from where it is.
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    // With two fingers down, lifting index 0 hands the drag to index 1, and
                    // lifting any other finger hands it to index 0.
                    int newIndex = upIndex == 0 ? 1 : 0;
                    prevX = event.getX(newIndex);
                    prevY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

    static void applyTransform(View view, TransformInfo info) {
        // Scaling and turning happen about the pivot, so it is moved there first without moving
        // what the view shows.
        if (view.getPivotX() != info.pivotX || view.getPivotY() != info.pivotY) {
            // Example with scale 2, no rotation, and the pivot moving from 0,0 to 50,50. Local
            // point 0,0 maps to the translation before the move and to 50 less after it, so the
            // translation grows by 50 and the content stays where it was.
            float[] before = {0, 0};
            view.getMatrix().mapPoints(before);
            view.setPivotX(info.pivotX);
            view.setPivotY(info.pivotY);
            float[] after = {0, 0};
            view.getMatrix().mapPoints(after);
            view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
            view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
        }
        moveBy(view, info.deltaX, info.deltaY);
        // The new scale is the current scale times this step's factor, clamped to the info's
        // limits. With limits of 0.5 to 10, a scale of 8 times 1.5 gives 10.
        float scale = Math.max(info.minimumScale, Math.min(info.maximumScale, view.getScaleX() * info.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(view.getRotation() + info.deltaAngle);
    }

    /**
     * Moves the view by a distance given in its own coordinates.
     */
    private static void moveBy(View view, float deltaX, float deltaY) {
        float[] delta = {deltaX, deltaY};
        // mapVectors applies the view's scale and rotation but not its translation. At scale 2 a
        // local move of 10 becomes 20 parent pixels, and at 90 degrees a local 10,0 becomes 0,10.
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }
}
