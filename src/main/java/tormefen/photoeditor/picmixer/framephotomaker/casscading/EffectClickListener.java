package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Click handler of the fifth sticker-set button: the sticker grid shows the fifth set. The clicked
 * view is ignored.
 */
class EffectClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    EffectClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setImageIds(ToolIds.stickerSetFive);
    }
}
