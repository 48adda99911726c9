/*
 * Switches the photo editor's sticker grid to the second preset image set on click, by replacing
 * the adapter's image ids.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class PresetTwoClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    PresetTwoClickListener(Pcephotoeditornameca photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setImageIds(ToolIds.stickerSetTwo);
    }
}
