/*
 * Builds its only view in code: it decodes the file named by the imgPath extra at full size and
 * shows it in a bare ImageView. If the decode fails, decodeFile returns null and the view stays
 * empty.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one saved photo, the one whose path comes in the "imgPath" extra.
 */
public class Xpqetrasajp1 extends Activity {

    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoView = new ImageView(this);
        photoView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));
        setContentView(photoView);
    }
}
