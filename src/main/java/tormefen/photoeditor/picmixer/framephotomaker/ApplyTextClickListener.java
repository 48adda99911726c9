package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ApplyTextClickListener(PhotoFrameEditorActivity this$0) {
        this.activity = this$0;
    }

    public void onClick(View v) {
        // Empty text shows a toast and leaves the dialog open with no sticker added.
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", 0).show();
            return;
        }
        // Editing is turned off before the text view is rendered into a bitmap.
        this.activity.textInput.setFocusableInTouchMode(false);
        this.activity.textInput.setFocusable(false);
        this.activity.textInput.clearFocus();
        // Resets six tab backgrounds and highlights only the apply button.
        this.activity.tabButtonOne.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.stickersButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.effectsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorsButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyButton.setBackgroundResource(R.color.backpintpaint);
        PhotoFrameEditorActivity.closeTextEditor(this.activity, this.activity.textInput);
        this.activity.drawingView.setFreHandDrawMode(false);
        // Freehand drawing is turned off first, so the new sticker is not mixed with drawing
        // input.
        TextSticker textSticker = new TextSticker(PhotoFrameEditorActivity.createTextBitmap(this.activity.textInput), this.activity.getResources());
        this.activity.drawingView.addSticker(textSticker);
        // After it is added, the sticker can be moved but not selected.
        textSticker.setSelectable(false);
        textSticker.setMovable(true);
        // Canvas bounds follow the current bitmap's width and height.
        this.activity.drawingView.setCanvasBounds(this.activity, true, new int[]{this.activity.drawingView.getBitmap().getWidth(), this.activity.drawingView.getBitmap().getHeight()});
        this.activity.drawingView.invalidate();
        // The dialog closes only after the sticker is in place.
        this.activity.textDialog.dismiss();
    }
}
