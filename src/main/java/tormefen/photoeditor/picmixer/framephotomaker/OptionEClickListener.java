package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionEClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;

    OptionEClickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.stickerSetFour to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.setImageIds(ToolIds.stickerSetFour);
    }
}
