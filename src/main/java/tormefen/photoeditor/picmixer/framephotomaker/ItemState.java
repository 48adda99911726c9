/*
 * Plain holder with no methods: dx and dy start at 0 and scale at 1, meaning untouched.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * How far the user has moved and zoomed an item away from where it was placed. It does not depend
 * on the item's bitmap, so a replacement photo can take over the state of the one it replaces.
 */
public class ItemState {
    float dx;
    float dy;
    float scale = 1f;
}
