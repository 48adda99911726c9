/*
 * Checks the photo picker, which lists image files from external storage newest first and returns
 * the tapped file's path. Files are written with write() at chosen paths and times, then the
 * activity is built. The picker's result code, result intent and finishing state are then read
 * back.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

    /**
     * Writes an 8-by-8 image in the given format at a path under external storage and sets its
     * modification time.
     */
    private static File write(String relative, Bitmap.CompressFormat format, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        out.close();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void tapReturnsThePathOfTheTappedPhotoNewestFirst() throws Exception {
        // The two listed files sit in different folders and one has an upper-case extension, so
        // the scan must cover both and ignore case.
        File older = write("DCIM/Camera/older.jpg", Bitmap.CompressFormat.JPEG, 1_000_000_000_000L);
        File newer = write("Pictures/newer.PNG", Bitmap.CompressFormat.PNG, 1_600_000_000_000L);
        // Neither a non-image file nor a hidden thumbnail cache is listed.
        write("DCIM/notes.txt", Bitmap.CompressFormat.PNG, 1_700_000_000_000L);
        write("DCIM/.thumbnails/t.jpg", Bitmap.CompressFormat.JPEG, 1_700_000_000_000L);

        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.pickergrid);
        // Both the adapter count and the child count are 2, so the .txt file and the .thumbnails
        // entry were left out, even though they are the newest.
        assertEquals(2, grid.getCount());
        assertEquals(2, grid.getChildCount());
        assertEquals(newer, grid.getItemAtPosition(0));
        assertEquals(older, grid.getItemAtPosition(1));

        // Position 1 is the older file, so its absolute path must come back under "path" with
        // RESULT_OK as the picker finishes.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(older.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertEquals(true, picker.isFinishing());
    }

    @Test
    public void backCancelsWithNoPath() throws Exception {
        write("DCIM/one.jpg", Bitmap.CompressFormat.JPEG, 1_000_000_000_000L);
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();

        // Back finishes with RESULT_CANCELED and no result intent.
        picker.onBackPressed();

        assertEquals(true, picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }
}
