package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.LinearLayout;

class EffectTabClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final LinearLayout panelTabParent;

    EffectTabClickListener(PhotoFrameEditorActivity activity, LinearLayout layout) {
        editor = activity;
        panelTabParent = layout;
    }

    @Override
    public void onClick(View view) {
        // Hides the tab panel and highlights only styleIcon; every tab listener resets all seven
        // icons so just one stays highlighted.
        panelTabParent.setVisibility(View.GONE);
        editor.styleBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.color.backpintpaint);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorPanelBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only fontGrid stays visible; a fresh adapter over fontAssetPaths is built on every
        // click, using its own item layout.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.paletteGrid.setVisibility(View.GONE);
        editor.styleGrid.setVisibility(View.GONE);
        editor.linkPanel.setVisibility(View.GONE);
        editor.borderPanel.setVisibility(View.GONE);
        editor.fontAdapter = new FontAdapter2(editor, R.layout.loadasdz1, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
