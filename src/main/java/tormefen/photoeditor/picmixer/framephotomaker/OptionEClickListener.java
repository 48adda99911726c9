package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionEClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;

    OptionEClickListener(Xptropldfvbm1 activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.fifthCategory to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.onOptionSelected(ToolIds.fifthCategory);
    }
}
