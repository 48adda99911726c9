package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionBClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;

    OptionBClickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.stickerSetTwo to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.setImageIds(ToolIds.stickerSetTwo);
    }
}
