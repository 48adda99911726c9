/*
 * Recolours the shadow of the styled text as the seek bar moves. The bar's progress becomes the
 * shadow's alpha, and the activity's shadowColor gives red, green and blue.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoFrameEditorActivity activity;

    ShadowSeekListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, so the bar should run from 0 to 255. For example,
        // progress 128 with a red shadowColor gives a half-transparent red shadow 3 px left and 3
        // px down.
        this.activity.styledText.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
