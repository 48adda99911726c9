/*
 * Single-frame table: frame1 sits at index 0, so every parallel table needs an entry at index 0
 * for it.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * The frames of the frame editor. A frame's slot outlines (TemplateApp.templates) and sizes
 * (PhotoApp.templateSizes) sit at its index here, and its chooser thumbnail at the same index of
 * FrameThumbnails.thumbnailIds.
 */
public class EffectTable {
    public static final int[] collageIds = {R.drawable.frame1};
}
