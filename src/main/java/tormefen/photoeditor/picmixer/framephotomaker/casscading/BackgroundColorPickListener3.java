/*
 * Receives the colour-picker result for the Pcecadnameacts screen. On OK it stores the colour in
 * backgroundColor and paints the text view's background with it. Cancel leaves both unchanged.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcecadnameacts activity;

    BackgroundColorPickListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textView.setBackgroundColor(color);


    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

}
