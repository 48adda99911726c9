/*
 * Callback by which the filter strip reports the position of a tapped thumbnail.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

/**
 * Told which thumbnail of the filter strip was tapped.
 */
public interface ItemLockedListener {
    void onFilterSelected(int position);
}
