package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.LinearLayout;

class FontTabClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final LinearLayout panelTabParent;

    FontTabClickListener(PhotoFrameEditorActivity activity, LinearLayout layout) {
        editor = activity;
        panelTabParent = layout;
    }

    @Override
    public void onClick(View view) {
        // Shows the tab panel and highlights only backColorBtn; every tab listener resets all
        // seven icons so just one stays highlighted.
        panelTabParent.setVisibility(View.VISIBLE);
        editor.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.color.backpintpaint);
        editor.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only backColorGrid and backAlphaPanel stay visible; a fresh adapter over ToolIds.colors
        // is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backAlphaPanel.setVisibility(View.VISIBLE);
        editor.shadowAlphaPanel.setVisibility(View.GONE);
        editor.backColorAdapter = new FontListAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
