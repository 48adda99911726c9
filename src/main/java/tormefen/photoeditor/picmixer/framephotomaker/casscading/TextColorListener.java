package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * The two-argument a applies the given int as the preview's text color. The one-argument a does
 * nothing.
 */
class TextColorListener implements i {
    final Pcescrapbokcollagenams activity;

    TextColorListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void a(a dialog, int color) {
        activity.textPreview.setTextColor(color);
    }

    @Override
    public void a(a dialog) {

    }
}
