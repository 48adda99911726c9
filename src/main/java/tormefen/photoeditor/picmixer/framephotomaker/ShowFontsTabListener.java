/*
 * Switches the text dialog to background colouring. Only backColorBtn is highlighted, the keyboard
 * is hidden, and the background colour grid and the background alpha panel are shown. A new
 * FontListAdapter over ToolIds.colors fills that grid, with the activity receiving its picks.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowFontsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowFontsTabListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // Only this tab's button gets the highlight colour, and the other six are reset.
        this.activity.backColorBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backAlphaPanel.setVisibility(View.VISIBLE);
        this.activity.shadowAlphaPanel.setVisibility(View.GONE);
        // A fresh adapter replaces the previous one on every tap.
        this.activity.backColorAdapter = new FontListAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.backColorAdapter);
    }
}
