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
        // Shows the tab panel and highlights only backColorIcon; every tab listener resets all
        // seven icons so just one stays highlighted.
        panelTabParent.setVisibility(View.VISIBLE);
        editor.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorPanelBtn.setBackgroundResource(R.color.backpintpaint);
        editor.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only gradientGrid and colorRowLayout stay visible; a fresh adapter over ToolIds.colors
        // is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.paletteGrid.setVisibility(View.VISIBLE);
        editor.styleGrid.setVisibility(View.GONE);
        editor.linkPanel.setVisibility(View.VISIBLE);
        editor.borderPanel.setVisibility(View.GONE);
        editor.paletteAdapter = new FontListAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.paletteGrid.setAdapter(editor.paletteAdapter);
    }
}
