package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.bluereffect.EffectListener;

/**
 * Effect listener whose reset does nothing; it only keeps the editor reference.
 */
class NoOpEffectCallback implements EffectListener {
    final Xptropldfvbm1 editor;

    NoOpEffectCallback(Xptropldfvbm1 activity) {
        editor = activity;
    }

    @Override
    public void onReset() {
    }
}
