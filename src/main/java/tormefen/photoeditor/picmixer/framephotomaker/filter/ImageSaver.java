/*
 * Writes a bitmap as a full-quality PNG into the creations folder under external storage, making
 * the folder when it is missing, and reports success as a boolean instead of throwing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;

/**
 * Writes finished images to the app's folder of creations.
 */
public class ImageSaver {
    /**
     * Writes bitmap as &lt;external storage&gt;/dcim/&lt;FrameUtils.folderName&gt;/&lt;name&gt;.PNG, the path the
     * callers store. width and height are the size before the caller's crop; the bitmap is written
     * as it is.
     *
     * @return true when the whole file was written
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName);
        // An existing folder is kept as it is; when mkdirs fails, as it does when a plain file
        // already holds that path, nothing is written.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".PNG"))) {
            // compress returns false if encoding fails, and try-with-resources closes the stream
            // either way.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
