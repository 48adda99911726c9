/*
 * Base for anything placed on the sticker canvas. Subclasses draw in their own local box, and the
 * shared matrix maps that box into view coordinates for hit testing and outlining.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item on the StickerView. It is drawn in its own 0,0-getWidth,getHeight space, placed on the
 * view by its matrix.
 */
public abstract class Sticker {
    /**
     * Maps local sticker coordinates to view coordinates; the view sets and post-multiplies it
     * when adding a sticker and during gestures.
     */
    protected Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public void release() {
    }

    /**
     * Whether the view point x,y falls on the sticker, found by mapping it back through the matrix.
     */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        // A matrix with zero scale has no inverse, so such a sticker is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        // Edges count as inside; e.g. a 100x50 sticker hit at local (100, 50) still matches.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    /**
     * The sticker's corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    float[] getMappedCorners() {
        // Four x,y pairs, eight floats, mapped in place.
        float[] corners = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }
}
