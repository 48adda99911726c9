package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;

public class ImagePickerActivity extends Activity {
}
