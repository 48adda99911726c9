/*
 * Sets the alpha of styledText's background from a seek bar while keeping the RGB of
 * editor.backColor.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoFrameEditorActivity editor;

    TextBackgroundAlphaListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha byte directly: with backColor 0xFFFF0000 and progress 128 the
        // background is 0x80FF0000. The alpha already in backColor is ignored.
        editor.styledText.setBackgroundColor(Color.argb(progress, Color.red(editor.backColor), Color.green(editor.backColor), Color.blue(editor.backColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
