/*
 * Drives the texture blur from a seek bar. Dragging only records blurLevel, and the costly work
 * waits for release: a blurred copy of textureSource is built, masked, shadowed and set on
 * collageView.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoFrameEditorActivity editor;

    OpacitySeekListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Nothing is rendered here, so each drag step costs only an assignment.
        editor.blurLevel = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // At 0 the unblurred textureSource is used and blurLevel is set to 1.
        if (editor.blurLevel == 0) {
            // Setting 1 here means that a later release without moving the thumb blurs at level 1.
            editor.blurLevel = 1;
            editor.collageView.setTexture(editor.blurShadow(editor.drawableToMask(new BitmapDrawable(editor.getResources(), FrameUtils.textureSource))));
            return;
        }
        // Blur always starts from textureSource, so levels never stack; the result replaces
        // blurredTexture.
        FrameUtils.blurredTexture = editor.applyBlur(FrameUtils.textureSource, editor.blurLevel);
        editor.collageView.setTexture(editor.blurShadow(editor.drawableToMask(new BitmapDrawable(editor.getResources(), FrameUtils.blurredTexture))));
    }
}
