/*
 * A static string that stays null until some code assigns it; nothing in this class sets it.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

/**
 * Holds suffix, one fragment of HomeActivity.folderPath.
 */
public class ResourceIds {
    public static String suffix;
}
