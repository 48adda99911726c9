package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Swaps the sticker list to ToolIds.stickerSetOne. host.stickerAdapter must be set before this can
 * fire.
 */
class StyleOneClickListener implements View.OnClickListener {
    final Pceinstacolgnames host;

    StyleOneClickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.stickerAdapter.setImageIds(ToolIds.stickerSetOne);
    }
}
