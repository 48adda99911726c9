package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowColorsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowColorsTabListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * Highlights the colors tab, resets the other six, and shows only the color list with its
     * slider.
     */
    public void onClick(View v) {
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontGrid.setVisibility(8);
        this.activity.textColorGrid.setVisibility(8);
        this.activity.backColorGrid.setVisibility(8);
        this.activity.shadowColorGrid.setVisibility(0);
        this.activity.backAlphaPanel.setVisibility(8);
        this.activity.shadowAlphaPanel.setVisibility(0);
        // A fresh adapter is built on every tap, replacing the previous one.
        this.activity.shadowColorAdapter = new ColorPickerAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
