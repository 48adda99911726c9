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
        // Hides the tab panel and highlights only colorIcon; every tab listener resets all seven
        // icons so just one stays highlighted.
        panelTabParent.setVisibility(View.GONE);
        editor.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.color.backpintpaint);
        editor.colorPanelBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only colorGrid stays visible and both row layouts hide; a fresh adapter over
        // ToolIds.colors is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.paletteGrid.setVisibility(View.GONE);
        editor.styleGrid.setVisibility(View.GONE);
        editor.linkPanel.setVisibility(View.GONE);
        editor.borderPanel.setVisibility(View.GONE);
        editor.styleAdapter = new ThumbnailAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.colorGrid.setAdapter(editor.styleAdapter);
    }
}
