package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Pceinstacolgnames host;

    BackgroundColorPickListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked colour is stored in host.backgroundColor and is applied as the view's background,
        // not as its text colour.
        host.backgroundColor = color;
        host.styledTextView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
