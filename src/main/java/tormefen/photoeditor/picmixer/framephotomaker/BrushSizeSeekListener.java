/*
 * Maps a seek bar's progress to the collage view's brush size, storing the size on the editor
 * before passing it on; touch start and stop are ignored.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoFrameEditorActivity editor;

    BrushSizeSeekListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int size = progress;
        // Sizes have a floor of 10: progress 4 gives size 10, while progress 25 stays 25.
        if (progress < 10) {
            size = 10;
        }
        editor.brushSize = size;
        editor.collageView.setBrushSize(editor.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
