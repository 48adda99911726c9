package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.widget.SeekBar;

import tormefen.photoeditor.picmixer.framephotomaker.BitmapCache;

/**
 * Records the filter level while dragging and renders it only on release, so the filter runs once
 * per gesture.
 */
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
        this.activity.filterLevel = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 shows the unfiltered source and is stored as 1, so filterLevel is never 0 after
        // release.
        if (this.activity.filterLevel == 0) {
            this.activity.filterLevel = 1;
            this.activity.filteredBitmap = BitmapCache.sourceBitmap;
        } else {
            this.activity.filteredBitmap = this.activity.applyFilter(BitmapCache.sourceBitmap, (float) this.activity.filterLevel);
        }
        // The same bitmap goes to the main view and all four layers, then the preview is rebuilt
        // from it.
        this.activity.mainLayerView.setImageBitmap(this.activity.filteredBitmap);
        this.activity.layerView1.setImageBitmap(this.activity.filteredBitmap);
        this.activity.layerView2.setImageBitmap(this.activity.filteredBitmap);
        this.activity.layerView3.setImageBitmap(this.activity.filteredBitmap);
        this.activity.layerView4.setImageBitmap(this.activity.filteredBitmap);
        this.activity.updatePreview(this.activity.previewTarget, this.activity.previewFrame, this.activity.filteredBitmap);
    }
}
