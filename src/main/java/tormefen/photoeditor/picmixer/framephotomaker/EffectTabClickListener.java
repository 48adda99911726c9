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
        // Hides the tab panel and highlights only fontBtn; every tab listener resets all seven
        // icons so just one stays highlighted.
        panelTabParent.setVisibility(View.GONE);
        editor.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontBtn.setBackgroundResource(R.color.backpintpaint);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Only fontGrid stays visible; a fresh adapter over fontPaths is built on every
        // click, using its own item layout.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backAlphaPanel.setVisibility(View.GONE);
        editor.shadowAlphaPanel.setVisibility(View.GONE);
        editor.fontAdapter = new FontAdapter2(editor, R.layout.loadasdz1, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
