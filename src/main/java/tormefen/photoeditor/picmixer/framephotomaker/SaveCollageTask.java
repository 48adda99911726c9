/*
 * Saves the finished collage. The constructor records the bitmap's size and parks it in
 * FrameUtils.cachedBitmap. In the background, transparent borders are trimmed, a watermark is
 * combined onto the image and the result is saved under a time-stamped name. On the UI thread, the
 * owner's loading dialog is dismissed. On success, the save path and a sharecollage flag go into
 * the owner's preferences editor before CreationsActivity opens and an ad is shown; on failure
 * only a toast appears.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import tormefen.photoeditor.picmixer.framephotomaker.filter.ImageSaver;

public class SaveCollageTask extends AsyncTask {

    private Context context;
    final PhotoFrameEditorActivity owner;
    /**
     * Written in the background step and read in finishSave. It stays false if the size check
     * skips the save.
     */
    private boolean saved;
    /**
     * These are the pre-crop dimensions; they are still passed to saveBitmap after cropTransparent
     * has shrunk the image.
     */
    private int width;
    private int height;

    @Override
    protected Object doInBackground(Object... params) {
        // execute() hands over an empty Object[], which casting to Void[] would fail on.
        return saveCollage();
    }

    @Override
    protected void onPostExecute(Object result) {
        finishSave((Void) result);
    }

    public SaveCollageTask(PhotoFrameEditorActivity owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The bitmap is passed on through FrameUtils.cachedBitmap; width and height are taken here,
        // before any crop.
        FrameUtils.cachedBitmap = bitmap;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveCollage(Void... params) {
        // A zero width or height skips cropping and saving, so finishSave reports "Save Failed".
        if (this.width != 0 && this.height != 0) {
            FrameUtils.cachedBitmap = cropTransparent(FrameUtils.cachedBitmap);
            // finishSave reuses savedName to build the stored path, so it must be set before
            // saving.
            FrameUtils.savedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The watermark drawable is decoded fresh on each save and combined with the cropped
            // collage before writing.
            this.saved = ImageSaver.saveBitmap(this.owner.getApplicationContext(), FrameUtils.combine(FrameUtils.cachedBitmap, BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.watermarkicns)), this.width, this.height, FrameUtils.savedName);
        }
        return null;
    }

    protected void finishSave(Void result) {
        // The dialog belongs to the owner and is created outside this task, so it is null-checked.
        if (this.owner.loadingDialog != null) {
            this.owner.loadingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            FrameUtils.sampleSize = 2;
            this.owner.editor.putInt("sharecollage", 2);
            // The stored path is built from the same savedName set in saveCollage, with a .PNG
            // extension under the dcim folder.
            this.owner.editor.putString("path", "" + Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/" + FrameUtils.savedName + ".PNG");
            this.owner.editor.commit();
            this.context.startActivity(new Intent(this.context, CreationsActivity.class));
            this.owner.showAd();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        // AsyncTask's own onPostExecute does nothing, so this call has no effect on the result.
        super.onPostExecute(result);
    }

    /**
     * Returns the smallest sub-image holding every pixel that is not 0. Only fully transparent
     * black counts as empty, so opaque black is kept. Example: on a 100x100 image with content
     * only in x 10..19 and y 30..39, minX=10, maxX=19, minY=30, maxY=39, giving w=h=10 and
     * createBitmap(img, 10, 30, 10, 10).
     */
    private Bitmap cropTransparent(Bitmap img) {
        int minX = img.getWidth();
        int minY = img.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Every pixel is read with getPixel, so the cost grows with width times height.
        for (int i = 0; i < img.getWidth(); i++) {
            for (int j = 0; j < img.getHeight(); j++) {
                if (img.getPixel(i, j) != 0) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }
        int w = maxX - minX + 1;
        int h = maxY - minY + 1;
        // An all-empty image leaves minX at the width and maxX at 0, so w <= 0 and the image is
        // returned unchanged.
        if (w <= 0 || h <= 0) {
            return img;
        }
        return Bitmap.createBitmap(img, minX, minY, w, h);
    }
}
