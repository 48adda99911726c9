package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

/**
 * Turns a two-finger gesture into the scale, rotation and move of the view.
 */
class TransformGestureListener extends TransformGestureDetector.SimpleListener {
    private float startX, startY;
    private Vector2D startVector = new Vector2D();
    final GestureTouchListener owner;

    TransformGestureListener(GestureTouchListener o) {
        owner = o;
    }

    /**
     * The starting focus point and span are kept, so each update is measured from the gesture's
     * start, not from the previous update.
     */
    @Override
    public boolean onGestureStart(View view, TransformGestureDetector event) {
        startX = event.getFocusX();
        startY = event.getFocusY();
        startVector.set(event.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureUpdate(View view, TransformGestureDetector event) {
        TransformInfo p = new TransformInfo(owner);
        // get scale, rotation and translation of event
        p.deltaScale = owner.isScaleEnabled ? event.getScaleFactor() : 1.0f;
        p.deltaAngle = owner.isRotateEnabled ? Vector2D.getAngle(startVector, event.getCurrentSpanVector()) : 0.0f;
        // Example: a start focus of (100,50) and a current focus of (130,40) give a move of
        // (30,-10).
        p.deltaX = owner.isTranslateEnabled ? event.getFocusX() - startX : 0.0f;
        p.deltaY = owner.isTranslateEnabled ? event.getFocusY() - startY : 0.0f;
        // Rotation and scaling pivot on the starting focus point.
        p.pivotX = startX;
        p.pivotY = startY;
        p.minimumScale = owner.minimumScale;
        p.maximumScale = owner.maximumScale;
        GestureTouchListener.applyTransform(view, p);
        return false;
    }
}
