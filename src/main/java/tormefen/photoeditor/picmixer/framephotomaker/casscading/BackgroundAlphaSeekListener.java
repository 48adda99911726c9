/*
 * Sets the opacity of textPreview's background from the seek bar position and keeps the red, green
 * and blue of activity.fillColor. Only onProgressChanged does anything; touch start and stop are
 * ignored.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    BackgroundAlphaSeekListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
        // Progress goes straight in as alpha, so the bar is expected to span 0 to 255. For
        // example, fillColor 0xFF3366CC at progress 128 gives 0x803366CC.
        activity.textPreview.setBackgroundColor(
                Color.argb(
                        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
                        activity.fillColor == 0 ? 0 : progress,
                        Color.red(activity.fillColor),
                        Color.green(activity.fillColor),
                        Color.blue(activity.fillColor)));

    }
}
