/*
 * Builds photo files and drives screen widgets for the editor tests. png writes a PNG to external
 * storage. pick takes the screen's next request for result, checks that it goes to
 * ImagePickerActivity with the expected code, and answers it with such a PNG's path. shown,
 * tapCell and release read or drive views the same way in every test.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowActivity;

import tormefen.photoeditor.picmixer.framephotomaker.ImagePickerActivity;

/** What the collage editors' tests do alike: photos, picker answers, grid cells and seek bars. */
final class EditorTestSupport {
    private EditorTestSupport() {
    }

    /** Writes a w x h PNG in one colour, or in a gradient whose (10,10) is rgb(40,60,100) when color is 0. */
    static File png(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // With color 0 each pixel is rgb(x*4, y*6, 100). For the 60x40 photos the tests
                // use, the channels peak at 236 and 234 and so stay within a byte, and (10,10)
                // gives rgb(40, 60, 100).
                b.setPixel(x, y, color == 0 ? Color.rgb(x * 4, y * 6, 100) : color);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so tests can compare decoded
            // pixels exactly.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Takes the picker request the screen made (of the given code) and answers it with a w x h photo. */
    static File pick(Activity activity, int code, int w, int h) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(code, request.requestCode);
        // The file is named after the request code, so a second pick with the same code overwrites
        // the earlier photo.
        File photo = png("photo" + code + ".png", w, h, 0);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getAbsolutePath()));
        return photo;
    }

    static Bitmap shown(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /** Taps cell i of a grid: the cell's first child holds the click listener. */
    static void tapCell(Dialog dialog, int gridId, int i) {
        // getView with a null convertView builds a fresh cell, so the cell is found even if the
        // grid never laid it out.
        GridView grid = dialog.findViewById(gridId);
        ((ViewGroup) grid.getAdapter().getView(i, null, grid)).getChildAt(0).performClick();
    }

    static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone doesn't call onStopTrackingTouch, so the listener's stop callback is
        // called by hand, as if a finger had lifted.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }
}
