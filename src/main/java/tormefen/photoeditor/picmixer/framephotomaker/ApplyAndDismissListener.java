package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.view.View;

class ApplyAndDismissListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;
    private final Dialog dialog;
    private final Object tag;

    ApplyAndDismissListener(PhotoFrameEditorActivity owner, Object o, Dialog dialog) {
        this.owner = owner;
        this.tag = o;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removes the stored tag, then calls invalidate() so the change is redrawn, then dismisses
        // the dialog.
        this.owner.collageView.removeItem(this.tag);
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}
