/*
 * Immutable pair of coordinates. The constructor is package-private, so only classes in this
 * package create one, while any class may read it.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Where a tap on the CollageView landed, in the view's pixels.
 */
public class TouchTracker {
    private final float touchX;
    private final float touchY;

    TouchTracker(float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }
}
