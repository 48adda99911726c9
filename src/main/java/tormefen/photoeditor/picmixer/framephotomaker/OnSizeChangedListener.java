package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Told by CollageView when an empty slot of the frame is tapped: the slot's index and its 1-based
 * number.
 */
public interface OnSizeChangedListener {
    void onRectClicked(int index, int rectNumber);
}
