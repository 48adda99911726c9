/*
 * Switches the text dialog to shadow colouring. Only shadowColorBtn is highlighted, the keyboard
 * is hidden, and only the shadow colour grid and the shadow alpha panel stay visible. A new
 * ColorPickerAdapter over ToolIds.colors then fills that grid, with the activity receiving its
 * picks.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowColorsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowColorsTabListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // Exactly one of the seven buttons gets the highlight colour, and the rest are reset.
        this.activity.shadowColorBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so that it does not cover the grid shown below.
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backAlphaPanel.setVisibility(View.GONE);
        this.activity.shadowAlphaPanel.setVisibility(View.VISIBLE);
        // Each tap builds a new adapter, so the grid is rebuilt from scratch every time.
        this.activity.shadowColorAdapter = new ColorPickerAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
