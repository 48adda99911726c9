/*
 * Turns a Drawable into a Sticker that is drawn at its intrinsic size through the matrix held by
 * the Sticker base class.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private Rect realBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        matrix = new Matrix();
        // The bounds are taken once from the intrinsic size, so later changes to the drawable's
        // size don't reach draw.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override public Drawable getDrawable() {
        return drawable;
    }

    @Override public void draw(Canvas canvas) {
        // save and restore keep the matrix concat to this sticker, so other content drawn later on
        // the same canvas is not transformed.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        // After release the drawable is null, so draw, getWidth and getHeight must not be called
        // on this sticker again.
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }
}
