/*
 * Confirms the text dialog on three screens, Pceinstacolgnames, Pcecadnameacts and
 * Pcescrapbokcollagenams, by turning the typed text into a sticker. Each public constructor passes
 * that screen's text view, sticker view, dialog and seven tab buttons through the private
 * constructor into final fields, so onClick runs the same on every screen. Empty text is refused
 * with a toast. Otherwise the text view becomes unfocusable, only the OK tab is highlighted, the
 * keyboard is hidden, a bitmap of the view is added as a DrawableTextLayer, and the dialog is
 * dismissed.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;

class TextConfirmClickListener implements View.OnClickListener 
{
    final Activity activity;
    final StyledTextView styledTextView;
    /**
     * These are captured at construction, so a listener built before the screen's views exist
     * holds nulls.
     */
    final ImageView keyboardTab, fontTab, colorTab, backgroundTab, shadowTab, alignTab, okButton;
    final StickerView stickerView;
    final Dialog textDialog;

    TextConfirmClickListener(Pceinstacolgnames instaSquareActivity)
    {
        // Pceinstacolgnames passes its own tab fields in the same seven-slot order that the
        // private constructor expects.
        this(instaSquareActivity, instaSquareActivity.styledTextView, instaSquareActivity.stickerView, instaSquareActivity.textDialog,
                instaSquareActivity.keyboardTab, instaSquareActivity.fontTab, instaSquareActivity.colorTab, instaSquareActivity.backgroundTab,
                instaSquareActivity.shadowTab, instaSquareActivity.alignTab, instaSquareActivity.okButton);
    }

    /**
     * The cascading screen's OK button (colookays, its okButton); alignTab is its alignment tab.
     */
    TextConfirmClickListener(Pcecadnameacts a)
    {
        this(a, a.textView, a.stickerView, a.textDialog, a.keyboardTab, a.fontTab, a.colorTab, a.backgroundTab, a.shadowTab, a.alignTab, a.okButton);
    }

    /**
     * The scrapbook screen's OK button (colookays, its confirmButton).
     */
    TextConfirmClickListener(Pcescrapbokcollagenams s)
    {
        this(s, s.textPreview, s.stickerView, s.textDialog, s.keyboardButton, s.fontButton, s.textColorButton, s.backgroundColorButton,
                s.shadowColorButton, s.alignButton, s.confirmButton);
    }

    /**
     * The tabs in the dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private TextConfirmClickListener(Activity activity, StyledTextView text, StickerView stickerView, Dialog textDialog, ImageView... tabs)
    {
        this.activity = activity;
        this.styledTextView = text;
        this.stickerView = stickerView;
        this.textDialog = textDialog;
        // tabs must hold at least seven views; fewer throws ArrayIndexOutOfBoundsException here.
        keyboardTab = tabs[0];
        fontTab = tabs[1];
        colorTab = tabs[2];
        backgroundTab = tabs[3];
        shadowTab = tabs[4];
        alignTab = tabs[5];
        okButton = tabs[6];
    }

    @Override
    public void onClick(View v)
    {
        // An empty text box stops here and leaves the dialog open.
        if (this.styledTextView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Turning off focus also keeps the text box from being edited by touch after it is
        // confirmed.
        this.styledTextView.setFocusableInTouchMode(false);
        this.styledTextView.setFocusable(false);
        this.styledTextView.clearFocus();
        this.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.okButton.setBackgroundResource(R.color.backpintpaint);
        // The static helpers of Pceinstacolgnames, hideKeyboard and viewToBitmap below, are used
        // for every screen.
        Pceinstacolgnames.hideKeyboard(this.activity, this.styledTextView);
        DrawableTextLayer textSticker = new DrawableTextLayer(new BitmapDrawable(this.activity.getResources(), Pceinstacolgnames.viewToBitmap(this.styledTextView)));
        this.stickerView.addSticker(textSticker);
        this.textDialog.dismiss();
    }
}
