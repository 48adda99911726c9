/*
 * Robolectric tests that walk the frame editor as a user would: the chooser's first tile starts
 * PhotoFrameEditorActivity, taps are sent to the window at screen positions, and the picker,
 * replace and filter screens are answered through the shadow activity's result queue. Drawing is
 * checked with a canvas that records each bitmap and the clip path it was drawn under, not pixels.
 * The tests cover the clipped photo slot, the texture strip and colour picker, flip, replace and
 * filter results, saving with a crop to content, and back handling. AsyncTasks run inline, so
 * posted work only needs the main looper idled.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
    /**
     * The two colours differ on every channel, so the halves of the test photo are always told
     * apart.
     */
    private static final int LEFT = Color.rgb(10, 200, 30), RIGHT = Color.rgb(200, 20, 220);

    @Before
    public void runTasksInline() {
        // Work started through AsyncTask then finishes inside the call that starts it; what it
        // posts to the main looper still waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A 100x200 photo file, its left half LEFT and its right half RIGHT. */
    private static String photo(String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 200; y++) {
                // The split at x = 50 gives a tall 1:2 photo, 100x200, whose left and right halves
                // differ.
                b.setPixel(x, y, x < 50 ? LEFT : RIGHT);
            }
        }
        // Each name is its own file in external storage, so a test can hold two photos at once, as
        // the replace test does.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The editor as the chooser's tap starts it. */
    private static ActivityController<PhotoFrameEditorActivity> chooseFrame() {
        ChooserActivity chooser = Robolectric.buildActivity(ChooserActivity.class).setup().get();
        GridView grid = chooser.findViewById(R.id.choosergrid);
        // populateItems makes the shadow build the grid's child views, which getChildAt and
        // performItemClick need.
        shadowOf(grid).populateItems();
        // The grid shows one tile per entry of EffectTable.collageIds, and tile 0's image is the
        // first entry of FrameThumbnails.thumbnailIds.
        assertEquals(EffectTable.collageIds.length, grid.getAdapter().getCount());
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.pothotoirds);
        assertEquals(FrameThumbnails.thumbnailIds[0], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        // Tapping tile 0 must start the editor with COLLAGE set to R.drawable.frame1 and
        // PHOTO_TYPE set to 20. The intent is taken off the queue and reused to build the editor.
        shadowOf(grid).performItemClick(0);
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PhotoFrameEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.frame1, intent.getIntExtra("COLLAGE", 0));
        assertEquals(20, intent.getIntExtra("PHOTO_TYPE", 0));
        ActivityController<PhotoFrameEditorActivity> editor = Robolectric.buildActivity(PhotoFrameEditorActivity.class, intent).setup();
        // Idling runs what the editor posted during setup, so frameBounds and the rest of the
        // layout are ready on return.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** A tap at (x, y) of view, given to the window as a finger gives it, through the bars over it. */
    private static void tap(View view, float x, float y) {
        // getLocationInWindow gives the view's offset, which turns its local (x, y) into window
        // coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // Both events go to the root view, so any bar lying over the point gets the touch first,
        // just as with a finger. DOWN at 0 ms and UP at 10 ms at one spot read as a tap with no
        // drag.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + at[0], y + at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x + at[0], y + at[1], 0));
    }

    /** Hands the request the editor started last the result the other screen returns. */
    private static void answer(Activity editor, int code, String key, String value) {
        // getNextStartedActivityForResult removes the request from the queue, so each request is
        // answered once, and its request code must match the one the caller expects.
        ShadowActivity.IntentForResult sent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(code, sent.requestCode);
        // The reply always carries RESULT_OK and one string extra under key; idle() then runs what
        // the editor posts while handling it.
        shadowOf(editor).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra(key, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the empty slot and answers the picker with a photo. */
    private static ImageItem addPhoto(PhotoFrameEditorActivity editor, String path) {
        CollageView view = editor.collageView;
        // The centre of frameBounds lies inside template 0's only slot, which is empty at this
        // point, so the tap asks for a photo.
        tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
        // peek leaves the request queued, so answer can take it and check it against code 100.
        ShadowActivity.IntentForResult sent = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), sent.intent.getComponent().getClassName());
        answer(editor, 100, "path", path);
        // Answering adds exactly one image, which is returned for the caller's checks.
        assertEquals(1, view.getImages().size());
        return view.getImages().get(0);
    }

    /** Taps the photo and clicks the button of its dialog. */
    private static void photoButton(PhotoFrameEditorActivity editor, int id) {
        CollageView view = editor.collageView;
        // With a photo in the slot, the same centre tap opens the photo's dialog instead of the
        // picker.
        tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every button checked here closes the dialog after its action.
        assertFalse(dialog.isShowing());
    }

    private static void assertSameRect(RectF expected, RectF actual) {
        // Actual coordinates are rounded to whole pixels before the toString comparison, so float
        // error below half a pixel passes while any larger offset fails.
        assertEquals(expected.toString(), new RectF(Math.round(actual.left), Math.round(actual.top), Math.round(actual.right), Math.round(actual.bottom)).toString());
    }

    /**
     * Draws view, noting each bitmap drawn in order with the outline it was clipped to (the tests
     * run in Robolectric's default graphics, whose canvas keeps no pixels).
     */
    private static List<Object[]> drawn(View view) {
        List<Object[]> drawn = new ArrayList<>();
        // The canvas wraps a bitmap of the view's size. clipPath notes the path and restore clears
        // it, and both still call through, so the view draws as usual.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            Path clip;

            @Override
            public boolean clipPath(Path path) {
                clip = path;
                return super.clipPath(path);
            }

            @Override
            public void restore() {
                // Any restore clears the noted clip, nested or not, so a bitmap drawn after an
                // inner restore is recorded with a null clip.
                clip = null;
                super.restore();
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                // Both drawBitmap overloads record instead of drawing and keep the order; a bitmap
                // drawn through another overload does not show up in the list.
                drawn.add(new Object[]{bitmap, clip});
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                drawn.add(new Object[]{bitmap, clip});
            }
        });
        return drawn;
    }

    @Test
    public void photoInSlotIsClippedToTheOutline() throws Exception {
        PhotoFrameEditorActivity editor = chooseFrame().get();
        CollageView view = editor.collageView;
        // The frame must have been laid out with a size and placed below the top edge of the view.
        assertTrue(view.frameBounds.width() > 0 && view.frameBounds.top > 0);
        assertEquals(1, view.getNumberOfRectInFrame());
        String path = photo("a.png");
        ImageItem item = addPhoto(editor, path);
        assertFalse(item.isSticker());
        assertEquals(path, item.getPath());
        // Template 0's outline is the whole 600x600 frame, so the slot is the frame's rect.
        assertSameRect(view.frameBounds, item.rect);
        RectF outline = new RectF();
        // computeBounds with exact set to true gives the outline's true extent, which must match
        // the slot.
        item.getClip().computeBounds(outline, true);
        assertSameRect(view.frameBounds, outline);
        // The 1:2 photo is scaled to cover the square slot, so it reaches past it; it is drawn
        // clipped to the outline, under the frame and its texture.
        RectF photo = item.getBounds();
        // Scaling a 1:2 photo to cover a square slot of side s makes it s by 2s, for example 600
        // by 1200 when s = 600, so it overhangs by s; the check needs more than 100 past the slot.
        assertTrue(photo.contains(view.frameBounds) && photo.height() > view.frameBounds.height() + 100);
        List<Object[]> drawn = drawn(view);
        // The recorded order is what puts the photo beneath the frame: index 0 must be the photo
        // with the item's clip, index 1 the frame bitmap and index 2 the texture.
        assertEquals(3, drawn.size());
        assertEquals(item.bitmap, drawn.get(0)[0]);
        assertEquals(item.getClip(), drawn.get(0)[1]);
        assertEquals(view.getBitmap(), drawn.get(1)[0]);
        assertEquals(view.texture, drawn.get(2)[0]);
    }

    @Test
    public void textureStripRetexturesTheFrameAndItsColourEntryUsesThePickedColour() {
        PhotoFrameEditorActivity editor = chooseFrame().get();
        CollageView view = editor.collageView;
        // The editor opens with a texture of the frame's size drawn over the frame.
        Bitmap opened = view.texture;
        // With no photo added, the texture is the second recorded draw, after the frame bitmap,
        // and it matches the frame's width.
        assertEquals(view.getBitmap().getWidth(), opened.getWidth());
        assertEquals(opened, drawn(view).get(1)[0]);
        ViewGroup strip = editor.findViewById(R.id.liidsrey);
        // The texture strip holds one child per entry of PhotoApp.textureIds.
        assertEquals(PhotoApp.textureIds.length, strip.getChildCount());
        // Child 2 swaps in a different texture bitmap, and the view draws the new one in the same
        // place.
        strip.getChildAt(2).performClick();
        Bitmap picked = view.texture;
        assertNotEquals(opened, picked);
        assertEquals(picked, drawn(view).get(1)[0]);

        // Child 0 is the colour entry. Tapping it only opens a colour dialog and leaves the
        // texture alone until the dialog's positive button is clicked.
        strip.getChildAt(0).performClick();
        assertEquals(picked, view.texture);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming builds another texture, sized to the frame's height, from the picked colour.
        assertNotEquals(picked, view.texture);
        assertEquals(view.getBitmap().getHeight(), view.texture.getHeight());
    }

    @Test
    public void flipMirrorsThePhotoInItsSlot() throws Exception {
        PhotoFrameEditorActivity editor = chooseFrame().get();
        ImageItem before = addPhoto(editor, photo("a.png"));
        photoButton(editor, R.id.fliperliouter);
        // The flipped copy is written to a temp file and loaded into the same slot.
        ImageItem after = editor.collageView.getImages().get(0);
        // Flip puts a new ImageItem in place of the old one, while keeping the slot's clip and a
        // single image.
        assertNotEquals(before, after);
        assertEquals(1, editor.collageView.getImages().size());
        assertEquals(before.getClip(), after.getClip());
        // The flipped copy's path lies in the temp subfolder and is named temp_ followed by digits
        // and .png.
        assertTrue(after.getPath(), after.getPath().endsWith("/dcim/" + FrameUtils.folderName + "/temp/" + new File(after.getPath()).getName()));
        assertTrue(after.getPath(), new File(after.getPath()).getName().matches("temp_\\d+\\.png"));
        // Mirroring keeps the bitmap's width and height.
        assertEquals(before.bitmap.getWidth(), after.bitmap.getWidth());
        assertEquals(before.bitmap.getHeight(), after.bitmap.getHeight());
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFlipIsReportedAsFailure() throws Exception {
        PhotoFrameEditorActivity editor = chooseFrame().get();
        addPhoto(editor, photo("a.png"));
        // A file where the temp folder should be makes the write fail.
        File dcim = new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName);
        dcim.mkdirs();
        assertTrue(new File(dcim, "temp").createNewFile());
        // The item held before the flip must still be in the slot after the failed flip, and a
        // failure toast must be shown.
        ImageItem before = editor.collageView.getImages().get(0);
        photoButton(editor, R.id.fliperliouter);
        assertEquals("Flip Photo Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(before, editor.collageView.getImages().get(0));
    }

    @Test
    public void replaceAndFilterResultPutNewPhotosInTheSameSlot() throws Exception {
        PhotoFrameEditorActivity editor = chooseFrame().get();
        ImageItem first = addPhoto(editor, photo("a.png"));
        String second = photo("b.png");
        // Replace is answered as request 105 with a "path" extra. The new photo takes the old
        // one's clip and rect, and the slot still holds one image.
        photoButton(editor, R.id.phtooreplces);
        answer(editor, 105, "path", second);
        ImageItem replaced = editor.collageView.getImages().get(0);
        assertEquals(1, editor.collageView.getImages().size());
        assertEquals(second, replaced.getPath());
        assertEquals(first.getClip(), replaced.getClip());
        assertEquals(first.rect, replaced.rect);

        // Clearing the queue of started activities lets the next check see only what the cancel
        // button starts, which must be nothing.
        shadowOf(editor).clearNextStartedActivities();
        photoButton(editor, R.id.canslfotos);
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        // The filter button starts fitersXpoetrasajp1 with the current photo's path as
        // "inputpath".
        photoButton(editor, R.id.dotabdilogs);
        Intent filter = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(fitersXpoetrasajp1.class.getName(), filter.getComponent().getClassName());
        assertEquals(second, filter.getStringExtra("inputpath"));
        String filtered = photo("filtered.png");
        // The filter screen's reply comes as request 101 with a "savepath" extra, and the returned
        // file takes over the same slot.
        answer(editor, 101, "savepath", filtered);
        assertEquals(1, editor.collageView.getImages().size());
        assertEquals(filtered, editor.collageView.getImages().get(0).getPath());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() throws Exception {
        PhotoFrameEditorActivity editor = chooseFrame().get();
        // Saving with no photo only shows a toast and starts nothing.
        editor.findViewById(R.id.svacratoins).performClick();
        assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());

        addPhoto(editor, photo("a.png"));
        editor.findViewById(R.id.svacratoins).performClick();
        // idle() runs what the save posts, so the preference and the next activity are set on
        // return.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = editor.getSharedPreferences("myshare", Activity.MODE_PRIVATE);
        // The save stores its file path under "path" and the value 2 under "sharecollage" in the
        // "myshare" preferences, then opens CreationsActivity.
        assertEquals(2, prefs.getInt("sharecollage", 0));
        String path = prefs.getString("path", "");
        // The file sits in the creations folder and decodes as an image.
        assertTrue(path, path.startsWith(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/"));
        assertNotNull(BitmapFactory.decodeFile(path));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(CreationsActivity.class.getName(), share.getComponent().getClassName());

        // The capture is cropped to its content, its last row and column included.
        Bitmap capture = Bitmap.createBitmap(60, 50, Bitmap.Config.ARGB_8888);
        // The content spans columns 10 to 29 and rows 5 to 24, so an inclusive crop is 29 - 10 + 1
        // = 20 wide and 24 - 5 + 1 = 20 high; a crop that dropped the last row and column would
        // give 19.
        capture.setPixel(10, 5, Color.RED);
        capture.setPixel(29, 24, Color.RED);
        // The task is run directly on the hand-made capture. With the inline executor its work is
        // done on return, and idle() runs its completion, which rewrites "path".
        new SaveCollageTask(editor, editor, capture).execute();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap saved = BitmapFactory.decodeFile(prefs.getString("path", ""));
        assertEquals(20, saved.getWidth());
        assertEquals(20, saved.getHeight());
    }

    @Test
    public void backClosesTheOpenPanelThenTheEditorAndItsTempFolder() throws Exception {
        ActivityController<PhotoFrameEditorActivity> controller = chooseFrame();
        PhotoFrameEditorActivity editor = controller.get();
        // The temp folder is made up front so that its removal on destroy can be seen.
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName + "/temp");
        temp.mkdirs();
        // layoutchnge opens the chngerlayoute panel.
        editor.findViewById(R.id.layoutchnge).performClick();
        View panel = editor.findViewById(R.id.chngerlayoute);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The first back only hides the open panel, and the editor keeps running.
        editor.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(editor.isFinishing());
        // With no panel open, back finishes the editor.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        // Destroying the editor deletes the temp folder.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());

        ChooserActivity chooser = Robolectric.buildActivity(ChooserActivity.class).setup().get();
        // The chooser's own back button finishes it.
        chooser.findViewById(R.id.chooserback).performClick();
        assertTrue(chooser.isFinishing());
    }
}
