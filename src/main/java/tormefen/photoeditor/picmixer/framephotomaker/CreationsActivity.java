package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;

public class CreationsActivity extends Activity {
}
