/*
 * Sets the host's styled text colour to the colour picked in the AmbilWarna dialog; unlike the
 * shadow picker it stores nothing on the host, and cancelling changes nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pceinstacolgnames host;

    TextColorPickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.styledTextView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
