package tormefen.photoeditor.picmixer.framephotomaker;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tormefen.photoeditor.picmixer.framephotomaker.filter.ImageSaver;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void saves() {
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        assertTrue(ImageSaver.saveBitmap(RuntimeEnvironment.getApplication(), b, 10, 10, "x"));
        assertTrue(new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/x.PNG").isFile());
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoApp);
    }
}
