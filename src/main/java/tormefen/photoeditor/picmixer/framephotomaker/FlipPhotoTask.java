/*
 * First stage of a flip. ProcessAndFlipListener builds this task with an already flipped bitmap.
 * onPreExecute shows a loading dialog and stores it in owner.flipDialog, and the background step
 * writes the bitmap as a PNG into a temp folder on external storage. On success, onPostExecute
 * starts FlipSaveTask, which reloads the file into the selected item and dismisses that same
 * dialog. On failure this task dismisses the dialog itself and shows a toast.
 */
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

class FlipPhotoTask extends AsyncTask {

    final PhotoFrameEditorActivity owner;
    private final Bitmap bitmap;

    @Override
    protected Object doInBackground(Object... params) {
        // ProcessAndFlipListener passes a real String[] to execute, so this cast holds.
        // saveBitmapToFile does not read the paths.
        return saveBitmapToFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        openSavedFile((Bitmap) result);
    }

    FlipPhotoTask(PhotoFrameEditorActivity owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.owner.flipDialog = new LoadingDialog(this.owner);
        this.owner.flipDialog.setMessage("Flip Photo...");
        this.owner.flipDialog.show();
    }

    protected Bitmap saveBitmapToFile(String... paths) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FrameUtils.folderName + "/temp");
        // The name ends in the current time in milliseconds, so each flip writes a new file rather
        // than overwriting the last one.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!dir.exists()) {
            // If mkdirs fails, the FileOutputStream below throws, which lands in the catch and
            // sets tempFileSaved to false.
            dir.mkdirs();
        }
        File file = new File(dir, fileName + ".png");
        try {
            // Set before the write; tempFileSaved tells openSavedFile whether the file was written.
            this.owner.photoPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            try {
                // compress reports a failed write by returning false, not by throwing.
                if (!this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("PNG not written");
                }
                out.flush();
            } finally {
                out.close();
            }
            this.owner.tempFileSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.tempFileSaved = false;
        }
        // The decoded source in owner.workingBitmap is recycled whether or not the write worked,
        // because it is not needed again. FlipSaveTask reloads the image from the file instead.
        if (this.owner.workingBitmap != null) {
            this.owner.workingBitmap.recycle();
            this.owner.workingBitmap = null;
        }
        // The return value is not used: openSavedFile decides from tempFileSaved and photoPath.
        return null;
    }

    protected void openSavedFile(Bitmap result) {
        try {
            if (this.owner.tempFileSaved && this.owner.photoPath != null) {
                // FlipSaveTask reads the path from its constructor. The array given to execute is
                // passed along but not read there.
                new FlipSaveTask(this.owner, this.owner.photoPath).execute(new String[]{this.owner.photoPath});
            } else {
                this.owner.flipDialog.dismiss();
                Toast.makeText(this.owner, "Flip Photo Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
