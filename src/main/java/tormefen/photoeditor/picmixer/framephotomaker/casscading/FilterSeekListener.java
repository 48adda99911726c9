/*
 * Drives the blur level from a seek bar: dragging only records blurRadius, and releasing blurs the
 * shared BitmapCache.baseBitmap once and shows the result in the five layer views and the framed
 * square view.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.widget.SeekBar;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;

class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    FilterSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.blurRadius = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 shows the unblurred photo and is stored as 1, so blurRadius is never 0 after
        // release.
        if (this.activity.blurRadius == 0) {
            this.activity.blurRadius = 1;
            this.activity.blurredBitmap = BitmapCache.baseBitmap;
        } else {
            // The blur always starts from baseBitmap, so repeated releases replace the previous
            // blur instead of stacking on it.
            this.activity.blurredBitmap = this.activity.applyBlur(BitmapCache.baseBitmap, this.activity.blurRadius);
        }
        this.activity.imageOne.setImageBitmap(this.activity.blurredBitmap);
        this.activity.imageTwo.setImageBitmap(this.activity.blurredBitmap);
        this.activity.imageThree.setImageBitmap(this.activity.blurredBitmap);
        this.activity.imageFour.setImageBitmap(this.activity.blurredBitmap);
        this.activity.imageFive.setImageBitmap(this.activity.blurredBitmap);
        // The frame resource stays the same; only the photo inside the frame is refreshed.
        this.activity.setFrameImage(this.activity.squareImageView, this.activity.frameResId, this.activity.blurredBitmap);
    }
}
