/*
 * Geometry is layered: rect is the target box in view pixels, getMatrix fits the bitmap into it,
 * and ItemState adds the user's zoom and drag on top. getBounds maps the bitmap through that
 * matrix, and both hit testing and the border use it, so they follow moves and zooms. A clipped
 * item is hit only inside its outline, which stays fixed while the photo moves under it. An item
 * without a rect neither draws nor answers hits.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * A bitmap placed on the CollageView: a photo clipped to a slot of the frame, or a sticker. A photo
 * covers its slot's rect and is clipped to the slot's outline; a sticker fits inside its rect.
 */
public class ImageItem {
    Bitmap bitmap;
    private final Resources resources;
    RectF rect;
    private Path clip;
    private boolean sticker;
    /**
     * draggable, resizable and locked are read directly by CollageView's touch handling.
     */
    boolean draggable = true;
    boolean resizable = true;
    private boolean showBorder;
    boolean locked;
    private String imagePath;
    /**
     * Null until the item is first moved or zoomed. Until then getMatrix adds no user transform.
     */
    ItemState state;

    public ImageItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        this.resources = resources;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isSticker() {
        return sticker;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    /**
     * A locked item can be neither moved nor zoomed.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPath() {
        return imagePath;
    }

    public ItemState getState() {
        return state;
    }

    public void setState(ItemState state) {
        this.state = state;
    }

    /**
     * The outline of the slot the photo is clipped to, in view pixels; null for a sticker.
     */
    public Path getClip() {
        return clip;
    }

    void setClip(Path clip) {
        this.clip = clip;
    }

    Matrix getMatrix() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // A clipped photo covers its rect and a sticker fits inside it. Example: a 1000x500 bitmap
        // in a 400x400 rect scales by 0.8 to 800x400 when clipped, or by 0.4 to 400x200 otherwise.
        float scale = clip != null ? Math.max(rect.width() / w, rect.height() / h) : Math.min(rect.width() / w, rect.height() / h);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The translation centres the scaled bitmap on rect. Whatever overflows a clipped photo is
        // hidden by the clip.
        matrix.postTranslate(rect.centerX() - w * scale / 2f, rect.centerY() - h * scale / 2f);
        if (state != null) {
            // The zoom pivots on rect's centre and the drag offset is added after it, so a drag is
            // not multiplied by the zoom.
            matrix.postScale(state.scale, state.scale, rect.centerX(), rect.centerY());
            matrix.postTranslate(state.dx, state.dy);
        }
        return matrix;
    }

    RectF getBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getMatrix().mapRect(bounds);
        return bounds;
    }

    boolean contains(float x, float y) {
        if (rect == null) {
            return false;
        }
        if (clip == null) {
            return getBounds().contains(x, y);
        }
        RectF b = new RectF();
        clip.computeBounds(b, true);
        Region region = new Region();
        // Region.setPath needs a clip region. The outline's bounds, rounded outward, keep the
        // whole shape.
        region.setPath(clip, new Region((int) b.left, (int) b.top, (int) Math.ceil(b.right), (int) Math.ceil(b.bottom)));
        return region.contains((int) x, (int) y);
    }

    void draw(Canvas canvas, Paint paint) {
        if (rect == null) {
            return;
        }
        // save and restore confine the clip to this item, so later drawing, including this item's
        // border, is not clipped.
        canvas.save();
        if (clip != null) {
            canvas.clipPath(clip);
        }
        canvas.drawBitmap(bitmap, getMatrix(), paint);
        canvas.restore();
        if (showBorder) {
            Paint border = new Paint();
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            // A width of 2 dp, converted to pixels by the display density.
            border.setStrokeWidth(2 * resources.getDisplayMetrics().density);
            canvas.drawRect(getBounds(), border);
        }
    }
}
