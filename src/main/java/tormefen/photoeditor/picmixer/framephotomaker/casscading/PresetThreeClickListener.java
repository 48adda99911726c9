/*
 * Switches the photo editor's sticker grid to the third preset image set when its button is
 * clicked, by replacing the adapter's image ids.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class PresetThreeClickListener implements View.OnClickListener
{
    final Pcephotoeditornameca activity;

    PresetThreeClickListener(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.stickerAdapter.setImageIds(ToolIds.stickerSetThree);
    }
}
