/*
 * Applies the colour confirmed in the AmbilWarna dialog as textPreview's text colour. Unlike the
 * background and shadow listeners, it stores nothing on the activity, and cancel does nothing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;

    TextColorListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
