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
        // Progress becomes the alpha channel and RGB come from owner.backgroundColor, so the range
        // is 0..255; 128 gives about half opacity.
        this.owner.backgroundView.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backgroundColor), Color.green(this.owner.backgroundColor), Color.blue(this.owner.backgroundColor)));
    }
}
