package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import tormefen.photoeditor.picmixer.framephotomaker.filter.ImageSaver;

/**
 * Crops the editor's bitmap to its visible content, adds the watermark image, and saves the result
 * through ImageSaver on a background thread. On success it stores the share settings and path in
 * preferences, opens CreationsActivity and shows an ad. The bitmap travels through the shared
 * FrameUtils.cachedBitmap, so a second task started before this one finishes would replace it.
 */
public class SaveCollageTask2 extends AsyncTask<Void, Void, Void> {
    private boolean saved;
    private Context context;
    final PhotoFrameEditorActivity activity;
    private int width;
    private int height;

    public SaveCollageTask2(PhotoFrameEditorActivity activity, Context context, Bitmap bitmap) {

        this.activity = activity;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // The bitmap is kept in shared FrameUtils.cachedBitmap. width and height are taken from the
        // uncropped bitmap.
        FrameUtils.cachedBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return composeCollage(params);
    }

    /**
     * When the width or height was zero, nothing is saved, saved stays false, and onPostExecute
     * shows "Save Failed".
     */
    protected Void composeCollage(Void... params) {
        if (width != 0 && height != 0) {
            FrameUtils.cachedBitmap = cropToContent(FrameUtils.cachedBitmap);
            FrameUtils.savedName = context.getString(R.string.app_name)+"_" + Calendar.getInstance().getTimeInMillis();
            // The watermark is decoded from a resource on each save and merged by
            // FrameUtils.combine before saveBitmap runs.
            Bitmap resourceImageBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns);
            saved = ImageSaver.saveBitmap(activity.getApplicationContext(), FrameUtils.combine(FrameUtils.cachedBitmap, resourceImageBitmap), width, height, FrameUtils.savedName);

        }

        return null;
    }


    @Override
    protected void onPostExecute(Void result) {

        // loadingDialog may be null, so it is dismissed only if the caller created one.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();

            // sampleSize is set to 2 and also stored as "sharecollage" for the next screen to
            // read.
            FrameUtils.sampleSize = 2;
            activity.editor.putInt("sharecollage", FrameUtils.sampleSize);
            // The stored path is built from external storage, "/dcim/", folderName and savedName
            // with a ".PNG" suffix.
            activity.editor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/" + FrameUtils.savedName + ".PNG".toString());
            activity.editor.commit();
            Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            activity.showAd();
        } else {

            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);

    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bmp) {
        // Every pixel is read with getPixel, so a 1080 by 1080 bitmap costs 1,166,400 calls on the
        // background thread.
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int heightMin = height;
        int heightMax = 0;
        int widthMin = width;
        int widthMax = 0;
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                // Only fully transparent pixels (value 0) are skipped; a pixel with any alpha
                // counts as content.
                if (bmp.getPixel(i, j) != Color.TRANSPARENT) {
                    if (heightMin > j) {
                        heightMin = j;
                    }
                    if (heightMax < j) {
                        heightMax = j;
                    }
                    if (widthMin > i) {
                        widthMin = i;
                    }
                    if (widthMax < i) {
                        widthMax = i;
                    }

                }
            }
        }

        // For example, in a 4 by 3 bitmap whose only visible pixels are at (1,1) and (2,1),
        // widthMin is 1 and widthMax is 2, so w is 2, and h is 1. If nothing is visible, widthMax
        // stays 0 and widthMin stays at width, so w is 1 - width, which is at most 0.
        int w = widthMax - widthMin + 1;
        int h = heightMax - heightMin + 1;
        // When no content is found, the original bitmap is returned uncropped.
        return (w > 0 && h > 0) ? Bitmap.createBitmap(bmp, widthMin, heightMin, w, h) : bmp;
    }

}
