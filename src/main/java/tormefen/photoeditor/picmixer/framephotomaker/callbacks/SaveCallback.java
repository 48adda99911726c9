/*
 * Implementations receive a single String and return nothing, so any follow-up work must start
 * from that path.
 */
package tormefen.photoeditor.picmixer.framephotomaker.callbacks;

/**
 * Told the path of a bitmap once it has been written.
 */
public interface SaveCallback {
    void onSaved(String path);
}
