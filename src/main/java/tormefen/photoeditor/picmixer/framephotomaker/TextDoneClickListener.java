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
        // Empty text is rejected with a toast and the dialog stays open.
        if (editor.textCanvasView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", 0).show();
            return;
        }
        // Editing is switched off and focus cleared before the text view is captured.
        editor.textCanvasView.setFocusableInTouchMode(false);
        editor.textCanvasView.setFocusable(false);
        editor.textCanvasView.clearFocus();
        editor.colorIconTop.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorOkIcon.setBackgroundResource(R.color.backpintpaint);
        PhotoFrameEditorActivity.hideKeyboardFor(editor, editor.textCanvasView);
        editor.frameCanvasView.setFreHandDrawMode(false);
        // The text view is turned into a bitmap sticker, then set borderless and locked.
        ImageItem imageItem = new ImageItem(PhotoFrameEditorActivity.captureViewAlt(editor.textCanvasView), editor.getResources());
        editor.frameCanvasView.addSticker(imageItem);
        imageItem.setShowBorder(false);
        imageItem.setLocked(true);
        // Canvas size is reapplied from the current bitmap, e.g. a 720x960 bitmap gives {720,
        // 960}.
        int[] canvasSize = new int[]{editor.frameCanvasView.getBitmap().getWidth(), editor.frameCanvasView.getBitmap().getHeight()};
        editor.frameCanvasView.setCanvasSize(editor, true, canvasSize);
        editor.frameCanvasView.invalidate();
        editor.fontDialog.dismiss();
    }
}
