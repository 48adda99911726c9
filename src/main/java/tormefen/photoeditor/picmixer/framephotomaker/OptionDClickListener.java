package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionDClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;

    OptionDClickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.stickerSetThree to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.setImageIds(ToolIds.stickerSetThree);
    }
}
