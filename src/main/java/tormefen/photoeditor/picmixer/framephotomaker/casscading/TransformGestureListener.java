/*
 * Turns a multi-touch gesture into scale, rotation and translation deltas for the touched view.
 * Each delta is measured from the focus point and span vector recorded at gesture start. The
 * deltas, together with the owning GestureTouchListener's scale limits, are handed to its static
 * applyTransform.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

class TransformGestureListener extends TransformGestureDetector.SimpleListener {
    private float startX, startY;
    private Vector2D startVector = new Vector2D();
    final GestureTouchListener owner;

    TransformGestureListener(GestureTouchListener listener) {
        owner = listener;
    }

    @Override
    public boolean onGestureStart(View view, TransformGestureDetector detector) {
        // Recording the start focus and span lets each update measure rotation and movement from
        // the gesture's beginning; the start focus also serves as the pivot.
        startX = detector.getFocusX();
        startY = detector.getFocusY();
        startVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureUpdate(View view, TransformGestureDetector detector) {
        TransformInfo info = new TransformInfo(owner);
        // get scale, rotation and translation of event
        info.deltaScale = owner.isScaleEnabled ? detector.getScaleFactor() : 1.0f;
        // The angle is taken between the starting span vector and the current one; a disabled
        // rotation gives 0, and a disabled scale gives 1.
        info.deltaAngle = owner.isRotateEnabled ? Vector2D.getAngle(startVector, detector.getCurrentSpanVector()) : 0.0f;
        info.deltaX = owner.isTranslateEnabled ? detector.getFocusX() - startX : 0.0f;
        info.deltaY = owner.isTranslateEnabled ? detector.getFocusY() - startY : 0.0f;
        info.pivotX = startX;
        info.pivotY = startY;
        info.minimumScale = owner.minimumScale;
        info.maximumScale = owner.maximumScale;
        GestureTouchListener.applyTransform(view, info);
        return false;
    }
}
