package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener
{
    final Pceinstacolgnames activity;

    TextShadowAlphaListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress becomes the alpha over shadowColor's RGB. The 0.01 radius gives a near-hard
        // shadow, offset 3 px left and 3 px down.
        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
        this.activity.styledTextView.setShadowLayer(0.01f, -3.0f, 3.0f, this.activity.shadowColor == 0 ? 0 : Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
