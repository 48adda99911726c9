/*
 * Records the seek bar position in activity.sizeProgress while dragging. Only on release does it
 * rebuild previewBitmap from BitmapCache.baseBitmap and show it in mainImage.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.widget.SeekBar;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;

class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    ZoomSeekListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 shows the base bitmap with no border and sets sizeProgress to 1.
        if(activity.sizeProgress == 0){
            activity.sizeProgress = 1;
            activity.previewBitmap = BitmapCache.baseBitmap;
        } else {
            // The border is always built from BitmapCache.baseBitmap, so borders never stack
            // across releases.
            activity.previewBitmap = activity.addBorder(BitmapCache.baseBitmap, activity.sizeProgress);
        }
        activity.mainImage.setImageBitmap(activity.previewBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
        // This only stores the value, so dragging doesn't rebuild the border on every step;
        // addBorder runs once, on release.
        activity.sizeProgress = progress;
    }
}
