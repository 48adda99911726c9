/*
 * Stores the color picked in a color dialog in shared preferences. Only the "color_1" branch also
 * sets it as collageView's draw color.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves a picked color under "color_1" or "color_2", depending on activity.useSecondColor.
 */
class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final PhotoFrameEditorActivity activity;

    ColorPrefListener(PhotoFrameEditorActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // useSecondColor must be set before the dialog is confirmed, because it is read only at
        // that moment.
        if (activity.useSecondColor) {
            SharedPreferences.Editor e = preferences.edit();
            e.putInt("color_2", color);
            // commit() writes synchronously on the calling thread and returns whether the write
            // succeeded; that result is not checked.
            e.commit();
        } else {
            SharedPreferences.Editor e = preferences.edit();
            e.putInt("color_1", color);
            e.commit();
            activity.collageView.setDrawColor(color);
        }
    }
}
