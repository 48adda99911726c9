/*
 * When tapped, swaps the Pcecadnameacts sticker grid to ToolIds.stickerSetFour through
 * setImageIds; stickerAdapter must already exist on the screen.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class OptionFourClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    OptionFourClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(ToolIds.stickerSetFour);
    }
}
