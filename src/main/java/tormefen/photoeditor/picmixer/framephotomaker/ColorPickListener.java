/*
 * Receives the result of an AmbilWarna color dialog and stores the picked color in the given
 * SharedPreferences, as color_2 or color_1 depending on owner.useSecondColor. Only the color_1
 * path also changes the collage's draw color. Cancelling leaves preferences and canvas untouched.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final PhotoFrameEditorActivity owner;
    private final SharedPreferences prefs;

    ColorPickListener(PhotoFrameEditorActivity owner, SharedPreferences preferences) {
        this.owner = owner;
        this.prefs = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // With useSecondColor set, the value is only stored as color_2 and the canvas draw color
        // stays unchanged.
        if (this.owner.useSecondColor) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        // The same preferences object serves both keys, so color_1 and color_2 are kept side by
        // side and picking one never clears the other.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("color_1", color);
        editor.commit();
        // The draw color changes only after the preference is committed, so the stored color_1 and
        // the canvas color end up the same.
        this.owner.collageView.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
