package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Writes the bitmap to a temporary PNG, then hands that file to FlipPhotoTask2. FlipPhotoTask2
 * also dismisses the progress dialog opened here.
 */
class SaveBitmapTask extends AsyncTask<String, String, Bitmap> {
    private final Bitmap bitmap;
    final PhotoFrameEditorActivity activity;

    SaveBitmapTask(PhotoFrameEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Kept in activity.flipDialog so that FlipPhotoTask2 can dismiss it later.
        activity.flipDialog = new LoadingDialog(activity);
        activity.flipDialog.setMessage("Flip Photo...");
        activity.flipDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return saveToFile(paths);
    }

    protected Bitmap saveToFile(String... paths) {
        // Files go under external storage /dcim/<folderName>/temp and are named by the current
        // time in milliseconds.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/temp");
        String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File folderFile = new File(folder, filename + ".png");
        try {
            // photoPath is set before the write; tempFileSaved tells whether the write succeeded.
            activity.photoPath = folderFile.getAbsolutePath();

            FileOutputStream out = new FileOutputStream(folderFile);
            try {
                // PNG is lossless, so the quality value of 100 has no effect. compress reports a
                // failed write by returning false, not by throwing.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG not written");
                }
                out.flush();
            } finally {
                out.close();
            }
            // tempFileSaved records whether the write succeeded.
            activity.tempFileSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.tempFileSaved = false;
        }

        // The working bitmap is recycled on the background thread. Nothing may draw it once this
        // task is running.
        if (activity.workingBitmap != null) {
            activity.workingBitmap.recycle();
            activity.workingBitmap = null;
        }

        // Always returns null; startFlipTask does not use its argument.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        startFlipTask(bitmap);
    }

    protected void startFlipTask(Bitmap bitmap) {

        try {

            // No reload starts when the file was not written.
            if (activity.tempFileSaved && activity.photoPath != null) {
                new FlipPhotoTask2(activity, activity.photoPath).execute(activity.photoPath);
            } else {
                activity.flipDialog.dismiss();
                Toast.makeText(activity, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
