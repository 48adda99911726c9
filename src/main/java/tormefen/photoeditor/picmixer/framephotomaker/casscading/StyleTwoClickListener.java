package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Swaps the sticker list to ToolIds.stickerSetTwo. host.stickerAdapter must be set before this can
 * fire.
 */
class StyleTwoClickListener implements View.OnClickListener {
    final Pceinstacolgnames host;

    StyleTwoClickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.stickerAdapter.setImageIds(ToolIds.stickerSetTwo);
    }
}
