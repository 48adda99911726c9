package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final PhotoFrameEditorActivity owner;

    BackgroundAlphaListener(PhotoFrameEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel and RGB come from owner.backColor, so the range
        // is 0..255; 128 gives about half opacity.
        this.owner.styledText.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backColor), Color.green(this.owner.backColor), Color.blue(this.owner.backColor)));
    }
}
