/*
 * Switches the photo editor's sticker grid to the first preset image set on click, by replacing
 * the adapter's image ids.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class PresetOneClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    PresetOneClickListener(Pcephotoeditornameca photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setImageIds(ToolIds.stickerSetOne);
    }
}
