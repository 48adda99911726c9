package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The photo picker every editor starts for a result: a grid of the JPEG and PNG files under DCIM and
 * Pictures, newest first. A tap returns RESULT_OK with "path" set to that file's absolute path; back
 * returns RESULT_CANCELED with no data.
 */
public class ImagePickerActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Filled and sorted only in onCreate. The adapter and onItemClick both index it by grid
     * position, so its order must not change after the adapter is set.
     */
    private final ArrayList<File> photos = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pickergridlay);
        File root = Environment.getExternalStorageDirectory();
        addPhotos(new File(root, Environment.DIRECTORY_DCIM));
        addPhotos(new File(root, Environment.DIRECTORY_PICTURES));
        // Newest first, because the comparator compares b against a. For an older file at 1000 ms
        // and a newer one at 2000 ms, compare(older, newer) returns Long.compare(2000, 1000) = 1,
        // so the newer file sorts ahead.
        Collections.sort(photos, new Comparator<File>() {
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        // Every cell uses these options: a loading drawable while the decode runs, and the gallery
        // icon when the URI is empty or the decode fails. Unlike PhotoAdapter's options, they do
        // not ask for memory caching.
        final DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
        GridView grid = findViewById(R.id.pickergrid);
        grid.setAdapter(new ArrayAdapter<File>(this, R.layout.loadxasdc1, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The grid hands back a recycled cell when it has one. Only an empty slot inflates
                // a new cell; a reused cell just has the new photo loaded into its ImageView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.loadxasdc1, parent, false);
                }
                ImageLoader.getInstance().displayImage("file://" + getItem(position).getAbsolutePath(), (ImageView) convertView.findViewById(R.id.pothotoirds), options);
                return convertView;
            }
        });
        grid.setOnItemClickListener(this);
    }

    /**
     * Walks a folder and its sub-folders for .jpg, .jpeg and .png files. Hidden entries (such as
     * DCIM/.thumbnails) are skipped; a missing folder lists nothing.
     */
    private void addPhotos(File dir) {
        // listFiles returns null when dir is not a readable folder, so the early return covers
        // that case as well as a missing folder.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                // The recursion adds into the same photos list. Whatever order the walk leaves is
                // replaced by the sort in onCreate.
                addPhotos(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                photos.add(file);
            }
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The absolute path goes back under the extra key "path", the key the editors read in
        // onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("path", photos.get(position).getAbsolutePath()));
        finish();
    }
}
