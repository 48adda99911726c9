/*
 * When an ad reports it has closed, this asks the owning Pcecadnameacts screen to load a fresh
 * interstitial through its loadInterstitialAd.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final Pcecadnameacts activity;

    AdCloseListener2(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
