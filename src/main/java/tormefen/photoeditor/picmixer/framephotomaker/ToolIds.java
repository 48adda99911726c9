/*
 * Static resource tables only: five sticker sets of four drawables each, picked by the sticker
 * dialog's category buttons. There is also a 15-entry colour array whose first two entries are
 * control values rather than colours to apply.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * The sticker sets of the sticker dialogs, one per category button, and the colour palette of the
 * text dialogs.
 */
public class ToolIds {
    /**
     * Each set is handed whole to an image grid adapter. The sticker screen opens on
     * stickerSetOne.
     */
    public static final int[] stickerSetOne = {R.drawable.sticker1_1, R.drawable.sticker1_2, R.drawable.sticker1_3, R.drawable.sticker1_4};
    public static final int[] stickerSetTwo = {R.drawable.sticker2_1, R.drawable.sticker2_2, R.drawable.sticker2_3, R.drawable.sticker2_4};
    public static final int[] stickerSetThree = {R.drawable.sticker3_1, R.drawable.sticker3_2, R.drawable.sticker3_3, R.drawable.sticker3_4};
    public static final int[] stickerSetFour = {R.drawable.sticker4_1, R.drawable.sticker4_2, R.drawable.sticker4_3, R.drawable.sticker4_4};
    public static final int[] stickerSetFive = {R.drawable.sticker5_1, R.drawable.sticker5_2, R.drawable.sticker5_3, R.drawable.sticker5_4};

    /**
     * Entry 0 (#123123) and entry 1 (#f2f1f0) are the sentinels the screens test: they open the
     * colour picker or clear the colour, and their cells show icons instead of swatches.
     */
    public static final int[] colors = {0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00,
            0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41, 0xFF757575};
}
