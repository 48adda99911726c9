/*
 * Tracks a SeekBar as the host's blur radius and, when the user lets go, re-blurs
 * BitmapCache.baseBitmap and pushes the result to the background image and, through applyStroke,
 * to the square image view.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.widget.SeekBar;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pceinstacolgnames host;

    ProgressSeekListener(Pceinstacolgnames activity) {
        this.host = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value; the blur itself waits for onStopTrackingTouch, so dragging does
        // not re-blur at every step.
        host.blurRadius = progress;
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


        // Radius 0 shows the base bitmap unblurred without calling blurBitmap, and stores 1 in
        // blurRadius.
        if (host.blurRadius == 0) {
            host.blurredBitmap = BitmapCache.baseBitmap;
            host.blurRadius = 1;
        } else {
            host.blurredBitmap = host.blurBitmap(BitmapCache.baseBitmap, host.blurRadius);
        }

        host.backgroundImageView.setImageBitmap(host.blurredBitmap);
        host.applyStroke(host.squareImageView, host.strokeResId, host.blurredBitmap);


    }
}
