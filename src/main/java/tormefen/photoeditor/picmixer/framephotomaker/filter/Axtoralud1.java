/*
 * Image view that holds the last bitmap set on it, draws it scaled to fit, and returns an
 * ARGB_8888 copy of it on request.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The filter screen's main view: shows the bitmap it is given, fitted in the view, and hands it
 * back for saving.
 */
public class Axtoralud1 extends ImageView {
    private Bitmap bitmap;

    public Axtoralud1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the aspect ratio, with the image centred in the view.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /**
     * A copy of the shown bitmap: the saver recycles what it writes, while this view keeps drawing
     * its own.
     */
    public Bitmap getResultBitmap() {
        // false asks for an immutable copy.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
