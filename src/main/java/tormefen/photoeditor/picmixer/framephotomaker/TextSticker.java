/*
 * Wraps a text as an ImageItem. The typed-text constructor measures the text with its paint and
 * hands the parent a blank bitmap of that size, so the parent's sizing and matrix work as they do
 * for a picture. draw then paints the real glyphs through that matrix. A sticker built from a
 * bitmap has no text and draws like any ImageItem.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text placed on the CollageView as a sticker: either typed text drawn in a font, size and
 * colour, or an already drawn text bitmap.
 */
public class TextSticker extends ImageItem {
    private final String text;
    private final Paint textPaint;

    /**
     * fontPath is an asset path, or null for the default typeface; sizePx is the text size in
     * pixels. The text is drawn as text, scaled like a bitmap of its measured size.
     */
    public TextSticker(String text, String fontPath, int sizePx, int color, String hexColor, Resources resources, Context context) {
        // The paint is built first by the static textPaint helper, inside the this() call, because
        // the private constructor needs it to size the bitmap before super can run.
        this(text, textPaint(fontPath, sizePx, color, context), resources);
    }

    private TextSticker(String text, Paint paint, Resources resources) {
        // Width is the measured advance and height is descent minus ascent, each rounded up and
        // kept at least 1, because createBitmap rejects a zero size. Empty text gives a bitmap 1
        // pixel wide. With a width of 30.2, ascent -20.5 and descent 5.3, the bitmap is 31 by 26.
        super(Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                Math.max(1, (int) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent)),
                Bitmap.Config.ARGB_8888), resources);
        this.text = text;
        this.textPaint = paint;
        setSticker(true);
    }

    public TextSticker(Bitmap bitmap, Resources resources) {
        super(bitmap, resources);
        this.text = null;
        this.textPaint = null;
        setSticker(true);
    }

    private static Paint textPaint(String fontPath, int sizePx, int color, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(sizePx);
        paint.setColor(color);
        // A null fontPath keeps the paint's default typeface.
        if (fontPath != null) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
        return paint;
    }

    @Override
    void draw(Canvas canvas, Paint paint) {
        // Bitmap stickers, and any sticker while rect is null, fall back to the parent's bitmap
        // drawing.
        if (text == null || rect == null) {
            super.draw(canvas, paint);
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        // The baseline sits at minus ascent, so the tops of the glyphs start at y 0, the top of
        // the measured box. With an ascent of -20 the text is drawn at y 20.
        canvas.drawText(text, 0, -textPaint.getFontMetrics().ascent, textPaint);
        canvas.restore();
    }
}
