package tormefen.photoeditor.picmixer.framephotomaker.bluereffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The preview image of the texture crop dialog.
 */
public class Axtoralub1 extends ImageView {
    public Axtoralub1(Context context) {
        super(context);
    }

    public Axtoralub1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Axtoralub1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
