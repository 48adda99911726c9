package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

/**
 * Sticker that draws a drawable and a StaticLayout text block, both under the sticker's own
 * transform matrix.
 */
public class DrawableTextLayer extends Sticker {
    private Drawable drawable;
    private Rect bounds;
    private StaticLayout layout;

    /**
     * Area in which the text is drawn
     */
    private Rect textArea;

    /**
     * A layer whose text is already rendered into the drawable; it has no text block of its own.
     */
    public DrawableTextLayer(Drawable drawable) {
        this.drawable = drawable;
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {

        // Each pass saves and restores the canvas, so the text pass's translate never shifts the
        // drawable and neither leaks to later drawing.
        canvas.save();
        canvas.concat(matrix);

        // draw drawable
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        canvas.restore();
        // A layer made from a drawable alone (the text is already rendered into it) has no text
        // block to draw.
        if (layout == null) {
            return;
        }

        canvas.save();
        canvas.concat(matrix);

        // draw text
        if (textArea.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - layout.getHeight() / 2);
        } else {
            // Otherwise the text starts at the area's left edge and is centred vertically inside
            // the area.
            canvas.translate(textArea.left, textArea.top + textArea.height() / 2 - layout.getHeight() / 2);
        }
        layout.draw(canvas);
        canvas.restore();

    }

    @Override
    public int getWidth() {
        // Requires a non-null drawable, unlike draw(), which checks.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

}
