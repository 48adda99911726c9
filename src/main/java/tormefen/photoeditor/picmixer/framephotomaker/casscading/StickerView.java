/*
 * Draws a list of stickers over the child views and turns touches into changes to the selected
 * sticker's matrix. A down on a sticker picks the topmost hit and snapshots its matrix. Each move
 * restores that snapshot and then applies the whole offset, or with two fingers the distance ratio
 * and angle change about their first midpoint. The list order is the draw order, so the last entry
 * is on top. The listener hears about clicks, double taps and the end of drags and zooms.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editing canvas: its child views are the picture, and the stickers are drawn over them, each
 * through its matrix. A touch on a sticker selects it and drags it; a second finger pinch-zooms
 * and rotates it. While locked, no sticker is selected, touched or outlined, so a capture of the
 * view holds only the picture and the stickers.
 */
public class StickerView extends FrameLayout {
    /**
     * Gesture state: NONE ignores moves, DRAG follows the first finger, ZOOM follows two.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;
    /**
     * Milliseconds allowed between two ACTION_UP events for the second one to also count as a
     * double tap.
     */
    private static final long DOUBLE_TAP_TIME = 200;

    /**
     * Draw and hit order: index 0 is at the bottom.
     */
    final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Matrix of the selected sticker at the last down or pointer down; each move is applied
     * relative to it.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Pixels a finger may travel and still count as a tap.
     */
    private final int touchSlop;
    /**
     * Selected sticker, or null; it is outlined and receives the gestures.
     */
    private Sticker handlingSticker;
    private StickerEventListener2 listener;
    private boolean locked;
    /**
     * When true, a drag keeps the sticker's centre inside the view.
     */
    private boolean constrained;
    private int mode = NONE;
    /**
     * Gesture baselines: the first finger's down point, the finger distance and angle at pointer
     * down, and the pivot midpoint.
     */
    private float downX, downY, oldDistance, oldRotation, midX, midY;
    /**
     * Uptime of the previous ACTION_UP, of any kind.
     */
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redraw so the outline appears or disappears at once.
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerEventListener2 listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker in the middle of the view at half the size that would fill it, and selects
     * it.
     */
    public void addSticker(Sticker sticker) {
        // Translating first centres the sticker; e.g. a 200x100 sticker in a 1000x800 view moves
        // by (400, 350).
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        // Skipped before layout, while the view width is still 0, so the sticker is only
        // translated.
        if (getWidth() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            // Fit factor halved: for 200x100 in 1000x800, min(5, 8) / 2 = 2.5, giving 500x250.
            float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
            // Scaling about the view centre keeps the already centred sticker centred.
            sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Makes the sticker the selected one and brings it to the top.
     */
    public void selectSticker(Sticker sticker) {
        // Unknown stickers are ignored; a known one is moved to the end, which is the top.
        if (stickers.remove(sticker)) {
            stickers.add(sticker);
            handlingSticker = sticker;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the stickers draw over the picture.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            // Four corners as x,y pairs; each segment below joins one corner to the next and
            // closes back at the first.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5],
                    c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, borderPaint);
        }
    }

    private Sticker findStickerAt(float x, float y) {
        // Walks from the end so the topmost sticker under the point wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch that starts on a sticker belongs to the sticker, not to the picture below it.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && findStickerAt(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Locked: behave like a plain frame layout.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A down on empty space clears the selection, which removes the outline.
                handlingSticker = findStickerAt(downX, downY);
                mode = handlingSticker == null ? NONE : DRAG;
                if (handlingSticker != null) {
                    downMatrix.set(handlingSticker.matrix);
                }
                invalidate();
                // Returning false when nothing is hit means this view gets no further events of
                // that gesture.
                return handlingSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    // Pivot fixed when the second finger arrives; later moves scale and turn about
                    // this point.
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    // Re-snapshot so the pinch starts from where the drag left the sticker.
                    downMatrix.set(handlingSticker.matrix);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Reset, then translate by the total offset since down; e.g. down at (50, 50)
                    // and now at (80, 40) gives (30, -10).
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained) {
                        // Corrects the centre after the move and before the redraw.
                        constrain(handlingSticker);
                    }
                    invalidate();
                } else if (mode == ZOOM && event.getPointerCount() >= 2 && oldDistance > 0) {
                    // e.g. fingers 100 px apart at pointer down and 150 px apart now give scale
                    // 1.5.
                    float scale = distance(event) / oldDistance;
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postScale(scale, scale, midX, midY);
                    // Angle change in degrees since pointer down, turned about the same pivot.
                    handlingSticker.matrix.postRotate(rotation(event) - oldRotation, midX, midY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                // NONE here means the finger left on the screen does not resume dragging.
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                long now = SystemClock.uptimeMillis();
                if (mode == DRAG && listener != null) {
                    // A tap is a release within the slop of the down point on both axes; anything
                    // farther is a finished drag.
                    if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                        listener.onStickerClicked(handlingSticker);
                        // Compared with the previous ACTION_UP, so two taps 150 ms apart report a
                        // click, then a click plus a double tap.
                        if (now - lastClickTime < DOUBLE_TAP_TIME) {
                            listener.onDoubleTapped(handlingSticker);
                        }
                    } else {
                        listener.onStickerDragFinished(handlingSticker);
                    }
                }
                mode = NONE;
                lastClickTime = now;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Every other event is consumed while unlocked.
        return true;
    }

    /**
     * Moves the sticker back so its centre stays inside the view.
     */
    private void constrain(Sticker sticker) {
        // Local centre of the sticker, mapped to view coordinates next.
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        // Zero while the centre is inside; e.g. a centre at x -30 moves by +30, and a centre at
        // width + 50 moves by -50.
        float moveX = Math.max(0, -centre[0]) - Math.max(0, centre[0] - getWidth());
        float moveY = Math.max(0, -centre[1]) - Math.max(0, centre[1] - getHeight());
        sticker.matrix.postTranslate(moveX, moveY);
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        // atan2 of pointer 0 relative to pointer 1, in degrees from -180 to 180.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
