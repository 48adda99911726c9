/*
 * Changes the alpha of styledText's shadow from a seek bar while keeping the RGB of
 * editor.shadowColor.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoFrameEditorActivity editor;

    TextShadowAlphaListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) match TextShadowColorPickListener, so only the alpha
        // changes; progress 64 on a black shadow gives 0x40000000.
        editor.styledText.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
