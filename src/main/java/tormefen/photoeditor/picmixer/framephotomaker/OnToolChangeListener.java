package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Callbacks from the tool adapters; onItemPicked receives the tapped item's tag.
 */
public interface OnToolChangeListener {
    void onAlignChanged(int i);

    void onColorChanged(int i);

    void onItemPicked(Object obj);

    void onModeChanged(int i);

    void onOptionSelected(int i);

    void onStyleChanged(int i);
}
