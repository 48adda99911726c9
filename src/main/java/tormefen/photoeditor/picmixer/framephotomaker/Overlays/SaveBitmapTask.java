/*
 * Saves a bitmap as a PNG off the UI thread behind a loading dialog. onPreExecute opens the
 * dialog, doInBackground runs saveBitmap, which trims transparent borders, writes the file and
 * records saved and filePath, and onPostExecute closes the dialog, then passes the path to the
 * activity's SaveCallback or shows a failure toast.
 */
package tormefen.photoeditor.picmixer.framephotomaker.Overlays;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.callbacks.SaveCallback;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private String filePath;
    private boolean saved;
    private LoadingDialog progressDialog;
    private SaveCallback callback;
    /**
     * Static, so it is shared by every task and replaced by each new one; the activity must
     * implement SaveCallback or the constructor's cast throws.
     */
    private static Activity activity;

    public SaveBitmapTask(Activity ownerActivity, Bitmap bitmapToSave) {
        activity = ownerActivity;
        bitmap = bitmapToSave;
        callback = (SaveCallback) activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Set Photo Effect...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return this.processInBackground(params);
    }

    protected Void processInBackground(Void... values) {
        this.saved = this.saveBitmap();
        return null;
    }

    @SuppressLint("ShowToast")
    protected void handleResult(Void result) {
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
        // Only a written file is reported; on failure a toast is shown instead.
        if (this.saved) {
            this.callback.onSaved(this.filePath);
        } else {
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.handleResult(result);
    }

    public boolean saveBitmap() {
        this.bitmap = cropToContent(this.bitmap);
        File outputDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/temp");
        // Named temp_ plus the current time in milliseconds, so saves in different milliseconds
        // get distinct files.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        // If the folder cannot be made, opening the stream below throws and the catch marks the
        // save as failed.
        if (!outputDir.exists())
            outputDir.mkdirs();
        File outputFile = new File(outputDir, fileName + ".png");
        try {
            // filePath is set before writing, but onSaved only receives it when saved is true.
            this.filePath = outputFile.getAbsolutePath();
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            try {
                // compress reports a failed write by returning false, not by throwing.
                if (!this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("PNG not written");
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            this.saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.saved = false;
        }
        // The bitmap held after cropping is recycled on success and failure alike, so it cannot be
        // used after saving.
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        return this.saved;
    }

    // Trims the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {
        // minX and minY track the smallest opaque coordinates and maxX and maxY the largest.
        // They start inverted so the first opaque pixel sets both.
        int maxX = 0;
        int maxY = 0;
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        // Every pixel is read with getPixel; any colour other than exactly 0 counts as content,
        // even one with zero alpha. Example: in a 10 by 10 bitmap with content only at (2,3) and
        // (5,7), the crop starts at (2,3) and is 4 wide and 5 high.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minX > x)
                        minX = x;
                    if (minY > y)
                        minY = y;
                    if (maxX < x)
                        maxX = x;
                    if (maxY < y)
                        maxY = y;
                }
            }
        }
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // A fully transparent bitmap leaves maxX at 0 and minX at the width, so the width here is
        // at most 0 and the input is returned uncropped.
        return (cropWidth > 0 && cropHeight > 0) ? Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight) : bitmap;
    }
}
