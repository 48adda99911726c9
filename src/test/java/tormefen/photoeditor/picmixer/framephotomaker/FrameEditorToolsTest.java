/*
 * Drives the frame editor activity through simulated taps, drags and dialog clicks, then checks
 * what its collage canvas records on a throwaway bitmap. Each test starts the editor with open().
 * It then clicks the editor's tool buttons and the dialogs they show. drag and tap turn canvas
 * coordinates into window touches, drawn renders the view for inspection, and cell makes grid
 * items exist so their buttons can be clicked. Saved colours are read back from default shared
 * preferences under "color_1" and "color_2".
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorToolsTest {
    /**
     * Tapping the first swatch in the text dialog opens the picker at this value, so pressing OK
     * unchanged gives the text exactly this colour.
     */
    private static final int PICKER_START = 0xFFFF0000;
    /** The drawing and quick-text pickers open at the saved colour, at first this default. */
    private static final int SAVED_COLOUR = 0xFFF31919;

    /** The editor as the chooser starts it, on the first frame. */
    private static PhotoFrameEditorActivity open() {
        // The extras are the first entry of EffectTable.collageIds and PHOTO_TYPE 20; setup() runs
        // create, start, resume and the first layout before returning.
        Intent intent = new Intent().putExtra("COLLAGE", EffectTable.collageIds[0]).putExtra("PHOTO_TYPE", 20);
        PhotoFrameEditorActivity editor = Robolectric.buildActivity(PhotoFrameEditorActivity.class, intent).setup().get();
        // Draining the main looper runs posted work, so values such as frameBounds are set before
        // a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** A finger going down at (x, y) of the canvas, moving by (dx, dy) in three steps and lifting. */
    private static void drag(CollageView view, float x, float y, float dx, float dy) {
        // The coordinates given are relative to the canvas view, so its offset in the window is
        // added to every event.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Events go to the root view rather than the canvas, so they are routed as a real touch
        // would be.
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + at[0], y + at[1], 0));
        for (int i = 1; i <= 3; i++) {
            // Moves come at times 10, 20 and 30, each a further third of the way: with dx 80 the x
            // offsets are about 26.7, 53.3 and 80.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x + at[0] + dx * i / 3, y + at[1] + dy * i / 3, 0));
        }
        // The lift lands at the full offset at time 40, after the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x + at[0] + dx, y + at[1] + dy, 0));
    }

    /**
     * A zero-length drag: down, three moves that stay on the same point, and up, which the canvas
     * handles as a tap.
     */
    private static void tap(CollageView view, float x, float y) {
        drag(view, x, y, 0, 0);
    }

    /** What the canvas draws, as Robolectric's canvas records it. */
    private static ShadowLegacyCanvas drawn(CollageView view) {
        // A fresh canvas on each call means the recorded history holds only what the view draws
        // now, so removed strokes and stickers no longer count.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    /** Presses OK in the colour picker the last tap opened, at the colour it opened with. */
    private static void pickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the OK handler finish before a caller reads preferences or
        // the text colour.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(GridView grid, int position) {
        // With no real layout pass the grid would have no children. populateItems builds one child
        // per adapter item, so getChildAt(position) is the cell at that position.
        shadowOf(grid).populateItems();
        return grid.getChildAt(position);
    }

    private static String family(Typeface typeface) {
        // The legacy typeface shadow keeps the family name it was created from, which callers
        // compare with the editor's fontPaths entries.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    /**
     * Covers freehand drawing: the picker stores the drawing colour, the brush bar sets each
     * stroke's width, undo removes the last stroke, clear removes the rest, and Done stops
     * drawing.
     */
    @Test
    public void freehandStrokesTakeColourOneAndTheBrushBarThenUndoAndClearTakeThemOff() {
        PhotoFrameEditorActivity editor = open();
        CollageView view = editor.collageView;
        RectF frame = view.frameBounds;
        // This opens the drawing panel, which has the picker button, the brush bar, undo, clear
        // and Done.
        editor.findViewById(R.id.photofilter).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.chngerlayouta).getVisibility());
        editor.findViewById(R.id.sectats).performClick();
        pickerOk();
        // Pressing OK at the opening colour still writes it under "color_1".
        assertEquals(SAVED_COLOUR, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        SeekBar brush = editor.findViewById(R.id.skbartxts);
        // Progress 3 is expected to give a stroke width of 10, while progress 30 gives exactly 30.
        brush.setProgress(3);
        // An 80-pixel horizontal stroke through the frame centre, then a vertical one drawn with
        // the wider brush.
        drag(view, frame.centerX() - 40, frame.centerY(), 80, 0);
        brush.setProgress(30);
        drag(view, frame.centerX(), frame.centerY() - 40, 0, 80);

        ShadowLegacyCanvas canvas = drawn(view);
        // Each stroke keeps its own paint, so moving the bar after the first stroke does not
        // change that stroke's width.
        assertEquals(2, canvas.getPathPaintHistoryCount());
        assertEquals(SAVED_COLOUR, canvas.getDrawnPathPaint(0).getColor());
        assertEquals(10f, canvas.getDrawnPathPaint(0).getStrokeWidth(), 0f);
        assertEquals(30f, canvas.getDrawnPathPaint(1).getStrokeWidth(), 0f);
        // Drawing over the empty slot does not open the picker.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        // Undo removes only the most recent stroke, the 30-wide one, and leaves the 10-wide
        // stroke.
        editor.findViewById(R.id.colotsts).performClick();
        canvas = drawn(view);
        assertEquals(1, canvas.getPathPaintHistoryCount());
        assertEquals(10f, canvas.getDrawnPathPaint(0).getStrokeWidth(), 0f);
        // Clear removes every remaining stroke.
        editor.findViewById(R.id.cliktxtsdf).performClick();
        assertEquals(0, drawn(view).getPathPaintHistoryCount());

        // Done closes the panel and ends drawing: a drag draws nothing.
        editor.findViewById(R.id.oaytxs).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.chngerlayouta).getVisibility());
        drag(view, frame.centerX() - 40, frame.centerY(), 80, 0);
        assertEquals(0, drawn(view).getPathPaintHistoryCount());
    }

    /**
     * Each of the five category buttons fills the sticker grid with its own set. Choosing the
     * second cell adds a sticker over the frame centre and closes the dialog. The stickers are
     * then removed one by one, newest first, through the dialog that a tap on them opens.
     */
    @Test
    public void eachCategoryButtonsStickerLandsOnTheCanvasAndItsDialogRemovesIt() {
        PhotoFrameEditorActivity editor = open();
        CollageView view = editor.collageView;
        int[] buttons = {R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7};
        int[][] sets = {ToolIds.stickerSetOne, ToolIds.stickerSetTwo, ToolIds.stickerSetThree, ToolIds.stickerSetFour, ToolIds.stickerSetFive};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(R.id.imstickerts).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(buttons[i]).performClick();
            GridView grid = dialog.findViewById(R.id.gristickers);
            // In cell 1 the clickable view's id is the set's second entry, and that same value is
            // the resource the sticker bitmap is decoded from.
            cell(grid, 1).findViewById(sets[i][1]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(i + 1, view.getImages().size());
            ImageItem sticker = view.getImages().get(i);
            assertTrue(sticker.isSticker());
            assertEquals(sets[i][1], shadowOf(sticker.bitmap).getCreatedFromResId());
            assertTrue(sticker.contains(view.frameBounds.centerX(), view.frameBounds.centerY()));
        }

        for (int left = 5; left > 0; left--) {
            // The size checks below read this same reference after removal, so getImages must
            // return the canvas's live list and not a copy.
            List<ImageItem> images = view.getImages();
            // Every sticker covers the frame centre, so a tap there must hit the newest one, and
            // that is the one expected to go.
            ImageItem top = images.get(left - 1);
            tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The first tap's dialog is cancelled, which leaves the count unchanged. The second
            // tap's dialog confirms, which removes the sticker.
            dialog.findViewById(R.id.noimaglinyers).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(left, images.size());
            tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.okayimgs).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(left - 1, images.size());
            assertFalse(images.contains(top));
        }
    }

    /**
     * Walks each tab of the text dialog: font, text colour, background with opacity, shadow with
     * opacity, and alignment. OK then places the styled text on the canvas as a TextSticker.
     */
    @Test
    public void textDialogTabsStyleTheTextAndOkPutsItOnTheCanvas() {
        PhotoFrameEditorActivity editor = open();
        editor.findViewById(R.id.txtfonttsd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StyledTextView text = dialog.findViewById(R.id.shoeditr);
        text.setText("Hello");

        dialog.findViewById(R.id.stylersds).performClick();
        GridView fonts = dialog.findViewById(R.id.gritxtsd);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        // Cell 4's button applies the font at fontPaths[4]; the typeface's recorded family name is
        // that path.
        cell(fonts, 4).findViewById(R.id.prottxtsd).performClick();
        assertEquals(editor.fontPaths[4], family(text.getTypeface()));

        dialog.findViewById(R.id.colotxts).performClick();
        GridView colours = dialog.findViewById(R.id.colotgrids);
        assertEquals(View.VISIBLE, colours.getVisibility());
        // The first swatch opens the picker, while later swatches such as cell 9 set their colour
        // directly.
        cell(colours, 0).findViewById(ToolIds.colors[0]).performClick();
        pickerOk();
        assertEquals(PICKER_START, text.getCurrentTextColor());
        cell(colours, 9).findViewById(ToolIds.colors[9]).performClick();
        assertEquals(ToolIds.colors[9], text.getCurrentTextColor());

        dialog.findViewById(R.id.backcoltxts).performClick();
        GridView backs = dialog.findViewById(R.id.gricolors);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
        cell(backs, 4).findViewById(ToolIds.colors[4]).performClick();
        assertEquals(ToolIds.colors[4], ((ColorDrawable) text.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
        assertEquals((ToolIds.colors[4] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());

        dialog.findViewById(R.id.shodicolors).performClick();
        GridView shadows = dialog.findViewById(R.id.gridoldf);
        // Opening the shadow tab shows its panel and hides the background panel.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bolerods).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.linkabkers).getVisibility());
        cell(shadows, 7).findViewById(ToolIds.colors[7]).performClick();
        assertEquals(ToolIds.colors[7], text.getShadowColor());
        ((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
        assertEquals(100, Color.alpha(text.getShadowColor()));

        dialog.findViewById(R.id.txtliersd).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imcviersd).performClick();
        // Switching to alignment also hides the background panel.
        assertEquals(View.GONE, dialog.findViewById(R.id.linkabkers).getVisibility());

        dialog.findViewById(R.id.colookays).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.collageView.getImages().size());
        ImageItem sticker = editor.collageView.getImages().get(0);
        assertTrue(sticker instanceof TextSticker);
        assertTrue(sticker.contains(editor.collageView.frameBounds.centerX(), editor.collageView.frameBounds.centerY()));
        // After OK, the dialog's text view still has the colour chosen last, from cell 9.
        assertEquals(ToolIds.colors[9], text.getCurrentTextColor());
    }

    /**
     * Quick text uses the colour saved under "color_2" and the font last picked in the text
     * dialog. That font carries over even though that dialog was dismissed without OK. An empty
     * input shows a toast and adds nothing.
     */
    @Test
    public void quickTextTakesColourTwoAndThePickedFontAndEmptyTextShowsTheToast() {
        PhotoFrameEditorActivity editor = open();
        editor.findViewById(R.id.txtfonttsd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.stylersds).performClick();
        cell((GridView) dialog.findViewById(R.id.gritxtsd), 6).findViewById(R.id.prottxtsd).performClick();
        // Dismissing without OK adds no sticker but keeps the font choice, as the typeface check
        // at the end shows.
        dialog.dismiss();

        editor.findViewById(R.id.photofilter).performClick();
        // This picker is the quick-text one, so its OK writes "color_2" and leaves "color_1"
        // alone.
        editor.findViewById(R.id.imcolorviers).performClick();
        pickerOk();
        assertEquals(SAVED_COLOUR, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_2", 0));
        EditText input = editor.findViewById(R.id.edioborxs);
        assertTrue(input.isShown() && editor.findViewById(R.id.btnimgesd).isShown());
        // With the input empty, pressing add shows the toast and leaves the canvas empty.
        editor.findViewById(R.id.btnimgesd).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.collageView.getImages().size());

        input.setText("Hi");
        editor.findViewById(R.id.btnimgesd).performClick();
        assertEquals(1, editor.collageView.getImages().size());
        assertTrue(editor.collageView.getImages().get(0) instanceof TextSticker);
        // Adding the text shows the edfiotssd panel, and efctslfs hides it again.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edfiotssd).getVisibility());
        editor.findViewById(R.id.efctslfs).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.edfiotssd).getVisibility());
        ShadowLegacyCanvas canvas = drawn(editor.collageView);
        // The single recorded text draw carries the typed string, the saved colour and
        // fontPaths[6].
        assertEquals(1, canvas.getTextHistoryCount());
        ShadowCanvas.TextHistoryEvent event = canvas.getDrawnTextEvent(0);
        assertEquals("Hi", event.text);
        assertEquals(SAVED_COLOUR, event.paint.getColor());
        assertEquals(editor.fontPaths[6], family(event.paint.getTypeface()));
        // The drawing colour stays as it was.
        assertEquals(0xFFF31919, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0xFFF31919));
    }

    private static int icon(ImageView view) {
        // The resource id the icon's drawable was created from, used to tell which state image the
        // icon shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The layout and tool icons each toggle their own panel and swap their image. Opening the tool
     * panel closes the layout panel and resets the layout icon. Two clicks in a row return a panel
     * to closed.
     */
    @Test
    public void layoutAndColourPanelsOpenAndCloseWithTheirIconsStates() {
        PhotoFrameEditorActivity editor = open();
        ImageView layoutIcon = editor.findViewById(R.id.layoutchnge);
        ImageView toolIcon = editor.findViewById(R.id.imgnbareks);
        View layout = editor.findViewById(R.id.chngerlayoute);
        View colour = editor.findViewById(R.id.chngerlayoutc);
        layoutIcon.performClick();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(R.drawable.selctorefadb, icon(layoutIcon));
        toolIcon.performClick();
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(View.VISIBLE, colour.getVisibility());
        assertEquals(R.drawable.selctorefada, icon(layoutIcon));
        assertEquals(R.drawable.selctorefadwh, icon(toolIcon));
        editor.findViewById(R.id.imcolimgers).performClick();
        assertEquals(View.GONE, colour.getVisibility());
        assertEquals(R.drawable.selctorefadwi, icon(toolIcon));
        toolIcon.performClick();
        toolIcon.performClick();
        assertEquals(View.GONE, colour.getVisibility());
        assertEquals(R.drawable.selctorefadwi, icon(toolIcon));
        layoutIcon.performClick();
        layoutIcon.performClick();
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(R.drawable.selctorefada, icon(layoutIcon));
    }
}
