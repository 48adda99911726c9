package tormefen.photoeditor.picmixer.framephotomaker;

import com.google.android.gms.ads.AdListener;

/**
 * Continues the editor flow through loadInterstitial only after the ad closes.
 */
class AdClosedListener extends AdListener {
    final PhotoFrameEditorActivity activity;

    AdClosedListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
