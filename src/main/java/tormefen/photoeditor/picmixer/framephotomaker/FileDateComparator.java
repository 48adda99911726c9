/*
 * Compares second against first, reversing the natural order: times 200 and 100 give a negative
 * result, so the file with 200 comes first. Long.compare avoids subtraction overflow.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved photos by their last-modified time, newest first.
 */
class FileDateComparator implements Comparator<File> {

    final HomeActivity activity;

    FileDateComparator(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(final File first, final File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
