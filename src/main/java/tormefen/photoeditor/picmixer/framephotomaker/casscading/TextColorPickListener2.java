/*
 * Applies the text colour picked in the colour dialog to the photo editor's text box; cancel keeps
 * the old colour.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pcephotoeditornameca activity;

    TextColorPickListener2(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Unlike the background and shadow colours, this one is not stored on the activity.
        this.activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
