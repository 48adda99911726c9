/*
 * Robolectric tests of the filter screen fitersXpoetrasajp1, opened through the "inputpath" extra
 * on an 8x6 PNG of known pixels. They wait for the strip's previews, tap a filter and the done
 * button, then decode the file named by the "savepath" result and compare it pixel by pixel with
 * colour formulas. Other tests cover back, a save blocked by a file where the temp folder should
 * be, and FilteredImageLoader giving a distinct result for each filter. AsyncTasks run on the
 * calling thread, so saves finish inside the click.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterRegistry;
import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;
import tormefen.photoeditor.picmixer.framephotomaker.filter.FilteredImageLoader;

@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {
    /**
     * Kept small so the pixel loops stay short; at W = 8 the blue channel of photo() runs from 200
     * down to 60 and never goes below zero.
     */
    private static final int W = 8, H = 6;

    @Before
    public void runTasksInline() {
        // AsyncTasks then run on the thread that starts them, so a save started by a click
        // finishes before the click returns; the thumbnail loader's own thread still has to be
        // awaited by polling.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static int[] pixels(Bitmap b) {
        // getPixels with a stride equal to the width packs the rows end to end, giving
        // width*height ARGB ints in row order.
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // Every pixel is a fixed function of x and y, so photo() can be called again to
                // rebuild the reference that the saved file is compared with; for example, pixel
                // (0,0) is rgb(0,0,200).
                b.setPixel(x, y, Color.rgb((x * x * 37 + y * 11) % 256, (y * 41 + x * 7) % 256, 200 - x * 20));
            }
        }
        return b;
    }

    /** The filter screen started as its callers start it, on a photo file. */
    private static fitersXpoetrasajp1 open() throws Exception {
        // PNG is lossless, so the screen decodes exactly the pixels photo() produced; each call
        // overwrites the same file.
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fitersXpoetrasajp1.class);
        intent.putExtra("inputpath", file.getAbsolutePath());
        // setup() takes the activity through create, start and resume, so its views and strip
        // exist on return.
        return Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup().get();
    }

    private static ViewGroup strip(Activity activity) {
        // The strip is the first child of the scrolefcts container, and its children are the
        // filter items in order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrolefcts)).getChildAt(0);
    }

    /** Taps the strip item of the filter, then the done button; returns the PNG at "savepath". */
    private static Bitmap applyAndSave(fitersXpoetrasajp1 activity, FilterType type) {
        // The item's index is the filter's index in FilterRegistry.filterTypes, and its second
        // child must show the enum name, so the strip has to keep registry order.
        View item = strip(activity).getChildAt(Arrays.asList(FilterRegistry.filterTypes).indexOf(type));
        assertEquals(type.name(), ((TextView) ((ViewGroup) item).getChildAt(1)).getText().toString());
        item.performClick();
        // Idling the main looper runs whatever the tap posted before the done button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The done button is reached by position, as the second child of the first child of the
        // content root's first child, so reordering that header breaks this helper.
        ViewGroup header = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) header.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A successful save finishes the screen with RESULT_OK and a result intent carrying the
        // file path as "savepath".
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("savepath");
        File saved = new File(path);
        // The output goes into a temp subfolder of the creations folder and is named temp_
        // followed by digits and .png.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName + "/temp"), saved.getParentFile());
        assertTrue(saved.getName(), saved.getName().matches("temp_\\d+\\.png"));
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void stripShowsEveryFilterAndTheTappedOneIsSavedOnDone() throws Exception {
        fitersXpoetrasajp1 activity = open();
        ViewGroup strip = strip(activity);
        // There is one item per registered filter, Original included.
        assertEquals(FilterRegistry.filterTypes.length, strip.getChildCount());
        // Each thumbnail's spinner goes once the loader thread has posted its filtered preview.
        long end = System.currentTimeMillis() + 30000;
        int waiting;
        // Sleeping yields to the loader thread. Idling then runs the previews it posted, and each
        // pass counts the items whose spinner, the second child of the item's first child, is not
        // yet GONE. Polling gives up after 30 seconds.
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            waiting = 0;
            for (int i = 0; i < strip.getChildCount(); i++) {
                View loading = ((ViewGroup) ((ViewGroup) strip.getChildAt(i)).getChildAt(0)).getChildAt(1);
                waiting += loading.getVisibility() == View.GONE ? 0 : 1;
            }
        } while (waiting > 0 && System.currentTimeMillis() < end);
        assertEquals(0, waiting);

        // The reference pixels are rebuilt rather than read back, which holds only because photo()
        // is deterministic.
        int[] in = pixels(photo());
        int[] inverted = pixels(applyAndSave(activity, FilterType.Invert));
        assertEquals(in.length, inverted.length);
        for (int i = 0; i < in.length; i++) {
            // Invert flips the three colour channels and keeps alpha opaque: pixel (0,0),
            // 0xff0000c8, must come back as 0xffffff37.
            assertEquals(0xff000000 | (~in[i] & 0xffffff), inverted[i]);
        }
        // The first screen has finished, so a fresh one is opened on a rewritten photo for the
        // second filter.
        int[] gray = pixels(applyAndSave(open(), FilterType.Gray));
        for (int i = 0; i < in.length; i++) {
            // Gray is expected to put the rounded luminance 0.213 R + 0.715 G + 0.072 B in all
            // three channels; at (0,0) that is round(14.4) = 14, giving rgb(14,14,14).
            int lum = Math.round(0.213f * Color.red(in[i]) + 0.715f * Color.green(in[i]) + 0.072f * Color.blue(in[i]));
            assertEquals(Color.rgb(lum, lum, lum), gray[i]);
            // Every pixel must also differ between the two saved results.
            assertNotEquals(inverted[i], gray[i]);
        }
    }

    @Test
    public void backCancels() throws Exception {
        fitersXpoetrasajp1 activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void failedSaveReturnsNoPath() throws Exception {
        // A plain file at the temp folder's path stops the folder from being made, so the save
        // must fail.
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName + "/temp");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());
        fitersXpoetrasajp1 activity = open();
        // Child 1 picks the second registered filter.
        strip(activity).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's onClick is called directly, with a null view, to start the save.
        activity.onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed save shows a toast, keeps the screen open and sets no result.
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void everyFilterGivesItsOwnPicture() {
        Bitmap source = photo();
        // The loader is used directly on the in-memory source, without the activity.
        FilteredImageLoader loader = new FilteredImageLoader(RuntimeEnvironment.getApplication(), 0, W, H, source);
        Set<String> results = new HashSet<>();
        // The source's own pixels are put into the set first, so a filter that changes nothing
        // fails too.
        results.add(Arrays.toString(pixels(source)));
        for (FilterType type : FilterRegistry.filterTypes) {
            if (type != FilterType.Original) {
                // Arrays.toString gives each int[] a value key; HashSet.add returns false on a
                // repeat, which fails the test with the filter's name.
                assertTrue(type.name(), results.add(Arrays.toString(pixels(loader.applyFilter(type, "0")))));
            }
        }
    }
}
