package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Receives two int values whenever the observed size changes.
 */
public interface OnSizeChangedListener {
    void onSizeChanged(int i, int i2);
}
