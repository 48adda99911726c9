package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.CreationsActivity;
import tormefen.photoeditor.picmixer.framephotomaker.filter.ImageSaver;

/**
 * Saves the edited bitmap off the UI thread. Then, on the UI thread, it reports the result, stores
 * the saved path in preferences and opens CreationsActivity.
 */
public class SaveCollageTask extends AsyncTask<Void, Void, Void> {

    final Pcephotoeditornameca activity;
    private int width;
    private int height;
    private boolean saved;
    private Context context;

    /**
     * Remembers the size of the bitmap to be saved and caches the bitmap itself.
     */
    public SaveCollageTask(Pcephotoeditornameca photoEditorActivity, Context context, Bitmap bitmap) {
        activity = photoEditorActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The bitmap is passed through shared FrameUtils rather than a field, so constructing
        // another task before this one finishes replaces it.
        FrameUtils.cachedBitmap = bitmap;
    }

    protected void onPreExecute() {
      /*
       * this method is called on the ui thread before the background thread
       * executes.
       */
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(Void... params) {
      /*
       * this is the lengthy operation that you need to run off the UI thread
       * in order to keep the UI responsive
       */
        return saveCollage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    protected Void saveCollage(Void... params) {
        // Nothing is saved when the bitmap has no size
        if (width == 0 || height == 0) {
            return null;
        }

        // Trimming happens before the watermark is applied. The width and height passed below are
        // still the sizes taken in the constructor, not the trimmed size.
        FrameUtils.cachedBitmap = trimTransparentBorders(FrameUtils.cachedBitmap);
        // The name is the app name plus the current time in milliseconds, so two saves in the same
        // millisecond get the same name.
        FrameUtils.savedName = context.getString(R.string.app_name) +
                "_" + Calendar.getInstance().getTimeInMillis();

        // Do the saving
        saved = ImageSaver.saveBitmap(
                activity.getApplicationContext(),
                FrameUtils.combine(FrameUtils.cachedBitmap,
                        BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)),
                width,
                height,
                FrameUtils.savedName);
        return null;

    }


    protected void onSaveFinished(Void result) {
        // The dialog may not have been created, so it is dismissed only when it is set.
        if(activity.saveDialog != null)
            activity.saveDialog.dismiss();
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            FrameUtils.sampleSize = 2;
            activity.prefsEditor.putInt("sharecollage", 2);
            // This path is assembled here independently of ImageSaver. Any change to where
            // ImageSaver writes files has to be mirrored in this string.
            activity.prefsEditor.putString("path",
                    Environment.getExternalStorageDirectory() + "/dcim/"
                            + FrameUtils.folderName + "/" + FrameUtils.savedName + ".PNG".toString());
            // commit writes synchronously, so the values are stored before the next activity
            // starts.
            activity.prefsEditor.commit();
            Intent galleryIntent = new Intent(context, CreationsActivity.class);
            context.startActivity(galleryIntent);
            activity.showInterstitialAd();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    /**
     * Returns the region spanning every non-zero pixel. For example, content from x 10 to 49 and y
     * 5 to 24 gives a 40 by 20 crop at (10, 5). If no pixel is found, the bitmap comes back
     * unchanged.
     */
    private Bitmap trimTransparentBorders(Bitmap src) {
        int minX = src.getWidth();
        int minY = src.getHeight();
        int maxX = 0, maxY = 0;
        int c;
        int width, height;
        // This reads one pixel per call across the whole bitmap, so the cost grows with width
        // times height.
        for (int x = 0; x < src.getWidth(); x++) {
            for (int y = 0; y < src.getHeight(); y++) {
                c = src.getPixel(x, y);
                // Only the value 0 counts as empty. A pixel with zero alpha but non-zero color
                // bits still counts as content.
                if (c != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        width = maxX - minX + 1;
        height = maxY - minY + 1;
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(src, minX, minY, width, height);
        } else {
            return src;
        }
    }

}
