/*
 * Applies the shadow colour picked in the colour dialog to the photo editor's text box; cancel
 * keeps the current shadow.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Pcephotoeditornameca activity;

    ShadowColorPickListener2(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Stored for the shadow opacity bar, which reuses its RGB with the bar's alpha.
        this.activity.shadowColor = color;
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
