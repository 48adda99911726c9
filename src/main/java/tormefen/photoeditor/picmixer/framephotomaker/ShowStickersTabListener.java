/*
 * Switches the text dialog to font choice. Only fontBtn is highlighted, the keyboard is hidden,
 * and the font grid is the only panel left visible. A new FontAdapter2 over the activity's
 * fontPaths fills it, so a tapped label sends its path to the activity's onFontPicked.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class ShowStickersTabListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ShowStickersTabListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // Only this tab's button gets the highlight colour, and the other six are reset.
        this.activity.fontBtn.setBackgroundResource(R.color.backpintpaint);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backAlphaPanel.setVisibility(View.GONE);
        this.activity.shadowAlphaPanel.setVisibility(View.GONE);
        // The second argument fills FontAdapter2's itemSize, and a fresh adapter is built on every
        // tap.
        this.activity.fontAdapter = new FontAdapter2(this.activity, R.layout.loadasdz1, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
