/*
 * Holds one gesture step for a view transform: the offsets, the scale and angle deltas, their
 * pivot, and the scale bounds. Its fields are read and written directly.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

/**
 * One step of a gesture: the move, scale and turn to apply to the view, about the pivot, within the
 * scale limits.
 */
class TransformInfo {
    float deltaX, deltaY, deltaScale, deltaAngle, pivotX, pivotY, minimumScale, maximumScale;

    TransformInfo(GestureTouchListener owner) {
    }
}
