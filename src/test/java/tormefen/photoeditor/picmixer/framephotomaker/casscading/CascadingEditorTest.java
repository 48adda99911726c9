/*
 * Drives the cascading editor screen (Pcecadnameacts) through its own views and checks what each
 * tool leaves behind. open() seeds FrameUtils.folderName and BitmapCache.baseBitmap before
 * building the screen, and it routes AsyncTask work onto the test thread. Most tests then call
 * pick() to answer the first picker request before using any tool. Several checks read BitmapCache
 * statics and the activity's public fields directly. Because those statics outlive a single test,
 * open() resets the base bitmap each time. touch() builds raw multi-pointer events, and centreOf()
 * locates stickers for the canvas gesture tests.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tormefen.photoeditor.picmixer.framephotomaker.casscading.EditorTestSupport.png;
import static tormefen.photoeditor.picmixer.framephotomaker.casscading.EditorTestSupport.release;
import static tormefen.photoeditor.picmixer.framephotomaker.casscading.EditorTestSupport.shown;
import static tormefen.photoeditor.picmixer.framephotomaker.casscading.EditorTestSupport.tapCell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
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
import tormefen.photoeditor.picmixer.framephotomaker.fitersXpoetrasajp1;

/** The cascading editor's jobs, driven through the screen as MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class CascadingEditorTest {
    /**
     * Rebuilt in open() for every test, so no view state carries over between tests.
     */
    private Pcecadnameacts activity;

    @Before
    public void open() {
        // With Runnable::run as the executor, background jobs run on the calling thread, so their
        // work is done before the click that started them returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context app = RuntimeEnvironment.getApplication();
        // What MainActivity does before it starts the editor.
        FrameUtils.folderName = app.getString(R.string.app_name);
        // This must come before buildActivity, because setup() runs onCreate, which can read both
        // statics.
        BitmapCache.baseBitmap = BitmapFactory.decodeResource(app.getResources(), R.drawable.blur);
        activity = Robolectric.buildActivity(Pcecadnameacts.class).setup().get();
    }

    /** Takes the picker request the screen made and answers it with a 60x40 photo. */
    private File pick() throws Exception {
        // 300 is the request code the screen uses for its photo picker, as the first two tests
        // assert.
        return EditorTestSupport.pick(activity, 300, 60, 40);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Coordinates come as x,y pairs, one pair per pointer, and each pointer id equals its index.
     * For example, (10,20,30,40) gives two pointers, at (10,20) and (30,40). Because n is
     * xy.length / 2, a trailing odd value is dropped.
     */
    private void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and precision is 1. The event goes straight to
        // the view, in that view's own coordinates, without passing through the window.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void cancellingTheFirstPickClosesTheScreen() {
        // The screen asks for a photo as soon as it starts, so this request already exists without
        // any click.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // When the first pick is cancelled there is no photo to edit, so the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedPhotoFillsTheLayersAndCentre_rePickKeepsScreenOnCancel() throws Exception {
        pick();
        Bitmap blurred = shown(activity.imageOne);
        // The blur works on a 40 % copy of the 60x40 photo.
        assertEquals(24, blurred.getWidth());
        for (ImageView layer : new ImageView[]{activity.imageTwo, activity.imageThree, activity.imageFour, activity.imageFive}) {
            // All four outer layers hold the very same bitmap instance as imageOne, not copies of
            // it.
            assertSame(blurred, shown(layer));
        }
        Bitmap centre = shown(activity.imageSeven);
        // The centre shows the cached base bitmap itself, compared by identity.
        assertSame(BitmapCache.baseBitmap, centre);
        assertEquals(Color.rgb(40, 60, 100), centre.getPixel(10, 10));
        assertNotNull(shown(activity.squareImageView));

        click(R.id.cloclickimgvw);
        ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, again.requestCode);
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        // Unlike the first pick, cancelling a later pick leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void frameAndGlowStripsChangeTheSquare() throws Exception {
        pick();
        Bitmap before = shown(activity.squareImageView);
        ((ViewGroup) activity.findViewById(R.id.secondlinoouterfrmas)).getChildAt(2).performClick();
        // Child index 2 of the frame strip maps to entry 2 of PaletteData.bigImageIds.
        assertEquals(PaletteData.bigImageIds[2], activity.frameResId);
        Bitmap framed = shown(activity.squareImageView);
        assertNotSame(before, framed);
        // The framed square is as wide as the decoded frame resource, so the frame, not the photo,
        // sets its size.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), PaletteData.bigImageIds[2]).getWidth(), framed.getWidth());
        ((ViewGroup) activity.findViewById(R.id.liouterfrmas)).getChildAt(3).performClick();
        assertNotSame(framed, shown(activity.squareImageView));
        // A glow choice stores its result in BitmapCache.outlinedBitmap as well as showing it.
        assertNotNull(BitmapCache.outlinedBitmap);
    }

    @Test
    public void blurSliderReblursAndLayerSliderShowsRings() throws Exception {
        pick();
        Bitmap blurred = shown(activity.imageOne);
        SeekBar blur = activity.findViewById(R.id.secondskbarcadcading);
        release(blur, 10);
        assertNotSame(blurred, shown(activity.imageOne));
        // A re-blur replaces the bitmap on every layer together, so imageOne and imageFive still
        // share one instance.
        assertSame(shown(activity.imageOne), shown(activity.imageFive));
        // 0 shows the photo itself.
        release(blur, 0);
        // With the blur at 0, the layers show the base bitmap itself.
        assertSame(BitmapCache.baseBitmap, shown(activity.imageThree));

        SeekBar rings = activity.findViewById(R.id.firstcascadingskbar);
        release(rings, 2);
        // At 2 on the ring slider, imageTwo and imageThree are visible and the two outer rings are
        // hidden.
        assertEquals(View.VISIBLE, activity.imageThree.getVisibility());
        assertEquals(View.GONE, activity.imageFour.getVisibility());
        assertEquals(View.GONE, activity.imageFive.getVisibility());
        // imageTwo is sized from screenWidth; for example, 1080 * 83.33 / 100 = 899.96, which the
        // int cast truncates to 899.
        assertEquals((int) (activity.screenWidth * 83.33 / 100), activity.imageTwo.getLayoutParams().width);
        release(rings, 0);
        assertEquals(View.GONE, activity.imageTwo.getVisibility());
        release(rings, 4);
        // At 4, imageFive, the outermost ring, is visible again.
        assertEquals(View.VISIBLE, activity.imageFive.getVisibility());
    }

    @Test
    public void centrePhotoDragsAndZooms() throws Exception {
        pick();
        // Idling runs pending layout, so the window locations read below are real.
        shadowOf(Looper.getMainLooper()).idle();
        View centre = activity.imageSeven;
        // The centre's middle in the canvas's coordinates.
        int[] c = new int[2], s = new int[2];
        centre.getLocationInWindow(c);
        activity.stickerView.getLocationInWindow(s);
        // The centre point is converted into stickerView coordinates, because touch() dispatches
        // to the canvas and not to imageSeven.
        float x = c[0] - s[0] + centre.getWidth() / 2f, y = c[1] - s[1] + centre.getHeight() / 2f;
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, x, y);
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        // The same move is sent twice and the result is still a 30,20 offset, so a repeated
        // position adds nothing.
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(activity.stickerView, MotionEvent.ACTION_UP, x + 30, y + 20);
        assertEquals(30, centre.getTranslationX(), 0.5);
        assertEquals(20, centre.getTranslationY(), 0.5);

        touch(activity.stickerView, MotionEvent.ACTION_DOWN, x, y + 20);
        // The pointer index sits in the action's upper bits: POINTER_DOWN with index 1 is 0x05 |
        // 0x100 = 0x105.
        touch(activity.stickerView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y + 20, x + 40, y + 20);
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, x - 10, y + 20, x + 50, y + 20);
        // The fingers spread from 40 to 60 pixels apart, a ratio of 1.5, so a scale above 1.2
        // shows the pinch took effect.
        assertTrue(centre.getScaleX() > 1.2f);
    }

    @Test
    public void stickerDialogAddsAStickerFromEachSetIncludingTheFifth() throws Exception {
        pick();
        click(R.id.stickertouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // imgstcka7 switches the grid to sticker set five.
        dialog.findViewById(R.id.imgstcka7).performClick();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // getView builds the cell off-screen, and its first child is the view that carries the id
        // and the click.
        View cell = ((ViewGroup) grid.getAdapter().getView(1, null, grid)).getChildAt(0);
        assertEquals(ToolIds.stickerSetFive[1], cell.getId());
        cell.performClick();
        assertEquals(1, activity.stickerView.stickers.size());
        assertTrue(activity.stickerView.stickers.get(0) instanceof DrawableSticker);
        // Picking a sticker also dismisses the dialog.
        assertFalse(dialog.isShowing());

        click(R.id.stickertouch);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgstcka5).performClick();
        tapCell(dialog, R.id.gristickers, 0);
        assertEquals(2, activity.stickerView.stickers.size());
        // Drawables are compared by class because each load returns a new instance.
        assertSame(activity.getDrawable(ToolIds.stickerSetFour[0]).getClass(), activity.stickerView.stickers.get(1).getDrawable().getClass());
    }

    @Test
    public void textDialogTabsStyleTheTextAndOkAddsIt() throws Exception {
        pick();
        click(R.id.textimgviewtouch);
        Dialog dialog = activity.textDialog;
        assertTrue(dialog.isShowing());
        // OK on empty text only asks for text.
        dialog.findViewById(R.id.colookays).performClick();
        // An OK with no text only shows a toast and adds no sticker.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.stickerView.stickers.size());
        activity.textView.setText("Hello");

        dialog.findViewById(R.id.stylersds).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gritxtsd).getVisibility());
        GridView fonts = dialog.findViewById(R.id.gritxtsd);
        ((ViewGroup) fonts.getAdapter().getView(38, null, fonts)).getChildAt(0).performClick();
        assertNotSame(Typeface.DEFAULT, activity.textView.getTypeface());

        dialog.findViewById(R.id.colotxts).performClick();
        tapCell(dialog, R.id.colotgrids, 4);
        assertEquals(ToolIds.colors[4], activity.textView.getCurrentTextColor());

        dialog.findViewById(R.id.backcoltxts).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gricolors).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
        SeekBar opacity = dialog.findViewById(R.id.sekbropcitys);
        tapCell(dialog, R.id.gricolors, 5);
        opacity.setProgress(100);
        // The opacity bar becomes the alpha of the background colour chosen in cell 5, here 100.
        assertEquals(Color.argb(100, 0xFB, 0x8C, 0x00), ((ColorDrawable) activity.textView.getBackground()).getColor());
        // "None" stays clear, also when the opacity bar moves afterwards.
        tapCell(dialog, R.id.gricolors, 0);
        opacity.setProgress(40);
        assertEquals(0, ((ColorDrawable) activity.textView.getBackground()).getColor());

        dialog.findViewById(R.id.shodicolors).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gridoldf).getVisibility());
        SeekBar shadowOpacity = dialog.findViewById(R.id.shreolsdf);
        tapCell(dialog, R.id.gridoldf, 9);
        shadowOpacity.setProgress(200);
        // The shadow works the same way as the background: cell 9's colour, with alpha taken from
        // the shadow bar.
        assertEquals(Color.argb(200, 0x1E, 0x88, 0xE5), activity.textView.getShadowColor());
        tapCell(dialog, R.id.gridoldf, 0);
        shadowOpacity.setProgress(30);
        assertEquals(0, activity.textView.getShadowColor());

        dialog.findViewById(R.id.txtliersd).performClick();
        // Only the horizontal bits are masked, because the vertical part of the gravity is not
        // under test here.
        assertEquals(Gravity.LEFT, activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imcviersd).performClick();

        dialog.findViewById(R.id.colookays).performClick();
        assertEquals(1, activity.stickerView.stickers.size());
        Sticker text = activity.stickerView.stickers.get(0);
        // Confirming the text adds a DrawableTextLayer, not a plain DrawableSticker.
        assertTrue(text instanceof DrawableTextLayer);
        assertTrue(text.getWidth() > 0);
        assertFalse(dialog.isShowing());

        // Plain text with no tab touched becomes a sticker of the text's own size on a clear ground.
        click(R.id.textimgviewtouch);
        activity.textView.setText("Hi");
        activity.textDialog.findViewById(R.id.colookays).performClick();
        Bitmap hi = ((BitmapDrawable) activity.stickerView.stickers.get(1).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(hi.getPixel(0, 0)));
        // A short word makes a sticker shorter than a third of the display width.
        assertTrue(hi.getHeight() < activity.getResources().getDisplayMetrics().widthPixels / 3);
        // Each new dialog starts the alignment cycle again: the first tap gives left.
        click(R.id.textimgviewtouch);
        activity.textDialog.findViewById(R.id.txtliersd).performClick();
        // A tap in a fresh dialog gives left again, so the alignment cycle does not carry over
        // from the previous dialog.
        assertEquals(Gravity.LEFT, activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void effectsGoToTheFilterScreenAndItsResultShowsInTheCentre() throws Exception {
        File photo = pick();
        click(R.id.effecttouch);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Effects go to fitersXpoetrasajp1 with request code 101, passing the picked file's path
        // as "inputpath".
        assertEquals(fitersXpoetrasajp1.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(101, request.requestCode);
        assertEquals(photo.getAbsolutePath(), request.intent.getStringExtra("inputpath"));
        File result = png("effect.png", 30, 30, Color.BLUE);
        // The filter screen answers with the file path in "savepath", and the editor loads that
        // file into BitmapCache.effectBitmap.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", result.getAbsolutePath()));
        assertSame(BitmapCache.effectBitmap, shown(activity.imageSeven));
        // (15,15) is the middle of the 30x30 blue result.
        assertEquals(Color.BLUE, shown(activity.imageSeven).getPixel(15, 15));
    }

    @Test
    public void saveWritesTheCanvasAsPngAndOpensTheShareScreen() throws Exception {
        pick();
        click(R.id.stickertouch);
        tapCell(ShadowDialog.getLatestDialog(), R.id.gristickers, 0);
        // Emptying the queue of started activities means the next read below returns only what the
        // save starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drop the picker request.
        }
        click(R.id.savephototouch);
        // Idling lets the save's queued steps finish before the file and the preferences are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = activity.getSharedPreferences("myshare", Context.MODE_PRIVATE);
        // These preferences are the ones the share screen reads, and ShareScreenTest seeds the
        // same values.
        assertEquals(2, prefs.getInt("sharecollage", 0));
        File saved = new File(prefs.getString("path", ""));
        assertTrue(saved.getPath(), saved.isFile());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG matches the canvas size pixel for pixel, so the whole sticker canvas is what
        // gets written.
        assertEquals(activity.stickerView.getWidth(), png.getWidth());
        assertEquals(activity.stickerView.getHeight(), png.getHeight());
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the midpoint of the mapped points at indices 0-1 and 4-5. For example, points
     * (10,10) and (50,50) give (30,30).
     */
    private static float[] centreOf(Sticker sticker) {
        float[] c = sticker.getMappedCorners();
        return new float[]{(c[0] + c[4]) / 2, (c[1] + c[5]) / 2};
    }

    @Test
    public void stickerCanvasTouchSelectsTheTopStickerDragsAndZoomsIt_lockedPassesTouchesOn() throws Exception {
        pick();
        shadowOf(Looper.getMainLooper()).idle();
        StickerView canvas = activity.stickerView;
        Sticker below = new DrawableSticker(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        Sticker top = new DrawableSticker(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        canvas.addSticker(below);
        // The sticker added last is the top one, and new stickers are centred horizontally on the
        // canvas, as the next assertion checks.
        canvas.addSticker(top);
        float[] c = centreOf(top);
        assertEquals(canvas.getWidth() / 2f, c[0], 0.5);

        // The top sticker takes the drag, not the one below nor the centre photo under both.
        touch(canvas, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(canvas, MotionEvent.ACTION_MOVE, c[0] + 130, c[1] + 120);
        touch(canvas, MotionEvent.ACTION_UP, c[0] + 130, c[1] + 120);
        assertEquals(c[0] + 130, centreOf(top)[0], 0.5);
        assertEquals(c[1] + 120, centreOf(top)[1], 0.5);
        assertEquals(c[0], centreOf(below)[0], 0.5);
        // The centre photo under both stickers must stay still while a sticker takes the drag.
        assertEquals(0, activity.imageSeven.getTranslationX(), 0);

        // Two fingers on the sticker left below pinch it to twice its size.
        float width = below.getMappedCorners()[2] - below.getMappedCorners()[0];
        touch(canvas, MotionEvent.ACTION_DOWN, c[0] - 5, c[1]);
        touch(canvas, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c[0] - 5, c[1], c[0] + 5, c[1]);
        touch(canvas, MotionEvent.ACTION_MOVE, c[0] - 10, c[1], c[0] + 10, c[1]);
        // The fingers go from 10 to 20 pixels apart, which doubles the sticker's width.
        assertEquals(2 * width, below.getMappedCorners()[2] - below.getMappedCorners()[0], 0.5);
        touch(canvas, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c[0] - 10, c[1], c[0] + 10, c[1]);
        touch(canvas, MotionEvent.ACTION_UP, c[0] - 10, c[1]);

        // Locked (as while saving), the canvas leaves its stickers alone and the photo moves.
        canvas.setLocked(true);
        touch(canvas, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(canvas, MotionEvent.ACTION_MOVE, c[0] + 20, c[1]);
        touch(canvas, MotionEvent.ACTION_UP, c[0] + 20, c[1]);
        assertEquals(c[0], centreOf(below)[0], 0.5);
        assertEquals(20, activity.imageSeven.getTranslationX(), 0.5);
    }
}
