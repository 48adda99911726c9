/*
 * Receives sticker events from activity.stickerView. A click on a text layer selects it; every
 * other event is only written to the log under Pcescrapbokcollagenams.TAG.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.util.Log;

class StickerEventListener implements StickerEventListener2 {
    final Pcescrapbokcollagenams activity;

    StickerEventListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only DrawableTextLayer stickers become selected. Clicks on other sticker types just
        // reach the log line below.
        if (sticker instanceof DrawableTextLayer) {
            activity.stickerView.selectSticker(sticker);
            // invalidate makes the view redraw, so the new selection shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // This and the later callbacks change no state, so deleting, dragging, zooming, flipping
        // or double tapping a sticker has no effect here beyond logging.
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
