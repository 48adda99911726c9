/*
 * Two constants for the flip; ProcessAndFlipListener passes Aaadis to
 * PhotoFrameEditorActivity.flipBitmap.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

public enum Side {
    Ubhais,
    Aaadis
}
