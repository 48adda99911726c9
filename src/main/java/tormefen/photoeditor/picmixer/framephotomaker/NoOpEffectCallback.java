/*
 * Implements EffectListener with an empty onReset, so a reset notification changes nothing; the
 * stored editor is never read.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.bluereffect.EffectListener;

class NoOpEffectCallback implements EffectListener {
    final PhotoFrameEditorActivity editor;

    NoOpEffectCallback(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onReset() {
    }
}
