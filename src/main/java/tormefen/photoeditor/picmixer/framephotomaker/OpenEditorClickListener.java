/*
 * Click handler that closes its dialog and opens fitersXpoetrasajp1 on the tapped photo, waiting
 * for a result. The item arrives as an Object and must be an ImageItem, otherwise the cast in
 * onClick throws a ClassCastException.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;
    private final Object item;
    private final Dialog dialog;

    OpenEditorClickListener(PhotoFrameEditorActivity owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new activity starts, so it is not left open behind
        // it.
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, fitersXpoetrasajp1.class);
        intent.putExtra("inputpath", ((ImageItem) this.item).getPath());
        // The item's path goes out as the inputpath extra; showAd runs right after starting
        // fitersXpoetrasajp1 with request code 101.
        this.owner.startActivityForResult(intent, PhotoFrameEditorActivity.REQUEST_FILTER_PHOTO);
        this.owner.showAd();
    }
}
