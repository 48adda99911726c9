package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class OverlayShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcephotoeditornameca activity;

    OverlayShadowAlphaListener(Pcephotoeditornameca photoEditorActivity) {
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
        // Progress becomes the alpha over shadowColor's RGB. The 0.01 radius gives a near-hard
        // shadow, offset 3 px left and 3 px down.
        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, this.activity.shadowColor == 0 ? 0 : Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
