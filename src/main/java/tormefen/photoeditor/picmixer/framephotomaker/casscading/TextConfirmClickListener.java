package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Confirms the typed text by turning the styled view into a bitmap sticker and closing the dialog.
 */
class TextConfirmClickListener implements View.OnClickListener 
{
    final Pceinstacolgnames activity;

    TextConfirmClickListener(Pceinstacolgnames textEditorActivity)
    {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Empty text only shows a toast and keeps the dialog open, so a blank sticker is never
        // added.
        if (this.activity.styledTextView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text stops being editable before it is captured.
        this.activity.styledTextView.setFocusableInTouchMode(false);
        this.activity.styledTextView.setFocusable(false);
        this.activity.styledTextView.clearFocus();
        this.activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Every tab is reset, and only the OK button is left highlighted.
        this.activity.okButton.setBackgroundResource(R.color.backpintpaint);
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.styledTextView);
        // The sticker wraps a bitmap taken from styledTextView at this moment.
        DrawableTextLayer stickerView = new DrawableTextLayer(new BitmapDrawable(this.activity.getResources(), Pceinstacolgnames.viewToBitmap(this.activity.styledTextView)));
        this.activity.stickerView.addSticker(stickerView);
        this.activity.textDialog.dismiss();
    }
}
