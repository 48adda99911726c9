package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionFClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;

    OptionFClickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.stickerSetFive to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.setImageIds(ToolIds.stickerSetFive);
    }
}
