/*
 * Builds its screen in code rather than from a layout: one TextView, centred, filled from
 * R.string.nocreations and set as the whole content view. The static baseName is not read or
 * written here.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown from "my creations" when no photo has been saved yet. baseName is one fragment of
 * HomeActivity.folderPath.
 */
public class AppConfig extends Activity {

    public static String baseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.nocreations);
        setContentView(message);
    }
}
