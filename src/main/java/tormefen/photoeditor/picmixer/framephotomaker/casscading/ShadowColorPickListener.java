/*
 * Applies a colour chosen in the AmbilWarna dialog as the text shadow and saves it in
 * host.shadowColor; cancelling changes nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {


    final Pceinstacolgnames host;

    ShadowColorPickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.shadowColor = color;
        // A blur radius of 0.01 gives a near-hard shadow, offset 3px left and 3px down.
        host.styledTextView.setShadowLayer(0.01f, -3, 3, color );
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
