package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class OverlayBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcephotoeditornameca activity;

    OverlayBackgroundAlphaListener(Pcephotoeditornameca photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the alpha, expected within 0 to 255, over the RGB of the stored
        // backgroundColor.
        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
        this.activity.textEditor.setBackgroundColor(this.activity.backgroundColor == 0 ? 0 : Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
