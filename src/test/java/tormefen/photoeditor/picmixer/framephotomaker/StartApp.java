/*
 * Renders the launcher screen once and writes it to a PNG file. It grants the storage permission,
 * builds MainActivity through setup and visible, draws the decor view into a bitmap and compresses
 * that bitmap to disk.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start in Robolectric, the host here (the README's start command; not part of the
 * test suite): launches MainActivity, the launcher, with the storage permission granted as a
 * user would grant it, and writes what the screen shows to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The grant comes before the build, so it already holds in onCreate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // visible() attaches and lays out the window; without it the decor view stays 0x0 and
        // createBitmap below throws.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + png.getAbsolutePath());
    }
}
