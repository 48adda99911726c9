package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener
{
    final Pceinstacolgnames activity;

    TextBackgroundAlphaListener(Pceinstacolgnames activity)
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
        // Progress is used as the alpha, so it must stay within 0 to 255. The RGB is taken from
        // backgroundColor.
        // Colour 0 is "none" (cleared), which stays transparent at any opacity.
        this.activity.styledTextView.setBackgroundColor(this.activity.backgroundColor == 0 ? 0 : Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
