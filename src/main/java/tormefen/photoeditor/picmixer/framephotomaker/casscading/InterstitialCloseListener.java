/*
 * Asks the photo editor activity to load another interstitial ad whenever the one on screen is
 * closed.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener
{
    final Pcephotoeditornameca activity;

    InterstitialCloseListener(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onAdClosed()
    {
        this.activity.loadInterstitialAd();
    }
}
