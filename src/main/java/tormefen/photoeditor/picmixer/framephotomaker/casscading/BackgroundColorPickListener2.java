/*
 * Applies the text-background colour picked in the colour dialog to the photo editor's text box;
 * cancel leaves it unchanged.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pcephotoeditornameca activity;

    BackgroundColorPickListener2(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Stored for the background opacity bar, which reuses its RGB.
        this.activity.backgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
