/*
 * Finishes text entry. After checking that the text is not empty, it locks styledText, marks
 * applyBtn as selected, captures the text view as a bitmap, adds it to collageView as a locked
 * ImageItem without a border, places it and closes textDialog.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;

    TextDoneClickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text only shows a toast and returns, so the dialog stays open for more input.
        if (editor.styledText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        editor.styledText.setFocusableInTouchMode(false);
        editor.styledText.setFocusable(false);
        editor.styledText.clearFocus();
        editor.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.applyBtn.setBackgroundResource(R.color.backpintpaint);
        PhotoFrameEditorActivity.hideKeyboard(editor, editor.styledText);
        // Brush mode is turned off before the item is added, so collageView leaves free-hand
        // drawing once the text is placed.
        editor.collageView.setFreeHandDrawMode(false);
        ImageItem imageItem = new ImageItem(PhotoFrameEditorActivity.captureView(editor.styledText), editor.getResources());
        editor.collageView.addImage(imageItem);
        imageItem.setShowBorder(false);
        imageItem.setLocked(true);
        // placeSticker receives the width and height of the collage bitmap as a two-element array.
        editor.collageView.placeSticker(editor, true, new int[]{editor.collageView.getBitmap().getWidth(), editor.collageView.getBitmap().getHeight()});
        editor.collageView.invalidate();
        // The dialog is dismissed only after the item has been added and the view invalidated.
        editor.textDialog.dismiss();
    }
}
