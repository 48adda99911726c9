/*
 * Applies the colour picked in the AmbilWarna dialog to textPreview's background and stores it in
 * fillColor, where BackgroundAlphaSeekListener reads it. Cancel changes neither.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    BackgroundColorListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.fillColor = color;
        activity.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
