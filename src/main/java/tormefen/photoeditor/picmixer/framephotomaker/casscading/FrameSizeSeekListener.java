/*
 * Lays out the concentric square views around the centre photo from a seek bar. Dragging only
 * stores layerCount on the activity; the layout is applied once, on release, where each count
 * shows that many of imageTwo to imageFive, hides the rest with GONE, and writes new square sizes
 * into their layout params, which are also kept in the activity's params fields. For N rings, ring
 * k gets 100 - 50k/(N+1) percent of screenWidth, so the rings step evenly from full width down to
 * the centre's 50 percent.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.SeekBar;

/**
 * Sets how many nested layer rings (0 to 4) surround the centre view, each sized as a percentage
 * of screenWidth.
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
        // No layout work happens while dragging, so intermediate positions never resize views.
        this.activity.layerCount = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Hidden layers keep their previous sizes, and values outside 0 to 4 leave the layout
        // unchanged.
        if (this.activity.layerCount == 0) {
            // GONE rather than INVISIBLE, so hidden rings take no layout space.
            this.activity.imageTwo.setVisibility(View.GONE);
            this.activity.imageThree.setVisibility(View.GONE);
            this.activity.imageFour.setVisibility(View.GONE);
            this.activity.imageFive.setVisibility(View.GONE);
            // imageSeven is made visible in every branch, while imageOne is never touched by this
            // listener.
            this.activity.imageSeven.setVisibility(View.VISIBLE);
            // paramsSeven is fetched from the view again on each release, so it always refers to
            // imageSeven's current params object.
            this.activity.paramsSeven = this.activity.imageSeven.getLayoutParams();
            // The centre and its frame are always half of screenWidth, whatever the layer count.
            // Integer division truncates, so screenWidth 333 gives 166.
            this.activity.paramsSeven.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSeven.width = (this.activity.screenWidth * 50) / 100;
            // imageSixLayout gets exactly the same size as imageSeven, keeping the frame container
            // matched to the centre.
            this.activity.paramsSix = this.activity.imageSixLayout.getLayoutParams();
            this.activity.paramsSix.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix.width = (this.activity.screenWidth * 50) / 100;
        } else if (this.activity.layerCount == 1) {
            this.activity.imageTwo.setVisibility(View.VISIBLE);
            // Rings are always shown from imageTwo inward, so imageFive is visible only when all
            // four are used.
            this.activity.imageThree.setVisibility(View.GONE);
            this.activity.imageFour.setVisibility(View.GONE);
            this.activity.imageFive.setVisibility(View.GONE);
            this.activity.imageSeven.setVisibility(View.VISIBLE);
            // Each size is written into the params object the view already holds, with height
            // equal to width so every ring stays square.
            this.activity.paramsTwo = this.activity.imageTwo.getLayoutParams();
            this.activity.paramsTwo.height = (this.activity.screenWidth * 75) / 100;
            this.activity.paramsTwo.width = (this.activity.screenWidth * 75) / 100;
            this.activity.paramsSeven = this.activity.imageSeven.getLayoutParams();
            this.activity.paramsSeven.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSeven.width = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix = this.activity.imageSixLayout.getLayoutParams();
            this.activity.paramsSix.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix.width = (this.activity.screenWidth * 50) / 100;
        } else if (this.activity.layerCount == 2) {
            // Two rings split the gap to the centre in thirds, a step of 50/3 percent.
            this.activity.imageTwo.setVisibility(View.VISIBLE);
            this.activity.imageThree.setVisibility(View.VISIBLE);
            this.activity.imageFour.setVisibility(View.GONE);
            this.activity.imageFive.setVisibility(View.GONE);
            this.activity.imageSeven.setVisibility(View.VISIBLE);
            this.activity.paramsTwo = this.activity.imageTwo.getLayoutParams();
            // n = 2 gives 83.33% and 66.66%. The double is truncated, so screenWidth 1000 gives 833
            // and 666.
            this.activity.paramsTwo.height = (int) ((this.activity.screenWidth * 83.33d) / 100.0d);
            this.activity.paramsTwo.width = (int) ((this.activity.screenWidth * 83.33d) / 100.0d);
            this.activity.paramsThree = this.activity.imageThree.getLayoutParams();
            this.activity.paramsThree.height = (int) ((this.activity.screenWidth * 66.66d) / 100.0d);
            this.activity.paramsThree.width = (int) ((this.activity.screenWidth * 66.66d) / 100.0d);
            this.activity.paramsSeven = this.activity.imageSeven.getLayoutParams();
            this.activity.paramsSeven.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSeven.width = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix = this.activity.imageSixLayout.getLayoutParams();
            this.activity.paramsSix.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix.width = (this.activity.screenWidth * 50) / 100;
        } else if (this.activity.layerCount == 3) {
            // Three rings step by 50/4 = 12.5 percent, which is why two of the sizes need double
            // arithmetic.
            this.activity.imageTwo.setVisibility(View.VISIBLE);
            this.activity.imageThree.setVisibility(View.VISIBLE);
            this.activity.imageFour.setVisibility(View.VISIBLE);
            this.activity.imageFive.setVisibility(View.GONE);
            this.activity.imageSeven.setVisibility(View.VISIBLE);
            this.activity.paramsTwo = this.activity.imageTwo.getLayoutParams();
            // n = 3 gives 87.5%, 75% and 62.5%, so screenWidth 1000 gives 875, 750 and 625, then the
            // centre at 500.
            this.activity.paramsTwo.height = (int) ((this.activity.screenWidth * 87.5d) / 100.0d);
            this.activity.paramsTwo.width = (int) ((this.activity.screenWidth * 87.5d) / 100.0d);
            this.activity.paramsThree = this.activity.imageThree.getLayoutParams();
            // 75 is a whole percentage, so plain integer division gives the same result as the
            // double form used for its neighbours.
            this.activity.paramsThree.height = (this.activity.screenWidth * 75) / 100;
            this.activity.paramsThree.width = (this.activity.screenWidth * 75) / 100;
            // imageFour is shown and sized only from three rings on.
            this.activity.paramsFour = this.activity.imageFour.getLayoutParams();
            this.activity.paramsFour.height = (int) ((this.activity.screenWidth * 62.5d) / 100.0d);
            this.activity.paramsFour.width = (int) ((this.activity.screenWidth * 62.5d) / 100.0d);
            this.activity.paramsSeven = this.activity.imageSeven.getLayoutParams();
            this.activity.paramsSeven.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSeven.width = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix = this.activity.imageSixLayout.getLayoutParams();
            this.activity.paramsSix.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix.width = (this.activity.screenWidth * 50) / 100;
        } else if (this.activity.layerCount == 4) {
            this.activity.imageTwo.setVisibility(View.VISIBLE);
            this.activity.imageThree.setVisibility(View.VISIBLE);
            this.activity.imageFour.setVisibility(View.VISIBLE);
            this.activity.imageFive.setVisibility(View.VISIBLE);
            this.activity.imageSeven.setVisibility(View.VISIBLE);
            this.activity.paramsTwo = this.activity.imageTwo.getLayoutParams();
            this.activity.paramsTwo.height = (this.activity.screenWidth * 90) / 100;
            this.activity.paramsTwo.width = (this.activity.screenWidth * 90) / 100;
            this.activity.paramsThree = this.activity.imageThree.getLayoutParams();
            this.activity.paramsThree.height = (this.activity.screenWidth * 80) / 100;
            this.activity.paramsThree.width = (this.activity.screenWidth * 80) / 100;
            this.activity.paramsFour = this.activity.imageFour.getLayoutParams();
            this.activity.paramsFour.height = (this.activity.screenWidth * 70) / 100;
            this.activity.paramsFour.width = (this.activity.screenWidth * 70) / 100;
            // imageFive is sized only here, the one branch that shows it.
            this.activity.paramsFive = this.activity.imageFive.getLayoutParams();
            this.activity.paramsFive.height = (this.activity.screenWidth * 60) / 100;
            this.activity.paramsFive.width = (this.activity.screenWidth * 60) / 100;
            this.activity.paramsSeven = this.activity.imageSeven.getLayoutParams();
            this.activity.paramsSeven.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSeven.width = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix = this.activity.imageSixLayout.getLayoutParams();
            this.activity.paramsSix.height = (this.activity.screenWidth * 50) / 100;
            this.activity.paramsSix.width = (this.activity.screenWidth * 50) / 100;
        }
    }
}
