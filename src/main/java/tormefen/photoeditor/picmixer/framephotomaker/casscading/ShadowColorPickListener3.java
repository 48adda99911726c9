/*
 * On OK in the colour picker, stores the colour in the screen's shadowColor and gives the text a
 * shadow of that colour with radius 0.01, offset 3 px left and 3 px down. Cancel changes nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcecadnameacts activity;

    ShadowColorPickListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.textView.setShadowLayer(0.01f, -3f, 3f, color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
