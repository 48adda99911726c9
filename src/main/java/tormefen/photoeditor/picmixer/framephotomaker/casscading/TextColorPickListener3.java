/*
 * On OK in the colour picker, sets the Pcecadnameacts text view's text colour; no copy is stored
 * on the screen, and cancel does nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pcecadnameacts activity;

    TextColorPickListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textView.setTextColor(color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

}
