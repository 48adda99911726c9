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
        editor.colorIconTop.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        editor.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboardFor(editor, editor.textCanvasView);
        // Only gradientGrid and colorRowLayout stay visible; a fresh adapter over ToolIds.colors
        // is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gradientGrid.setVisibility(View.VISIBLE);
        editor.oldColorGrid.setVisibility(View.GONE);
        editor.colorRowLayout.setVisibility(View.VISIBLE);
        editor.shadowRowLayout.setVisibility(View.GONE);
        editor.colorAdapter = new FontListAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.gradientGrid.setAdapter(editor.colorAdapter);
    }
}
