/*
 * Adds no behaviour of its own: both constructors pass straight to EditText. The second one is the
 * constructor layout inflation uses, with the XML attributes.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialog (layout loadxasdh1), which the dialog's tabs style.
 */
public class StyledTextView extends EditText {
    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
