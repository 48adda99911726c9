package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.LinearLayout;

class StickerTabClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final LinearLayout panelTabParent;

    StickerTabClickListener(PhotoFrameEditorActivity activity, LinearLayout layout) {
        editor = activity;
        panelTabParent = layout;
    }

    @Override
    public void onClick(View view) {
        // Shows the tab panel and highlights only shadowColorIcon; every tab listener resets all
        // seven icons so just one stays highlighted.
        panelTabParent.setVisibility(View.VISIBLE);
        editor.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.color.backpintpaint);
        editor.colorPanelBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only oldColorGrid and shadowRowLayout stay visible; a fresh adapter over ToolIds.colors
        // is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.paletteGrid.setVisibility(View.GONE);
        editor.styleGrid.setVisibility(View.VISIBLE);
        editor.linkPanel.setVisibility(View.GONE);
        editor.borderPanel.setVisibility(View.VISIBLE);
        editor.colorAdapter = new ColorPickerAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.styleGrid.setAdapter(editor.colorAdapter);
    }
}
