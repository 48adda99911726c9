package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Callbacks from the tool adapters; onFontPicked receives the tapped item's tag.
 */
public interface OnToolChangeListener {
    void onStickerPicked(int i);

    void onShadowColorPicked(int i);

    void onFontPicked(Object obj);

    void onBackColorPicked(int i);

    void onFramePicked(int i);

    void onTextColorPicked(int i);
}
