package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

class OptionFClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;

    OptionFClickListener(Xptropldfvbm1 activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes ToolIds.sixthCategory to stickerAdapter, same pattern as the other option
        // listeners.
        editor.stickerAdapter.onOptionSelected(ToolIds.sixthCategory);
    }
}
