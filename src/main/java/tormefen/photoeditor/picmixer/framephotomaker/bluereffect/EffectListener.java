/*
 * One-method callback; each implementer decides what a reset restores.
 */
package tormefen.photoeditor.picmixer.framephotomaker.bluereffect;

/**
 * Told when an effect is reset.
 */
public interface EffectListener {
    void onReset();
}
