/*
 * Applies the colour confirmed in the AmbilWarna dialog as textPreview's shadow and stores it in
 * shadowColor for ShadowAlphaSeekListener. Cancel does nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    ShadowColorListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
