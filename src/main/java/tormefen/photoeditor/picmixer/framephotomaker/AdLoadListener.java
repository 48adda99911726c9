/*
 * Ad callback bound to one MainActivity: each time the interstitial is closed, it asks that
 * activity to request a fresh one through loadInterstitial.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial is closed, loads the next one.
 */
class AdLoadListener extends AdListener {
    final MainActivity activity;

    AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
