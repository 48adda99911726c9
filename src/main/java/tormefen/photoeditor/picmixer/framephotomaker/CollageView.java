/*
 * The host must call setupFrame or changeFrame with a screen size, because layoutFrame computes
 * nothing until a frame bitmap, a screen and a non-zero view height all exist. frameBounds then
 * drives both the slot geometry and the drawing. Items are added with addImage or addText and
 * positioned afterwards by placeLastItem or placeSticker, which always act on the newest list
 * entry. Touches either extend the stroke lists or change the ItemState of the touched item, which
 * ImageItem's matrix applies at draw time. filledRects, keyed by slot index, decides which slots
 * still show a plus and still answer taps.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The canvas of the frame editor. It draws the photos, each clipped to its slot's outline, then the
 * frame bitmap, whose transparent windows show the photos, then the frame's texture, then the
 * stickers and texts, then the freehand strokes. A tap on a placed item is told to the
 * OnResultListener, a tap on an empty slot to the OnSizeChangedListener; a drag moves an item and
 * a two-finger pinch zooms it; in freehand mode a drag draws a stroke instead.
 */
public class CollageView extends View {

    /**
     * Where the frame bitmap is drawn, in view pixels. The editor maps frame pixels to view pixels
     * with (screen size - 2 * offset) / bitmap size, so the frame is laid out in a box the size of
     * the screen, centred on it, and made small enough to stay inside this view.
     */
    RectF frameBounds = new RectF();

    /**
     * Draw order is list order. A copy-on-write list means onDraw and the reverse scans in itemAt
     * work on a snapshot, so adding or removing items during them does not throw.
     */
    private final List<ImageItem> images = new CopyOnWriteArrayList<>();
    /**
     * strokes and strokePaints are parallel lists: entry i of one belongs with entry i of the
     * other, so every add or remove must touch both.
     */
    private final List<Path> strokes = new ArrayList<>();
    private final List<Paint> strokePaints = new ArrayList<>();
    /**
     * Slot indices, in getSlots order, that hold a photo. A filled slot draws no plus and ignores
     * taps on empty space.
     */
    private final Set<Integer> filledRects = Collections.synchronizedSet(new HashSet<Integer>());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frameBitmap;
    Bitmap texture;
    private int collageId;
    /**
     * Screen size in pixels, with x as the width and y as the height. It stays null until
     * setupFrame, and until then layoutFrame only invalidates.
     */
    private Point screen;
    private int itemCount;
    private OnResultListener tapListener;
    private OnSizeChangedListener rectListener;
    private boolean freeHand;
    private int drawColor = Color.RED;
    private int brushSize = 10;
    /**
     * touched is the item under the current gesture and lives from ACTION_DOWN to ACTION_UP.
     * selected is the last tapped item and is the target of replaceWithResource.
     */
    private ImageItem touched;
    private ImageItem selected;
    /**
     * downX and downY anchor the touch-slop test, while lastX and lastY give the per-move drag
     * delta.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * These are the finger spacing and the item's scale when the second finger landed. pinchStart
     * is reset to 0 on ACTION_UP, so a later gesture cannot zoom from a stale pinch.
     */
    private float pinchStart;
    private float scaleStart;
    /**
     * Set once the finger passes touch slop or a second finger lands. A gesture that ends with it
     * still false counts as a tap.
     */
    private boolean moved;

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTapListener(OnResultListener listener) {
        tapListener = listener;
    }

