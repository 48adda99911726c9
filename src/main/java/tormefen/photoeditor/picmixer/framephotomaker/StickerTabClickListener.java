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
        // Shows the tab panel and highlights only shadowColorBtn; every tab listener resets all
        // seven icons so just one stays highlighted.
        panelTabParent.setVisibility(View.VISIBLE);
        editor.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.color.backpintpaint);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only shadowColorGrid and shadowAlphaPanel stay visible; a fresh adapter over ToolIds.colors
        // is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backAlphaPanel.setVisibility(View.GONE);
        editor.shadowAlphaPanel.setVisibility(View.VISIBLE);
        editor.shadowColorAdapter = new ColorPickerAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
