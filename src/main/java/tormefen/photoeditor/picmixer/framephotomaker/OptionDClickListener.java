package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionDClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;

    OptionDClickListener(Xptropldfvbm1 activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.fourthCategory to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.onOptionSelected(ToolIds.fourthCategory);
    }
}