    public void setOnRectClickListener(OnSizeChangedListener listener) {
        rectListener = listener;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void setFreeHandDrawMode(boolean freeHand) {
        this.freeHand = freeHand;
    }

    /**
     * Drops only the newest stroke, together with its paint. With no strokes it does nothing.
     */
    public void undoDrawing() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            strokePaints.remove(strokePaints.size() - 1);
            invalidate();
        }
    }

    public void clearDrawing() {
        strokes.clear();
        strokePaints.clear();
        invalidate();
    }

    public void setFrameBitmap(Bitmap bitmap) {
        // A new bitmap can have a different aspect ratio, so frameBounds must be laid out again.
        frameBitmap = bitmap;
        layoutFrame();
    }

    /**
     * pad stands in for the frame when no frame bitmap has been set (collageId 0).
     */
    public void setupFrame(int collageId, Bitmap pad, Point screen) {
        // The screen is stored before layoutFrame runs, so bounds can be computed. A frame bitmap
        // already given through setFrameBitmap takes precedence over pad.
        this.collageId = collageId;
        this.screen = screen;
        if (frameBitmap == null) {
            frameBitmap = pad;
        }
        layoutFrame();
    }

    /**
     * The slots of the new frame start empty; the caller puts the photos back.
     */
    public void changeFrame(Bitmap bitmap, int collageId) {
        this.collageId = collageId;
        frameBitmap = bitmap;
        // Slot indices now refer to the new frame's template, so the old filled marks are dropped.
        // The images themselves are kept.
        filledRects.clear();
        layoutFrame();
    }

    public Bitmap getBitmap() {
        return frameBitmap;
    }

    /**
     * The texture has the frame bitmap's size and is drawn over it.
     */
    public void setTexture(Bitmap texture) {
        this.texture = texture;
        invalidate();
    }

    public void addImage(ImageItem item) {
        images.add(item);
    }

    public void addText(TextSticker sticker) {
        images.add(sticker);
    }

    /**
     * Puts the last added item into rect (view pixels); a photo with its slot outline clip, a text
     * with no clip.
     */
    public void placeLastItem(Context context, RectF rect, Path clip) {
        // Throws IndexOutOfBoundsException on an empty list, so an item must be added first.
        // postInvalidate lets this run off the UI thread.
        ImageItem item = images.get(images.size() - 1);
        item.setRect(rect);
        item.setClip(clip);
        postInvalidate();
    }

    /**
     * Puts the last added sticker at its own size in frame pixels, frameSize being the frame
     * bitmap's {width, height}, shrunk to half the frame if larger: in the frame's centre, or at
     * its top left corner when centered is false.
     */
    public void placeSticker(Context context, boolean centered, int[] frameSize) {
        ImageItem item = images.get(images.size() - 1);
        // Example: frameBounds 540x540 with frameSize {1080,1080} gives scale 0.5. An 800x400
        // sticker becomes 400x200, then fit = min(1, 270/400, 270/200) = 0.675, giving 270x135,
        // centred at left = centerX - 135.
        float scale = Math.min(frameBounds.width() / frameSize[0], frameBounds.height() / frameSize[1]);
        float w = item.bitmap.getWidth() * scale;
        float h = item.bitmap.getHeight() * scale;
        float fit = Math.min(1f, Math.min(frameBounds.width() / 2 / w, frameBounds.height() / 2 / h));
        w *= fit;
        h *= fit;
        float left = centered ? frameBounds.centerX() - w / 2 : frameBounds.left;
        float top = centered ? frameBounds.centerY() - h / 2 : frameBounds.top;
        item.setRect(new RectF(left, top, left + w, top + h));
        invalidate();
    }

    /**
     * Marks the 0-based slot as holding a photo.
     */
    public void markRectFilled(int index) {
        // Adding an index twice changes nothing because it is a set.
        filledRects.add(index);
        postInvalidate();
    }

    /**
     * The count of photos put into the frame so far.
     */
    public void setItemCount(int count) {
        itemCount = count;
    }

    public int getNumberOfRectInFrame() {
        // Builds every slot path just to count them. The result is 0 when collageId has no
        // template or no frame bitmap is set.
        return getSlots().size();
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void clearItems() {
        images.clear();
        filledRects.clear();
        selected = null;
        postInvalidate();
    }

    /**
     * The state of item as placed on this view, or null when it is not on it.
     */
    public ItemState findState(Object item) {
        // Only contained items reach the cast. An item that was never moved gets a fresh default
        // ItemState, which is not stored on the item.
        if (!images.contains(item)) {
            return null;
        }
        ItemState state = ((ImageItem) item).getState();
        return state != null ? state : new ItemState();
    }

    /**
     * Gives the last tapped item the drawable resId as its picture.
     */
    public void replaceWithResource(int resId) {
        if (selected != null) {
            // The rect, clip and state stay as they were, so the new picture fills the same spot
            // with the same zoom and offset.
            selected.bitmap = BitmapFactory.decodeResource(getResources(), resId);
            invalidate();
        }
    }

    /**
     * Takes item off the view.
     */
    public void removeItem(Object item) {
        images.remove(item);
        if (selected == item) {
            selected = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // frameBounds depends on the view height, so it must be recomputed whenever the size
        // changes.
        layoutFrame();
    }

    private void layoutFrame() {
        // Until all three are known there is nothing to fit, so only a redraw is asked for. A
        // later setupFrame or onSizeChanged call completes the layout.
        if (frameBitmap == null || screen == null || getHeight() == 0) {
            invalidate();
            return;
        }
        float bw = frameBitmap.getWidth();
        float bh = frameBitmap.getHeight();
        // Centred on the screen's middle, the frame stays inside this view when it is no taller
        // than 2 * view height - screen height; a view too short for that gets its own height.
        float room = 2f * getHeight() - screen.y;
        if (room < getHeight() / 2f) {
            room = getHeight();
        }
        // Example: screen 1080x1920, view 1080x1700, frame bitmap 1000x1000. room = 3400 - 1920 =
        // 1480, and scale = min(1080/1000, 1480/1000) = 1.08, so the frame is 1080x1080 with top
        // (1920-1080)/2 = 420 and bottom 1500, inside the view.
        float scale = Math.min(Math.min(screen.x, getWidth()) / bw, Math.min(screen.y, room) / bh);
        int w = Math.round(bw * scale);
        int h = Math.round(bh * scale);
        // The offsets come from the screen size, not the view size, so the frame sits where it
        // would if centred on the full screen.
        float left = (screen.x - w) / 2f;
        float top = (screen.y - h) / 2f;
        frameBounds.set(left, top, left + w, top + h);
        invalidate();
    }

    /**
     * The slot outlines of the frame (TemplateApp.templates at its index), in view pixels.
     */
    private List<Path> getSlots() {
        List<Path> slots = new ArrayList<>();
        float[][][] shapes = TemplateApp.getTemplates(collageId);
        if (shapes == null || frameBitmap == null) {
            return slots;
        }
        // Template points are in frame-bitmap pixels. Example: point (100,50), bitmap width 1000,
        // bounds width 540, left 0 and top 420 give (54, 447). Null shapes are skipped, so slot
        // indices count only non-null shapes.
        float sx = frameBounds.width() / frameBitmap.getWidth();
        float sy = frameBounds.height() / frameBitmap.getHeight();
        for (float[][] shape : shapes) {
            if (shape == null) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < shape.length; j++) {
                float x = shape[j][0] * sx + frameBounds.left;
                float y = shape[j][1] * sy + frameBounds.top;
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            slots.add(path);
        }
        return slots;
    }

    /**
     * Returns the topmost item under the point. Both scans run from the end of the list because
     * later items are drawn over earlier ones.
     */
    private ImageItem itemAt(float x, float y) {
        // Stickers and texts lie over the frame, the photos under it.
        for (int i = images.size() - 1; i >= 0; i--) {
            ImageItem item = images.get(i);
            if (item.getClip() == null && item.contains(x, y)) {
                return item;
            }
        }
        for (int i = images.size() - 1; i >= 0; i--) {
            ImageItem item = images.get(i);
            if (item.getClip() != null && item.contains(x, y)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A hit on an item takes precedence over an empty slot. The slot listener gets both the
     * 0-based index and the 1-based number.
     */
    private void onTap(float x, float y) {
        TouchTracker tracker = new TouchTracker(x, y);
        ImageItem item = itemAt(x, y);
        if (item != null) {
            selected = item;
            if (tapListener != null) {
                tapListener.onItemTapped(item, tracker, images.indexOf(item));
            }
            return;
        }
        List<Path> slots = getSlots();
        for (int i = 0; i < slots.size(); i++) {
            RectF b = new RectF();
            slots.get(i).computeBounds(b, true);
            Region region = new Region();
            // Region.setPath needs a clip region. The slot's bounds, rounded outward, make one
            // that keeps the whole outline.
            region.setPath(slots.get(i), new Region((int) b.left, (int) b.top, (int) Math.ceil(b.right), (int) Math.ceil(b.bottom)));
            // Only the first empty slot containing the point is reported, and the search stops
            // there.
            if (!filledRects.contains(i) && region.contains((int) x, (int) y)) {
                if (rectListener != null) {
                    rectListener.onRectClicked(i, i + 1);
                }
                return;
            }
        }
    }

    /**
     * Distance between the first two pointers. Both callers make sure at least two pointers are
     * down first.
     */
    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // In freehand mode every event is consumed and items never move. A down starts a new
        // stroke, and any other action extends the newest one.
        if (freeHand) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Each stroke gets its own paint, so later colour or brush changes leave earlier
                // strokes as they were drawn.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(drawColor);
                paint.setStrokeWidth(brushSize);
                Path stroke = new Path();
                stroke.moveTo(x, y);
                strokes.add(stroke);
                strokePaints.add(paint);
            } else if (!strokes.isEmpty()) {
                strokes.get(strokes.size() - 1).lineTo(x, y);
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                moved = false;
                touched = itemAt(x, y);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (touched != null && event.getPointerCount() == 2) {
                    pinchStart = spacing(event);
                    // An item that was never moved has no state yet, so the pinch starts from
                    // scale 1.
                    scaleStart = touched.state != null ? touched.state.scale : 1f;
                }
                moved = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // moved only ever turns true during a gesture. Once slop is passed, the drag goes
                // on even if the finger returns near the start.
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (touched != null && !touched.locked && moved) {
                    // The state is created on the first real move. findState covers an untouched
                    // item with a default instead.
                    if (touched.state == null) {
                        touched.state = new ItemState();
                    }
                    // pinchStart is above 0 only after a second finger landed while an item was
                    // touched. Example: pinchStart 200, spacing 300, scaleStart 1.2 gives scale
                    // 1.8.
                    if (event.getPointerCount() >= 2 && touched.resizable && pinchStart > 0) {
                        touched.state.scale = scaleStart * spacing(event) / pinchStart;
                    } else if (event.getPointerCount() == 1 && touched.draggable) {
                        touched.state.dx += x - lastX;
                        touched.state.dy += y - lastY;
                    }
                    invalidate();
                }
                // The last point updates on every move, even when nothing is dragged, so the next
                // delta never includes earlier travel.
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never passed slop and never used a second finger becomes a
                // tap.
                if (!moved) {
                    onTap(x, y);
                }
                touched = null;
                pinchStart = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until a frame bitmap exists, nothing is drawn, not even strokes.
        if (frameBitmap == null) {
            return;
        }
        // Clipped photos go first, so the frame bitmap covers everything except its transparent
        // windows.
        for (ImageItem item : images) {
            if (item.getClip() != null) {
                item.draw(canvas, bitmapPaint);
            }
        }
        // A null source rect draws the whole bitmap scaled into frameBounds.
        canvas.drawBitmap(frameBitmap, null, frameBounds, bitmapPaint);
        if (texture != null) {
            canvas.drawBitmap(texture, null, frameBounds, bitmapPaint);
        }
        // An empty slot shows a plus at its centre.
        Paint plus = new Paint(Paint.ANTI_ALIAS_FLAG);
        plus.setColor(Color.GRAY);
        plus.setStrokeWidth(Math.max(2f, frameBounds.width() / 60f));
        List<Path> slots = getSlots();
        for (int i = 0; i < slots.size(); i++) {
            if (filledRects.contains(i)) {
                continue;
            }
            RectF b = new RectF();
            slots.get(i).computeBounds(b, true);
            float arm = Math.min(b.width(), b.height()) / 8f;
            canvas.drawLine(b.centerX() - arm, b.centerY(), b.centerX() + arm, b.centerY(), plus);
            canvas.drawLine(b.centerX(), b.centerY() - arm, b.centerX(), b.centerY() + arm, plus);
        }
        // Unclipped items, and after them the strokes, are drawn last so they lie over the frame,
        // the texture and the plus marks.
        for (ImageItem item : images) {
            if (item.getClip() == null) {
                item.draw(canvas, bitmapPaint);
            }
        }
        for (int i = 0; i < strokes.size(); i++) {
            canvas.drawPath(strokes.get(i), strokePaints.get(i));
        }
    }
}
