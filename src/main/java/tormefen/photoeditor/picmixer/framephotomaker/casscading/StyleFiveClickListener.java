package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Swaps the sticker list to ToolIds.stickerSetFive. host.stickerAdapter must be set before this can
 * fire.
 */
class StyleFiveClickListener implements View.OnClickListener {
    final Pceinstacolgnames host;

    StyleFiveClickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.stickerAdapter.setImageIds(ToolIds.stickerSetFive);
    }
}
