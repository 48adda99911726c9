package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Delivers a result object together with its TouchTracker and an int.
 */
public interface OnResultListener {
    void onResult(Object obj, TouchTracker touchTracker, int i);
}
