/*
 * Drives the photo-sticker editor (Pcephotoeditornameca) through Robolectric. open sets the
 * statics the screen reads and builds it, so each test starts with the screen's picker request
 * pending. Tests answer that request, add preset stickers and styled text through dialogs, and
 * save. They check StickerView's sticker list, the shown bitmaps, and the PNG and preferences the
 * save leaves. The last test runs SaveCollageTask on a hand-made capture to pin down how the save
 * crops to its content.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tormefen.photoeditor.picmixer.framephotomaker.casscading.EditorTestSupport.tapCell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;
import tormefen.photoeditor.picmixer.framephotomaker.CreationsActivity;
import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/** The photo-sticker editor's jobs, driven through the screen as MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoStickerEditorTest {
    /**
     * Built in open() for every test; its fields stickerView, textDialog and textEditor are what
     * the asserts read.
     */
    private Pcephotoeditornameca activity;

    @Before
    public void open() {
        // AsyncTask work runs inline, so the save task ends within the click; its callbacks on the
        // main looper still need the idle() calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context app = RuntimeEnvironment.getApplication();
        // What MainActivity does before it starts the editor.
        FrameUtils.folderName = app.getString(R.string.app_name);
        BitmapCache.baseBitmap = BitmapFactory.decodeResource(app.getResources(), R.drawable.blur);
        // setup() takes the screen to resumed, by which point it has already asked for a photo
        // with code 300.
        activity = Robolectric.buildActivity(Pcephotoeditornameca.class).setup().get();
    }

    /** Answers the screen's picker request (code 300) with a 60x40 photo. */
    private void pick() throws Exception {
        EditorTestSupport.pick(activity, 300, 60, 40);
    }

    /**
     * The save records its results in the myshare preferences: sharecollage, and the saved file's
     * path.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("myshare", Context.MODE_PRIVATE);
    }

    @Test
    public void cancellingTheFirstPickClosesTheScreen() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedPhotoLiesOnTheCanvasAndEachPresetSetAddsItsSticker() throws Exception {
        // Kept so the test can show that picking replaces the static baseBitmap with a new bitmap.
        Bitmap start = BitmapCache.baseBitmap;
        pick();
        assertFalse(activity.isFinishing());
        ImageView photo = activity.findViewById(R.id.stickerphotoview);
        // The photo's ImageView is a direct child of stickerView.
        assertSame(activity.stickerView, photo.getParent());
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertNotSame(start, shown);
        assertSame(BitmapCache.baseBitmap, shown);
        // The gradient photo's (10,10) is rgb(40, 60, 100), so the shown bitmap is the picked
        // photo.
        assertEquals(Color.rgb(40, 60, 100), shown.getPixel(10, 10));

        // Buttons and sets pair up by index: imgstcka1 with stickerSetOne, imgstcka8 with
        // stickerSetTwo, and so on.
        int[] buttons = {R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7};
        int[][] sets = {ToolIds.stickerSetOne, ToolIds.stickerSetTwo, ToolIds.stickerSetThree, ToolIds.stickerSetFour, ToolIds.stickerSetFive};
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.stickertouch).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(buttons[i]).performClick();
            GridView grid = dialog.findViewById(R.id.gristickers);
            // Cell 2's first child carries the sticker id, which proves the grid switched to
            // sets[i]. Each tap adds one sticker, so the count after round i is i + 1.
            View cell = ((ViewGroup) grid.getAdapter().getView(2, null, grid)).getChildAt(0);
            assertEquals(sets[i][2], cell.getId());
            cell.performClick();
            assertEquals(i + 1, activity.stickerView.stickers.size());
            assertTrue(activity.stickerView.stickers.get(i) instanceof DrawableSticker);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void textDialogTabsStyleTheTextAndOkAddsIt() throws Exception {
        pick();
        activity.findViewById(R.id.textimgviewtouch).performClick();
        Dialog dialog = activity.textDialog;
        assertTrue(dialog.isShowing());
        // OK before any text only shows a toast and adds nothing.
        dialog.findViewById(R.id.colookays).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.stickerView.stickers.size());
        activity.textEditor.setText("Hello");

        dialog.findViewById(R.id.stylersds).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gritxtsd).getVisibility());
        tapCell(dialog, R.id.gritxtsd, 38);
        assertNotSame(Typeface.DEFAULT, activity.textEditor.getTypeface());

        dialog.findViewById(R.id.colotxts).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.colotgrids).getVisibility());
        tapCell(dialog, R.id.colotgrids, 4);
        assertEquals(ToolIds.colors[4], activity.textEditor.getCurrentTextColor());

        dialog.findViewById(R.id.backcoltxts).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
        SeekBar opacity = dialog.findViewById(R.id.sekbropcitys);
        tapCell(dialog, R.id.gricolors, 5);
        // The opacity progress, 100, becomes the alpha over cell 5's colour.
        opacity.setProgress(100);
        assertEquals(Color.argb(100, 0xFB, 0x8C, 0x00), ((ColorDrawable) activity.textEditor.getBackground()).getColor());
        // "None" stays clear, also when the opacity bar moves afterwards.
        tapCell(dialog, R.id.gricolors, 0);
        opacity.setProgress(40);
        assertEquals(0, ((ColorDrawable) activity.textEditor.getBackground()).getColor());

        dialog.findViewById(R.id.shodicolors).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bolerods).getVisibility());
        SeekBar shadowOpacity = dialog.findViewById(R.id.shreolsdf);
        tapCell(dialog, R.id.gridoldf, 9);
        // Progress 200 becomes the alpha of the shadow over cell 9's colour; cell 0 then gives 0,
        // no shadow.
        shadowOpacity.setProgress(200);
        assertEquals(Color.argb(200, 0x1E, 0x88, 0xE5), activity.textEditor.getShadowColor());
        tapCell(dialog, R.id.gridoldf, 0);
        shadowOpacity.setProgress(30);
        assertEquals(0, activity.textEditor.getShadowColor());

        dialog.findViewById(R.id.txtliersd).performClick();
        // From centred, the first alignment tap gives left.
        assertEquals(Gravity.LEFT, activity.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imcviersd).performClick();

        // With text set, OK turns it into a DrawableTextLayer of measured width and closes the
        // dialog.
        dialog.findViewById(R.id.colookays).performClick();
        assertEquals(1, activity.stickerView.stickers.size());
        Sticker text = activity.stickerView.stickers.get(0);
        assertTrue(text instanceof DrawableTextLayer);
        assertTrue(text.getWidth() > 0);
        assertFalse(dialog.isShowing());

        // A new text starts centred, so the first alignment tap goes to left again.
        activity.findViewById(R.id.textimgviewtouch).performClick();
        activity.textDialog.findViewById(R.id.txtliersd).performClick();
        assertEquals(Gravity.LEFT, activity.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void saveWritesTheCanvasAsPngOpensTheShareScreen() throws Exception {
        pick();
        activity.findViewById(R.id.stickertouch).performClick();
        // Cell 0 of the sticker grid is added before saving.
        tapCell(ShadowDialog.getLatestDialog(), R.id.gristickers, 0);
        activity.findViewById(R.id.savephototouch).performClick();
        // Runs the main looper, so the save's posted work, opening the share screen included, is
        // done before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, prefs().getInt("sharecollage", 0));
        File saved = new File(prefs().getString("path", ""));
        assertTrue(saved.getPath(), saved.isFile());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The capture of the canvas, cropped to what it holds.
        assertTrue(png.getWidth() > 0 && png.getWidth() <= activity.stickerView.getWidth());
        assertTrue(png.getHeight() > 0 && png.getHeight() <= activity.stickerView.getHeight());
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveCropsToTheContentKeepingItsLastRowAndColumn() throws Exception {
        pick();
        // A 60x30 capture, transparent except for red at x 10..49 and y 5..24, both ends included.
        Bitmap capture = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        for (int x = 10; x <= 49; x++) {
            for (int y = 5; y <= 24; y++) {
                capture.setPixel(x, y, Color.RED);
            }
        }
        // Runs the save task straight on that capture; with the inline executor its background
        // work is done on return.
        new SaveCollageTask(activity, activity, capture).execute();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap png = BitmapFactory.decodeFile(prefs().getString("path", ""));
        // 40 columns (10 to 49) and 20 rows (5 to 24) mean the crop keeps the last red column and
        // row; dropping either would give 39x19.
        assertEquals(40, png.getWidth());
        assertEquals(20, png.getHeight());
    }
}
