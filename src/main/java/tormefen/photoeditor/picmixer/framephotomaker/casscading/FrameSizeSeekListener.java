package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.widget.SeekBar;

/**
 * Sets how many nested layer rings (0 to 4) surround the centre view, each sized as a percentage
 * of frameSize.
 */
class FrameSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    FrameSizeSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value. Visibility and sizes are applied once, in onStopTrackingTouch.
        this.activity.layerCount = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Hidden layers keep their previous
        // sizes, and values outside 0 to 4 leave the layout unchanged.
        if (this.activity.layerCount == 0) {
            this.activity.layerView1.setVisibility(8);
            this.activity.layerView2.setVisibility(8);
            this.activity.layerView3.setVisibility(8);
            this.activity.layerView4.setVisibility(8);
            this.activity.centerView.setVisibility(0);
            this.activity.centerParams = this.activity.centerView.getLayoutParams();
            // The centre and its frame are always half of frameSize, whatever the layer count.
            // Integer division truncates, so frameSize 333 gives 166.
            this.activity.centerParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerParams.width = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams = this.activity.centerFrameView.getLayoutParams();
            this.activity.centerFrameParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams.width = (this.activity.frameSize * 50) / 100;
        } else if (this.activity.layerCount == 1) {
            this.activity.layerView1.setVisibility(0);
            this.activity.layerView2.setVisibility(8);
            this.activity.layerView3.setVisibility(8);
            this.activity.layerView4.setVisibility(8);
            this.activity.centerView.setVisibility(0);
            this.activity.layer1Params = this.activity.layerView1.getLayoutParams();
            // With n visible layers, layer k is sized 100 - 50k/(n+1) percent. This spaces the
            // rings evenly between the full frame and the centre; n = 1 gives 75%.
            this.activity.layer1Params.height = (this.activity.frameSize * 75) / 100;
            this.activity.layer1Params.width = (this.activity.frameSize * 75) / 100;
            this.activity.centerParams = this.activity.centerView.getLayoutParams();
            this.activity.centerParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerParams.width = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams = this.activity.centerFrameView.getLayoutParams();
            this.activity.centerFrameParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams.width = (this.activity.frameSize * 50) / 100;
        } else if (this.activity.layerCount == 2) {
            this.activity.layerView1.setVisibility(0);
            this.activity.layerView2.setVisibility(0);
            this.activity.layerView3.setVisibility(8);
            this.activity.layerView4.setVisibility(8);
            this.activity.centerView.setVisibility(0);
            this.activity.layer1Params = this.activity.layerView1.getLayoutParams();
            // n = 2 gives 83.33% and 66.66%. The double is truncated, so frameSize 1000 gives 833
            // and 666.
            this.activity.layer1Params.height = (int) ((((double) this.activity.frameSize) * 83.33d) / 100.0d);
            this.activity.layer1Params.width = (int) ((((double) this.activity.frameSize) * 83.33d) / 100.0d);
            this.activity.layer2Params = this.activity.layerView2.getLayoutParams();
            this.activity.layer2Params.height = (int) ((((double) this.activity.frameSize) * 66.66d) / 100.0d);
            this.activity.layer2Params.width = (int) ((((double) this.activity.frameSize) * 66.66d) / 100.0d);
            this.activity.centerParams = this.activity.centerView.getLayoutParams();
            this.activity.centerParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerParams.width = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams = this.activity.centerFrameView.getLayoutParams();
            this.activity.centerFrameParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams.width = (this.activity.frameSize * 50) / 100;
        } else if (this.activity.layerCount == 3) {
            this.activity.layerView1.setVisibility(0);
            this.activity.layerView2.setVisibility(0);
            this.activity.layerView3.setVisibility(0);
            this.activity.layerView4.setVisibility(8);
            this.activity.centerView.setVisibility(0);
            this.activity.layer1Params = this.activity.layerView1.getLayoutParams();
            // n = 3 gives 87.5%, 75% and 62.5%, so frameSize 1000 gives 875, 750 and 625, then the
            // centre at 500.
            this.activity.layer1Params.height = (int) ((((double) this.activity.frameSize) * 87.5d) / 100.0d);
            this.activity.layer1Params.width = (int) ((((double) this.activity.frameSize) * 87.5d) / 100.0d);
            this.activity.layer2Params = this.activity.layerView2.getLayoutParams();
            this.activity.layer2Params.height = (this.activity.frameSize * 75) / 100;
            this.activity.layer2Params.width = (this.activity.frameSize * 75) / 100;
            this.activity.layer3Params = this.activity.layerView3.getLayoutParams();
            this.activity.layer3Params.height = (int) ((((double) this.activity.frameSize) * 62.5d) / 100.0d);
            this.activity.layer3Params.width = (int) ((((double) this.activity.frameSize) * 62.5d) / 100.0d);
            this.activity.centerParams = this.activity.centerView.getLayoutParams();
            this.activity.centerParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerParams.width = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams = this.activity.centerFrameView.getLayoutParams();
            this.activity.centerFrameParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams.width = (this.activity.frameSize * 50) / 100;
        } else if (this.activity.layerCount == 4) {
            this.activity.layerView1.setVisibility(0);
            this.activity.layerView2.setVisibility(0);
            this.activity.layerView3.setVisibility(0);
            this.activity.layerView4.setVisibility(0);
            this.activity.centerView.setVisibility(0);
            this.activity.layer1Params = this.activity.layerView1.getLayoutParams();
            // n = 4 steps down by 10%: 90, 80, 70 and 60, then 50 for the centre.
            this.activity.layer1Params.height = (this.activity.frameSize * 90) / 100;
            this.activity.layer1Params.width = (this.activity.frameSize * 90) / 100;
            this.activity.layer2Params = this.activity.layerView2.getLayoutParams();
            this.activity.layer2Params.height = (this.activity.frameSize * 80) / 100;
            this.activity.layer2Params.width = (this.activity.frameSize * 80) / 100;
            this.activity.layer3Params = this.activity.layerView3.getLayoutParams();
            this.activity.layer3Params.height = (this.activity.frameSize * 70) / 100;
            this.activity.layer3Params.width = (this.activity.frameSize * 70) / 100;
            this.activity.layer4Params = this.activity.layerView4.getLayoutParams();
            this.activity.layer4Params.height = (this.activity.frameSize * 60) / 100;
            this.activity.layer4Params.width = (this.activity.frameSize * 60) / 100;
            this.activity.centerParams = this.activity.centerView.getLayoutParams();
            this.activity.centerParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerParams.width = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams = this.activity.centerFrameView.getLayoutParams();
            this.activity.centerFrameParams.height = (this.activity.frameSize * 50) / 100;
            this.activity.centerFrameParams.width = (this.activity.frameSize * 50) / 100;
        }
    }
}
