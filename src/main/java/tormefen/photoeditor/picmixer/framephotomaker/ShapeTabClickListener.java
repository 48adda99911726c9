package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.LinearLayout;

class ShapeTabClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final LinearLayout panelTabParent;

    ShapeTabClickListener(PhotoFrameEditorActivity activity, LinearLayout layout) {
        editor = activity;
        panelTabParent = layout;
    }

    @Override
    public void onClick(View view) {
        // Hides the tab panel and highlights only textColorBtn; every tab listener resets all seven
        // icons so just one stays highlighted.
        panelTabParent.setVisibility(View.GONE);
        editor.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.color.backpintpaint);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only textColorGrid stays visible and both row layouts hide; a fresh adapter over
        // ToolIds.colors is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backAlphaPanel.setVisibility(View.GONE);
        editor.shadowAlphaPanel.setVisibility(View.GONE);
        editor.textColorAdapter = new ThumbnailAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.textColorGrid.setAdapter(editor.textColorAdapter);
    }
}
