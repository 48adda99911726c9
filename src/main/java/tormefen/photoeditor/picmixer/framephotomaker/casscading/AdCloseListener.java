/*
 * Each time the AdMob ad carrying this listener is closed, this calls loadInterstitial on the
 * activity that was fixed at construction.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final Pcescrapbokcollagenams activity;

    AdCloseListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
