/*
 * Reacts to sticker view events for the activity: a click on a text layer selects it in
 * stickerView and redraws, and every event, including that click, is written to the debug log
 * under the activity's TAG; no other event changes any state.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.util.Log;

class StickerEventListener3 implements StickerEventListener2 {
    final Pcecadnameacts activity;

    StickerEventListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Clicks on non-text stickers are only logged, not selected here.
        if (sticker instanceof DrawableTextLayer) {
            this.activity.stickerView.selectSticker(sticker);
            // Redraw so the new selection appears at once.
            this.activity.stickerView.invalidate();
        }
        Log.d(Pcecadnameacts.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
