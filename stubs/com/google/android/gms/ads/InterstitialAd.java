// Stand-in for Google Mobile Ads' InterstitialAd (stubs/ of this project): it serves no ads and
// reaches no network. loadAd only marks the ad loaded; show() closes it at once and tells the
// AdListener, so the app's own ad-closed listeners run.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Marks the ad loaded at once, never fails and sends no onAdLoaded callback; the real ad loads
     * asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
