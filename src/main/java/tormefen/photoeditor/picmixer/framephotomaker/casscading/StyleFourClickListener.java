package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Swaps the sticker list to ToolIds.stickerSetFour. host.stickerAdapter must be set before this can
 * fire.
 */
class StyleFourClickListener implements View.OnClickListener {
    final Pceinstacolgnames host;

    StyleFourClickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.stickerAdapter.setImageIds(ToolIds.stickerSetFour);
    }
}
