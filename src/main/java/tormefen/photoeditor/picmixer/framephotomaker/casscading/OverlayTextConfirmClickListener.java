/*
 * Turns the photo editor's typed text into a sticker. Empty text is refused with a toast.
 * Otherwise the box stops taking focus, only the OK tab is highlighted, the keyboard is hidden, a
 * bitmap of textEditor is added to stickerView, and the dialog closes.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class OverlayTextConfirmClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    OverlayTextConfirmClickListener(Pcephotoeditornameca photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty box returns here, so nothing is captured and the dialog stays open for more
        // input.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dropping focus also stops the box from being edited by touch after it is confirmed.
        this.activity.textEditor.setFocusableInTouchMode(false);
        this.activity.textEditor.setFocusable(false);
        this.activity.textEditor.clearFocus();
        this.activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButton.setBackgroundResource(R.color.backpintpaint);
        Pcephotoeditornameca.hideKeyboard(this.activity, this.activity.textEditor);
        // Wrapping the captured bitmap with the activity's resources makes the drawable use the
        // screen's density.
        DrawableTextLayer textSticker = new DrawableTextLayer(new BitmapDrawable(this.activity.getResources(), Pcephotoeditornameca.captureView(this.activity.textEditor)));
        this.activity.stickerView.addSticker(textSticker);
        this.activity.textDialog.dismiss();
    }
}
