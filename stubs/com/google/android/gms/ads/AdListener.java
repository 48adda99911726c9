// Stand-in for Google Mobile Ads' AdListener (stubs/ of this project): the app's listeners
// override onAdClosed, which the stand-in InterstitialAd calls when it is shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
