package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Told by CollageView when a placed item is tapped: the item, the TouchTracker of the tap and the
 * item's index.
 */
public interface OnResultListener {
    void onItemTapped(Object item, TouchTracker tracker, int index);
}
