package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Live preview of the text shadow opacity, keeping the shadow colour's red, green and blue.
 */
class ShadowColorListener2 implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ShadowColorListener2(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A near-zero blur radius gives a hard shadow offset 3 px left and 3 px down. progress is
        // the alpha, 0 to 255.
        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
        this.activity.textView.setShadowLayer(0.01f, -3.0f, 3.0f, this.activity.shadowColor == 0 ? 0 : Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
