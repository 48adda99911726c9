/*
 * Switches the photo editor's sticker grid to the fourth preset image set when its button is
 * clicked, by replacing the adapter's image ids.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class PresetFourClickListener implements View.OnClickListener
{
    final Pcephotoeditornameca activity;

    PresetFourClickListener(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.stickerAdapter.setImageIds(ToolIds.stickerSetFour);
    }
}
