/*
 * Sets the opacity of textPreview's shadow from the seek bar position and keeps the red, green and
 * blue of activity.shadowColor. The touch start and stop callbacks do nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    ShadowAlphaSeekListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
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
        // The radius 0.01 and offsets -3, 3 match ShadowColorListener, so changing alpha doesn't
        // move the shadow. For example, shadowColor 0xFF000000 at progress 64 gives 0x40000000.
        activity.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f,
                Color.argb(
                        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
                        activity.shadowColor == 0 ? 0 : progress,
                        Color.red(activity.shadowColor),
                        Color.green(activity.shadowColor),
                        Color.blue(activity.shadowColor)));

    }
}
