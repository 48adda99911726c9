/*
 * Builds a list of one-key maps, each pairing "thumb" with a thumbnail drawable, and binds it
 * through a SimpleAdapter to the pothotoirds image of each grid cell. Grid taps go to
 * CollageItemClickListener. The back arrow and the system back both end in finish.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The frame chooser: a grid with the thumbnail of each frame of EffectTable.collageIds; a tap opens
 * the frame editor with that frame.
 */
public class ChooserActivity extends Activity {
    int[] collageIds = EffectTable.collageIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chooser);
        findViewById(R.id.chooserback).setOnClickListener(new GoBackListener(this));
        List<Map<String, Integer>> thumbs = new ArrayList<>();
        // The loop runs over collageIds, so FrameThumbnails.thumbnailIds needs at least as many
        // entries, or the indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < collageIds.length; i++) {
            thumbs.add(Collections.singletonMap("thumb", FrameThumbnails.thumbnailIds[i]));
        }
        GridView grid = findViewById(R.id.choosergrid);
        grid.setAdapter(new SimpleAdapter(this, thumbs, R.layout.loadxasdc1, new String[]{"thumb"}, new int[]{R.id.pothotoirds}));
        grid.setOnItemClickListener(new CollageItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    void goBack() {
        finish();
    }
}
