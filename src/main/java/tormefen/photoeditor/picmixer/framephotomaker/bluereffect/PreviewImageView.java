/*
 * Adds nothing to ImageView. Its three constructors pass straight through, covering creation in
 * code, inflation from XML, and inflation with a default style attribute.
 */
package tormefen.photoeditor.picmixer.framephotomaker.bluereffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The preview image of the texture crop dialog.
 */
public class PreviewImageView extends ImageView {
    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
