package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Live preview of the text background opacity. Each step changes only the alpha.
 */
class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    BackgroundAlphaListener(Pcecadnameacts activity) {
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
        // progress is used directly as alpha, so the bar's range must stay within 0 to 255. The
        // colour's own alpha is replaced.
        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
        this.activity.textView.setBackgroundColor(this.activity.backgroundColor == 0 ? 0 : Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
