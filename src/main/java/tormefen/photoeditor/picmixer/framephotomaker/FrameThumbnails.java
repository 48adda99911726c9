/*
 * Holds one shared table of 24 int values, read by position. The array reference is final, but any
 * code can still overwrite its elements.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

public class FrameThumbnails {
    public static final int[] thumbnailIds = new int[]{2130838141, 2130838152, 2130838158, 2130838159, 2130838160, 2130838161, 2130838162,
            2130838163, 2130838164, 2130838142, 2130838143, 2130838144, 2130838145, 2130838146, 2130838147, 2130838148,
            2130838149, 2130838150, 2130838151, 2130838153, 2130838154, 2130838155, 2130838156, 2130838157};
}
