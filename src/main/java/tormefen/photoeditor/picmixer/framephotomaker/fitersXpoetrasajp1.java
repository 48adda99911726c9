/*
 * Runs a filter-picking screen. The image named by the "inputpath" extra is decoded at the
 * screen's pixel size and shown in resultView. A scroller of 100x100 thumbnail previews receives
 * FilterRegistry's names as titles together with its filterTypes, and the position picked there
 * indexes filterTypes to start an ApplyEffectTask. The action button then saves resultView's
 * bitmap through SaveBitmapTask and returns the saved path, or simply finishes if no filter was
 * ever picked.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import tormefen.photoeditor.picmixer.framephotomaker.callbacks.SaveCallback;
import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterRegistry;
import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;
import tormefen.photoeditor.picmixer.framephotomaker.filter.Axtoralud1;
import tormefen.photoeditor.picmixer.framephotomaker.filter.Axtoralui1;
import tormefen.photoeditor.picmixer.framephotomaker.filter.FilteredImageLoader;
import tormefen.photoeditor.picmixer.framephotomaker.filter.ItemLockedListener;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.BitmapLoader;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.SaveBitmapTask;

public class fitersXpoetrasajp1 extends
        Activity
        implements SaveCallback, ItemLockedListener {
    private String inputPath;
    private Bitmap sourceBitmap;
    Axtoralud1 resultView;
    FilteredImageLoader filterProcessor;
    private Point screenSize;
    private Axtoralui1 filterScroller;
    /**
     * This flag is set on the first filter selection and never cleared; it decides whether onClick
     * saves or just finishes.
     */
    private boolean resultReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filtersloadasda1);
        screenSize = getScreenSize();
        filterScroller = findViewById(R.id.scrolefcts);
        filterScroller.setOnItemLockedListener(this);
        resultView = findViewById(R.id.efflctlist);
        inputPath = getIntent().getStringExtra("inputpath");
        // The screen's width and height in pixels are passed as the target size for decoding; a
        // missing extra gives a null path.
        sourceBitmap = BitmapLoader.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, this.inputPath);
        resultView.setBitmap(sourceBitmap);
        // setupFilters reads sourceBitmap and screenSize, so it must run after both are set.
        setupFilters();
    }

    private Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void setupFilters() {
        filterProcessor = new FilteredImageLoader(getApplicationContext(), 0, screenSize.x, screenSize.y, sourceBitmap);
        // The previews are computed on a 100x100 thumbnail with their own 100x100 loader rather
        // than on the full-size bitmap.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        ArrayList<String> filterTitles = new ArrayList<String>();
        for (String filterName : FilterRegistry.filterNames) {
            filterTitles.add(filterName);
        }
        filterScroller.setupScroller(getApplicationContext(), new FilteredImageLoader(this.getApplicationContext(), 0, 100, 100, thumbnail), thumbnail, null, filterTitles, screenSize, FilterRegistry.filterTypes);
    }

    @Override
    public void onFilterSelected(int position) {
        resultReady = true;
        // position must fall within filterTypes; the task receives the chosen type as a
        // one-element array.
        FilterType filterType = FilterRegistry.filterTypes[position];
        new ApplyEffectTask(this).execute(new FilterType[]{filterType});
    }

    public void onClick(View view) {
        if (resultReady) {
            Bitmap resultBitmap = resultView.getResultBitmap();
            new SaveBitmapTask(this, resultBitmap).execute(new Void[0]);
            return;
        }
        // Before any filter is chosen, the button closes the screen without setting a result.
        finish();
    }

    @Override
    public void onSaved(String savePath) {
        // Clears FrameUtils first, then returns RESULT_OK with the saved path in "savepath".
        FrameUtils.resetSelection();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("savepath", savePath);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back uses the default path, so no result is set and the caller gets RESULT_CANCELED.
        super.onBackPressed();
    }
}
