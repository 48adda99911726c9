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
        editor.colorIconTop.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.color.backpintpaint);
        editor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboardFor(editor, editor.textCanvasView);
        // Only oldColorGrid and shadowRowLayout stay visible; a fresh adapter over ToolIds.colors
        // is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.gradientGrid.setVisibility(View.GONE);
        editor.oldColorGrid.setVisibility(View.VISIBLE);
        editor.colorRowLayout.setVisibility(View.GONE);
        editor.shadowRowLayout.setVisibility(View.VISIBLE);
        editor.fontAdapter = new ColorPickerAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.oldColorGrid.setAdapter(editor.fontAdapter);
    }
}
