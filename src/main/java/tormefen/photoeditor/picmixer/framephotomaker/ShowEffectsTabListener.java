/*
 * Switches the text dialog to text colouring. Only textColorBtn is highlighted, the keyboard is
 * hidden, and the text colour grid is the only panel left visible. A new ThumbnailAdapter over
 * ToolIds.colors fills that grid, with the activity as its listener.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowEffectsTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowEffectsTabListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // Only this tab's button gets the highlight colour, and the other six are reset.
        this.activity.textColorBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backAlphaPanel.setVisibility(View.GONE);
        this.activity.shadowAlphaPanel.setVisibility(View.GONE);
        // A fresh adapter replaces the previous one on every tap.
        this.activity.textColorAdapter = new ThumbnailAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
