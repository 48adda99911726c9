/*
 * Places a bitmap around a centre point and builds a hit-test rectangle and a translation matrix
 * once, at construction; drawing uses only the centred offset.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class PhotoSprite {
    public Bitmap bitmap;
    public RectF bounds;
    public int mode;
    public boolean flipped;
    public float x, y, left, top, right, bottom, drawX, drawY;
    public Matrix matrix, tempMatrix;
    public float scale;
    private Paint paint;
    public int colorIndex;
    public Boolean selected;

    public PhotoSprite(Bitmap bitmap, float x, float y) {
        bounds = new RectF();
        matrix = new Matrix();
        tempMatrix = new Matrix();
        scale = 1f;
        selected = false;
        paint = new Paint();
        mode = 0;
        colorIndex = 0;
        flipped = false;

        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        // Bounds reach a full bitmap width and height on each side of the centre, so a 100x60
        // bitmap at (200,100) gets bounds (100,40)-(300,160).
        this.left = x - bitmap.getWidth();
        this.top = y - bitmap.getHeight();
        this.right = x + bitmap.getWidth();
        this.bottom = y + bitmap.getHeight();
        this.bounds.set(left, top, right, bottom);
        // Half-size offsets centre the drawing on (x, y), so the example draws at (150,70).
        this.drawX = x - (bitmap.getWidth() / 2.0F);
        this.drawY = y - (bitmap.getHeight() / 2.0F);
        this.updateMatrix();
    }

    public void updateMatrix() {
        matrix.reset();
        matrix.postTranslate(left, top);
    }

    public void draw(Canvas canvas) {
        paint.setAntiAlias(true);

        canvas.save();
        canvas.drawBitmap(bitmap, drawX, drawY, paint);
        canvas.restore();
    }

    /**
     * Uses the doubled bounds, so touches just outside the drawn bitmap still hit.
     */
    public Boolean contains(float x, float y) {
        return bounds.contains(x, y);
    }


}
