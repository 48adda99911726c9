package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorListener implements i {
    final Pcescrapbokcollagenams activity;

    BackgroundColorListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void a(a dialog, int color) {
        // fillColor is kept so the background alpha seek bar can rebuild this color with a new
        // alpha.
        activity.fillColor = color;
        activity.textPreview.setBackgroundColor(color);
    }

    @Override
    public void a(a dialog) {

    }
}
