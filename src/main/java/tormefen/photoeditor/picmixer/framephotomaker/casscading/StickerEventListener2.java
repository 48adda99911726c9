/*
 * Callbacks a sticker canvas fires for its selected sticker: taps, double taps, the end of a drag
 * or pinch, and also deletion and flipping.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

/**
 * What the StickerView reports about the sticker under the user's fingers.
 */
public interface StickerEventListener2 {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
