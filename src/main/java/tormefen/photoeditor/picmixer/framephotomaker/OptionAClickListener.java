package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionAClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;

    OptionAClickListener(Xptropldfvbm1 activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.firstCategory to stickerAdapter; the B to F listeners pass the others.
        editor.stickerAdapter.onOptionSelected(ToolIds.firstCategory);
    }
}
