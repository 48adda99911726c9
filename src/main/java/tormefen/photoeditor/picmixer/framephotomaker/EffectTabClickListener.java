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
        editor.colorIconTop.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleIcon.setBackgroundResource(R.color.backpintpaint);
        editor.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboardFor(editor, editor.textCanvasView);
        // Only fontGrid stays visible; a fresh adapter over fontAssetPaths is built on every
        // click, using its own item layout.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gradientGrid.setVisibility(View.GONE);
        editor.oldColorGrid.setVisibility(View.GONE);
        editor.colorRowLayout.setVisibility(View.GONE);
        editor.shadowRowLayout.setVisibility(View.GONE);
        editor.toolPanelHandler = new FontAdapter2(editor, R.layout.loadasdz1, editor.fontAssetPaths, editor);
        editor.fontGrid.setAdapter(editor.toolPanelHandler);
    }
}
