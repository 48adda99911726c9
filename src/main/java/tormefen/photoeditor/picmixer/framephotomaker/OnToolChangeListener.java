package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Callbacks from the tool adapters; onFontPicked receives the tapped item's tag.
 */
public interface OnToolChangeListener {
    void onStickerPicked(int resId);

    void onShadowColorPicked(int color);

    void onFontPicked(Object fontPath);

    void onBackColorPicked(int color);

    void onFramePicked(int frameId);

    void onTextColorPicked(int color);
}
