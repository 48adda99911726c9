package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionAClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;

    OptionAClickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.stickerSetOne to stickerAdapter; the B to F listeners pass the others.
        editor.stickerAdapter.setImageIds(ToolIds.stickerSetOne);
    }
}
