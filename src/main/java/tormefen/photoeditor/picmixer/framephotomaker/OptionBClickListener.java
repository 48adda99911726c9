package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionBClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;

    OptionBClickListener(Xptropldfvbm1 activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.secondCategory to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.onOptionSelected(ToolIds.secondCategory);
    }
}
