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
        this.activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }
}
