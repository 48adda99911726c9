/*
 * Turns the text typed in the text dialog into a draggable sticker on the collage. An empty text
 * gives only a toast. Otherwise the editor loses focus and the keyboard hides, the apply tab is
 * highlighted, and captureView's result for styledText becomes a TextSticker. That sticker is
 * added to collageView and placed at the collage bitmap's size before the dialog closes.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    ApplyTextClickListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The early return leaves the dialog open and every tab as it was, so the user can keep
        // typing.
        if (this.activity.styledText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is cleared before the capture below, so the text is captured once editing has
        // ended.
        this.activity.styledText.setFocusableInTouchMode(false);
        this.activity.styledText.setFocusable(false);
        this.activity.styledText.clearFocus();
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.applyBtn.setBackgroundResource(R.color.backpintpaint);
        PhotoFrameEditorActivity.hideKeyboard(this.activity, this.activity.styledText);
        // Free-hand drawing is switched off before the sticker is added.
        this.activity.collageView.setFreeHandDrawMode(false);
        TextSticker textSticker = new TextSticker(PhotoFrameEditorActivity.captureView(this.activity.styledText), this.activity.getResources());
        this.activity.collageView.addText(textSticker);
        textSticker.setShowBorder(false);
        textSticker.setDraggable(true);
        // The collage bitmap must already exist here, because its width and height are read to
        // place the sticker.
        this.activity.collageView.placeSticker(this.activity, true, new int[]{this.activity.collageView.getBitmap().getWidth(), this.activity.collageView.getBitmap().getHeight()});
        this.activity.collageView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
