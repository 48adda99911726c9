/*
 * A float x,y pair built on PointF, with a helper for the angle between two vectors.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.PointF;

/**
 * A 2-D vector, here the span between two fingers.
 */
public class Vector2D extends PointF {

    public Vector2D() {
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * The turn in degrees from vector1 to vector2.
     */
    public static float getAngle(Vector2D vector1, Vector2D vector2) {
        // Plain difference of the two atan2 angles, so the result ranges from -360 to 360; e.g.
        // (1, 0) to (0, 1) gives 90.
        return (float) Math.toDegrees(Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
    }
}
