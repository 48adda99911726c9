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

    /**
     * fontPath is an asset path, or null for the default typeface; sizePx is the text size in
     * pixels.
     */
    public TextSticker(String text, String fontPath, int sizePx, int color, String hexColor, Resources resources, Context context) {
        super(drawText(text, fontPath, sizePx, color, context), resources);
        setSticker(true);
    }

    public TextSticker(Bitmap bitmap, Resources resources) {
        super(bitmap, resources);
        setSticker(true);
    }

    private static Bitmap drawText(String text, String fontPath, int sizePx, int color, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(sizePx);
        paint.setColor(color);
        if (fontPath != null) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
