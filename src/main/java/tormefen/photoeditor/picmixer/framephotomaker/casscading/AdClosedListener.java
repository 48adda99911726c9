/*
 * Reloads the host activity's interstitial ad each time the current one is closed, by calling
 * host.loadInterstitialAd from the AdMob close callback.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Pceinstacolgnames host;

    AdClosedListener(Pceinstacolgnames activity){
        host = activity;
    }


    @Override
    public void onAdClosed() {
        host.loadInterstitialAd();
    }
}
