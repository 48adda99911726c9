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
        editor.colorIconTop.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorIcon.setBackgroundResource(R.color.backpintpaint);
        editor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoFrameEditorActivity.hideKeyboardFor(editor, editor.textCanvasView);
        // Only colorGrid stays visible and both row layouts hide; a fresh adapter over
        // ToolIds.colors is built on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.gradientGrid.setVisibility(View.GONE);
        editor.oldColorGrid.setVisibility(View.GONE);
        editor.colorRowLayout.setVisibility(View.GONE);
        editor.shadowRowLayout.setVisibility(View.GONE);
        editor.stickerGridHolder = new ThumbnailAdapter(editor, R.layout.loadxasdc1, ToolIds.colors, editor);
        editor.colorGrid.setAdapter(editor.stickerGridHolder);
    }
}
