/*
 * Drives the insta-square editor (Pceinstacolgnames) and the scrapbook editor
 * (Pcescrapbokcollagenams) through Robolectric. Each test builds one screen, which asks for a
 * photo with request code 300 while it starts. The test answers that request through
 * EditorTestSupport, then clicks strips, dialogs, sliders and the save button. It checks the shown
 * bitmaps, the stickers on StickerView, and what is written to shared preferences and storage. The
 * activity field holds the screen built last, and the private helpers act on it, so insta() or
 * scrapbook() has to run first.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.SeekBar;
import android.widget.TextView;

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

/** The insta-square and scrapbook editors' jobs, driven through the screens as MainActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class InstaScrapbookEditorTest {
    /**
     * Every tab of the text dialog; tab() checks that only the tapped one ends up with a
     * ColorDrawable background.
     */
    private static final int[] TABS = {R.id.imcviersd, R.id.stylersds, R.id.colotxts, R.id.backcoltxts, R.id.shodicolors, R.id.txtliersd, R.id.colookays};
    private Activity activity;

    @Before
    public void prepare() {
        // AsyncTask background work then runs inline on the calling thread, so the save task's
        // file exists when the test goes on. Its callbacks on the main looper still need the
        // idle() in saveAndCheck.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context app = RuntimeEnvironment.getApplication();
        // What MainActivity does before it starts an editor.
        FrameUtils.folderName = app.getString(R.string.app_name);
        // The screens read this static bitmap; picking a photo replaces it, and later asserts
        // compare against it by identity.
        BitmapCache.baseBitmap = BitmapFactory.decodeResource(app.getResources(), R.drawable.blur);
    }

    private Pceinstacolgnames insta() {
        // setup() takes the screen through create, start and resume, during which it already sends
        // its picker request; the tests answer that request afterwards.
        Pceinstacolgnames a = Robolectric.buildActivity(Pceinstacolgnames.class).setup().get();
        activity = a;
        return a;
    }

    private Pcescrapbokcollagenams scrapbook() {
        Pcescrapbokcollagenams a = Robolectric.buildActivity(Pcescrapbokcollagenams.class).setup().get();
        activity = a;
        return a;
    }

    private File pick(int code, int w, int h) throws Exception {
        return EditorTestSupport.pick(activity, code, w, h);
    }

    /**
     * Answers the opening picker request with RESULT_CANCELED and no data; both editors close
     * then, while cancelling a later re-pick keeps them open.
     */
    private void cancelFirstPick() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Strips are plain ViewGroups whose child i carries its own click listener, so index i picks
     * the i-th entry.
     */
    private void tapStrip(int stripId, int i) {
        ((ViewGroup) activity.findViewById(stripId)).getChildAt(i).performClick();
    }

    /** Taps a tab of the text dialog; it alone is highlighted then. */
    private static void tab(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        for (int other : TABS) {
            // The assertion message is the tab's resource entry name, so a failure names the tab
            // whose highlight is wrong; other == id is true only for the tapped tab.
            assertEquals(name(other), other == id, dialog.findViewById(other).getBackground() instanceof ColorDrawable);
        }
    }

    private static String name(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    private void touch(View view, int action, float... xy) {
        // xy holds x,y pairs, one per pointer: for (x, y, x+40, y), n is 2 and the pointer ids are
        // 0 and 1.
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
        // The trailing arguments are meta state 0, button state 0, precision 1 by 1, device 0,
        // edge flags 0, source 0 and flags 0; down time and event time are the same instant.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Opens the sticker dialog, switches to a set with its button and adds the set's cell 1. */
    private void addSticker(int setButton, int[] set, StickerView canvas, int count) {
        click(R.id.stickertouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(setButton).performClick();
        GridView grid = dialog.findViewById(R.id.gristickers);
        // Cell 1's first child carries the sticker's id, so matching it to set[1] proves the set
        // button switched the grid to that set.
        View cell = ((ViewGroup) grid.getAdapter().getView(1, null, grid)).getChildAt(0);
        assertEquals(set[1], cell.getId());
        cell.performClick();
        // count is the expected total after this add, so calls in a row pass 1, 2 and so on, and
        // the new sticker is last in the list.
        assertEquals(count, canvas.stickers.size());
        assertTrue(canvas.stickers.get(count - 1) instanceof DrawableSticker);
        assertFalse(dialog.isShowing());
    }

    /** Styles the text through the dialog's tabs, checking each tab's highlight, and adds it with OK. */
    private void styleTextAndAdd(Dialog dialog, TextView text, StickerView canvas) {
        // OK on empty text only shows a toast and adds nothing, so this check has to run before
        // the text is set.
        dialog.findViewById(R.id.colookays).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, canvas.stickers.size());
        text.setText("Hello");
        tab(dialog, R.id.imcviersd);

        tab(dialog, R.id.stylersds);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gritxtsd).getVisibility());
        // Cell 38 is only checked to give a typeface other than Typeface.DEFAULT.
        tapCell(dialog, R.id.gritxtsd, 38);
        assertNotSame(Typeface.DEFAULT, text.getTypeface());

        tab(dialog, R.id.colotxts);
        tapCell(dialog, R.id.colotgrids, 4);
        assertEquals(ToolIds.colors[4], text.getCurrentTextColor());

        tab(dialog, R.id.backcoltxts);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gricolors).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
        SeekBar opacity = dialog.findViewById(R.id.sekbropcitys);
        tapCell(dialog, R.id.gricolors, 5);
        // The opacity bar's progress becomes the alpha, so 100 here goes over the colour of cell
        // 5.
        opacity.setProgress(100);
        assertEquals(Color.argb(100, 0xFB, 0x8C, 0x00), ((ColorDrawable) text.getBackground()).getColor());
        // "None" stays clear, also when the opacity bar moves afterwards.
        tapCell(dialog, R.id.gricolors, 0);
        opacity.setProgress(40);
        assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());

        tab(dialog, R.id.shodicolors);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.gridoldf).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bolerods).getVisibility());
        SeekBar shadowOpacity = dialog.findViewById(R.id.shreolsdf);
        tapCell(dialog, R.id.gridoldf, 9);
        // The same rule holds for the shadow: progress 200 becomes the alpha over cell 9's colour,
        // and cell 0 then gives 0, no shadow.
        shadowOpacity.setProgress(200);
        assertEquals(Color.argb(200, 0x1E, 0x88, 0xE5), text.getShadowColor());
        tapCell(dialog, R.id.gridoldf, 0);
        shadowOpacity.setProgress(30);
        assertEquals(0, text.getShadowColor());

        // Alignment steps from centred: the first tap gives left, the second right.
        tab(dialog, R.id.txtliersd);
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tab(dialog, R.id.txtliersd);
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // Pressing OK through tab() also checks that OK is highlighted; the text then becomes a
        // DrawableTextLayer with a measured width, and the dialog closes.
        tab(dialog, R.id.colookays);
        assertEquals(1, canvas.stickers.size());
        Sticker sticker = canvas.stickers.get(0);
        assertTrue(sticker instanceof DrawableTextLayer);
        assertTrue(sticker.getWidth() > 0);
        assertFalse(dialog.isShowing());
    }

    /** Saves the canvas: the PNG at the stored path, the canvas's size, and the share screen. */
    private void saveAndCheck(StickerView canvas) {
        // getNextStartedActivity pops a queue, so it is emptied first; otherwise the last
        // assertion would read a picker intent instead of the share screen.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drop the picker requests.
        }
        click(R.id.savephototouch);
        // Runs everything queued on the main looper, so the work the save posts is done before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = activity.getSharedPreferences("myshare", Context.MODE_PRIVATE);
        // The save leaves sharecollage and the file's path in the myshare preferences, and the
        // file must lie under dcim/folderName in external storage.
        assertEquals(2, prefs.getInt("sharecollage", 0));
        File saved = new File(prefs.getString("path", ""));
        assertTrue(saved.getPath(), saved.isFile());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameUtils.folderName), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG matching the canvas's size shows the whole canvas is written, not a crop.
        assertEquals(canvas.getWidth(), png.getWidth());
        assertEquals(canvas.getHeight(), png.getHeight());
        assertEquals(CreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Insta square ----

    @Test
    public void instaCancellingTheFirstPickClosesIt() {
        insta();
        cancelFirstPick();
        // isFinishing shows the screen called finish in answer to the cancel.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void instaPhotoFillsTheBlurredSquareAndSharpCentre_rePickKeepsScreenOnCancel() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        // The blur works on a 40 % copy of the 60x40 photo.
        assertEquals(24, shown(a.backgroundImageView).getWidth());
        // The centre shows the photo's bitmap: its (10,10) pixel matches the gradient's rgb(40,
        // 60, 100).
        Bitmap centre = shown(a.findViewById(R.id.Cascadingimgnumber7));
        assertSame(BitmapCache.baseBitmap, centre);
        assertEquals(Color.rgb(40, 60, 100), centre.getPixel(10, 10));
        // The square preview takes its width from the whitenone drawable, not from the photo.
        assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.whitenone).getWidth(), shown(a.squareImageView).getWidth());

        // The re-pick asks with the same code 300; cancelling it now leaves the editor on screen.
        click(R.id.cloclickimgvw);
        ShadowActivity.IntentForResult again = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(300, again.requestCode);
        shadowOf(a).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
    }

    @Test
    public void instaFrameAndColourStripsChangeTheStrokedPreview() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        Bitmap before = shown(a.squareImageView);
        tapStrip(R.id.secondlinoouterfrmas, 2);
        // strokeResId records the chosen frame: strip child 2 maps to PaletteData.bigImageIds[2].
        assertEquals(PaletteData.bigImageIds[2], a.strokeResId);
        Bitmap framed = shown(a.squareImageView);
        // assertNotSame proves a new bitmap is shown, and its width comes from the frame drawable.
        assertNotSame(before, framed);
        assertEquals(BitmapFactory.decodeResource(a.getResources(), PaletteData.bigImageIds[2]).getWidth(), framed.getWidth());
        // The colour strip redraws the framed preview into a new bitmap of the same width.
        tapStrip(R.id.liouterfrmas, 3);
        Bitmap coloured = shown(a.squareImageView);
        assertNotSame(framed, coloured);
        assertEquals(framed.getWidth(), coloured.getWidth());
    }

    @Test
    public void instaBlurSliderReblursTheSquareAndStroke() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        Bitmap blurred = shown(a.backgroundImageView);
        Bitmap stroke = shown(a.squareImageView);
        SeekBar blur = a.findViewById(R.id.secondskbarcadcading);
        // The blur takes radii up to 25 only.
        blur.setProgress(40);
        // setProgress clamps 40 to the bar's max of 25.
        assertEquals(25, blur.getProgress());
        // With radius 10 and the touch ended, both the background and the stroke preview become
        // new bitmaps.
        release(blur, 10);
        assertNotSame(blurred, shown(a.backgroundImageView));
        assertNotSame(stroke, shown(a.squareImageView));
        // 0 shows the photo itself.
        release(blur, 0);
        assertSame(BitmapCache.baseBitmap, shown(a.backgroundImageView));
    }

    @Test
    public void instaCentrePhotoDragsAndZooms() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        // Idling lets layout run, so the centre view has a size and position before its middle
        // point is computed.
        shadowOf(Looper.getMainLooper()).idle();
        View centre = a.findViewById(R.id.Cascadingimgnumber7);
        int[] c = new int[2], s = new int[2];
        centre.getLocationInWindow(c);
        a.stickerView.getLocationInWindow(s);
        // The centre view's middle in stickerView's coordinates, since the events are dispatched
        // to stickerView.
        float x = c[0] - s[0] + centre.getWidth() / 2f, y = c[1] - s[1] + centre.getHeight() / 2f;
        touch(a.stickerView, MotionEvent.ACTION_DOWN, x, y);
        // The finger moves 30 right and 20 down; after UP, the centre view's translation equals
        // that offset within half a pixel.
        touch(a.stickerView, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(a.stickerView, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(a.stickerView, MotionEvent.ACTION_UP, x + 30, y + 20);
        assertEquals(30, centre.getTranslationX(), 0.5);
        assertEquals(20, centre.getTranslationY(), 0.5);

        touch(a.stickerView, MotionEvent.ACTION_DOWN, x, y + 20);
        // The second pointer (index 1) goes down 40 px right of the first, then both spread to 60
        // px apart, a ratio of 1.5, so the view must scale past 1.2.
        touch(a.stickerView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y + 20, x + 40, y + 20);
        touch(a.stickerView, MotionEvent.ACTION_MOVE, x - 10, y + 20, x + 50, y + 20);
        assertTrue(centre.getScaleX() > 1.2f);
    }

    @Test
    public void instaStickerDialogAddsFromEachSet() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        // Each call opens a fresh dialog; the second passes 2 because the first sticker stays on
        // the canvas.
        addSticker(R.id.imgstcka7, ToolIds.stickerSetFive, a.stickerView, 1);
        addSticker(R.id.imgstcka8, ToolIds.stickerSetTwo, a.stickerView, 2);
    }

    @Test
    public void instaTextDialogTabsStyleTheTextAndOkAddsIt_alignmentRestartsPerDialog() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        click(R.id.textimgviewtouch);
        styleTextAndAdd(a.textDialog, a.styledTextView, a.stickerView);
        // A new dialog starts centred, so the first alignment tap goes to the left again.
        click(R.id.textimgviewtouch);
        a.textDialog.findViewById(R.id.txtliersd).performClick();
        assertEquals(Gravity.LEFT, a.styledTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void instaEffectsResultShowsInTheCentre() throws Exception {
        Pceinstacolgnames a = insta();
        File photo = pick(300, 60, 40);
        click(R.id.effecttouch);
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(fitersXpoetrasajp1.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(101, request.requestCode);
        assertEquals(photo.getAbsolutePath(), request.intent.getStringExtra("inputpath"));
        // A solid blue 30x30 PNG comes back as the edited result under savepath; a blue pixel at
        // (15,15) proves the centre shows it.
        File result = png("effect.png", 30, 30, Color.BLUE);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", result.getAbsolutePath()));
        Bitmap centre = shown(a.findViewById(R.id.Cascadingimgnumber7));
        assertSame(BitmapCache.effectBitmap, centre);
        assertEquals(Color.BLUE, centre.getPixel(15, 15));
        assertFalse(a.isFinishing());
    }

    @Test
    public void instaSaveWritesThePngAndOpensTheShareScreen() throws Exception {
        Pceinstacolgnames a = insta();
        pick(300, 60, 40);
        addSticker(R.id.imgstcka1, ToolIds.stickerSetOne, a.stickerView, 1);
        saveAndCheck(a.stickerView);
    }

    // ---- Scrapbook ----

    @Test
    public void scrapbookCancellingTheFirstPickClosesIt() {
        scrapbook();
        cancelFirstPick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrapbookPhotoIsTheBlurredBackground_rePickKeepsScreenOnCancel() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        // Here the photo goes straight into BitmapCache.baseBitmap, while mainImage shows
        // previewBitmap, a copy 24 px wide (0.4 of 60).
        assertEquals(Color.rgb(40, 60, 100), BitmapCache.baseBitmap.getPixel(10, 10));
        assertSame(a.previewBitmap, shown(a.mainImage));
        assertEquals(24, a.previewBitmap.getWidth());

        click(R.id.cloclickimgvw);
        ShadowActivity.IntentForResult again = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(300, again.requestCode);
        shadowOf(a).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
    }

    @Test
    public void scrapbookBackgroundAndColourStripsReplaceTheBackground() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        SeekBar slider = a.findViewById(R.id.secondskbarcadcading);
        ViewGroup strip = a.findViewById(R.id.secondlinoouterfrmas);
        // The background strip has 34 children. Child 4 must load texturebackgrounds05, compared
        // by pixels with sameAs because decoding makes a new bitmap.
        assertEquals(34, strip.getChildCount());
        tapStrip(R.id.secondlinoouterfrmas, 4);
        Bitmap texture = BitmapFactory.decodeResource(a.getResources(), R.drawable.texturebackgrounds05);
        assertSame(BitmapCache.baseBitmap, shown(a.mainImage));
        assertTrue(texture.sameAs(BitmapCache.baseBitmap));
        // Choosing a background or a colour puts the border slider back to 0.
        assertEquals(0, slider.getProgress());

        tapStrip(R.id.liouterfrmas, 3);
        Bitmap colour = shown(a.mainImage);
        assertSame(BitmapCache.baseBitmap, colour);
        // The colour strip fills a new baseBitmap with PaletteData.colorHexes[3], so any pixel,
        // here (5,5), shows that colour.
        assertEquals(Color.parseColor(PaletteData.colorHexes[3]), colour.getPixel(5, 5));
        assertEquals(0, slider.getProgress());
    }

    @Test
    public void scrapbookSliderFramesTheBackgroundInAWhiteBorderOfItsSize() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        tapStrip(R.id.liouterfrmas, 3);
        Bitmap background = BitmapCache.baseBitmap;
        SeekBar slider = a.findViewById(R.id.secondskbarcadcading);
        // Progress 12 adds 12 px on each side, so a w x h background becomes (w + 24) x (h + 24).
        release(slider, 12);
        Bitmap framed = shown(a.mainImage);
        assertEquals(background.getWidth() + 24, framed.getWidth());
        assertEquals(background.getHeight() + 24, framed.getHeight());
        // Borders don't stack; 0 shows the background itself.
        release(slider, 5);
        // Progress 5 gives w + 10, measured from the plain background and not from the 12 px
        // version.
        assertEquals(background.getWidth() + 10, shown(a.mainImage).getWidth());
        release(slider, 0);
        assertSame(background, shown(a.mainImage));
    }

    @Test
    public void scrapbookEffectsButtonAddsASecondPhotoAsABorderedSticker() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        click(R.id.effecttouch);
        // In this editor the effects button asks for a second photo with code 600, and the 30x20
        // answer becomes one sticker.
        pick(600, 30, 20);
        assertEquals(1, a.stickerView.stickers.size());
        Sticker sticker = a.stickerView.stickers.get(0);
        // The sticker is 20 px wider and taller than the 30x20 photo, 50x40, and it draws
        // BitmapCache.borderBitmap.
        assertEquals(50, sticker.getWidth());
        assertEquals(40, sticker.getHeight());
        assertSame(BitmapCache.borderBitmap, ((BitmapDrawable) sticker.getDrawable()).getBitmap());
        // Cancelling that pick keeps the editor open.
        click(R.id.effecttouch);
        ShadowActivity.IntentForResult again = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
    }

    @Test
    public void scrapbookStickerDialogAddsFromEachSet() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        addSticker(R.id.imgstcka7, ToolIds.stickerSetFive, a.stickerView, 1);
        // imgstcka2 pairs with stickerSetThree here, so this editor's test covers a set that the
        // insta test doesn't.
        addSticker(R.id.imgstcka2, ToolIds.stickerSetThree, a.stickerView, 2);
    }

    @Test
    public void scrapbookTextDialogHighlightsTheTappedTabStylesTheTextAndOkAddsIt() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        click(R.id.textimgviewtouch);
        // The scrapbook's text preview is textPreview; the same dialog steps and checks apply.
        styleTextAndAdd(a.textDialog, a.textPreview, a.stickerView);
        click(R.id.textimgviewtouch);
        a.textDialog.findViewById(R.id.txtliersd).performClick();
        assertEquals(Gravity.LEFT, a.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void scrapbookSaveWritesThePngAndOpensTheShareScreen() throws Exception {
        Pcescrapbokcollagenams a = scrapbook();
        pick(300, 60, 40);
        addSticker(R.id.imgstcka1, ToolIds.stickerSetOne, a.stickerView, 1);
        saveAndCheck(a.stickerView);
    }
}
