/*
 * Receives sticker events from the photo editor's sticker view. Every callback writes a debug log
 * line under the activity's TAG, and a click on a text sticker also selects it.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.util.Log;

class StickerEventLogger implements StickerEventListener2
{
    final Pcephotoeditornameca activity;

    StickerEventLogger(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
        // Only DrawableTextLayer stickers, the ones made from the text dialog, get selected; other
        // kinds are only logged.
        if (sticker instanceof DrawableTextLayer) {
            this.activity.stickerView.selectSticker(sticker);
            // Redraws the view so the new selection shows at once.
            this.activity.stickerView.invalidate();
        }
        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    /**
     * Double taps are only logged; nothing reopens the text for editing.
     */
    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
