/*
 * Accepts names ending in .png in any letter case, such as photo.PNG; the directory and the stored
 * activity are not consulted.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {

    final HomeActivity activity;

    PngFileFilter(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(final File parent, final String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
