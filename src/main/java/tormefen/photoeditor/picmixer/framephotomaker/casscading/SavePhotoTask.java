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
 * Off the main thread it crops transparent edges, adds a watermark and saves. On success it opens
 * CreationsActivity.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void>
{
    private Context context;
    private boolean saved;
    final Pceinstacolgnames activity;
    private int width, height;
    
    /**
     * The bitmap is handed over through the static FrameUtils.cachedBitmap. width and height are
     * read here, before any cropping.
     */
    public SavePhotoTask(Pceinstacolgnames textEditorActivity, Context context, Bitmap savedBitmap)
    {
        this.activity = textEditorActivity;
        this.context = context;
        this.width = savedBitmap.getWidth();
        this.height = savedBitmap.getHeight();
        
        FrameUtils.cachedBitmap  = savedBitmap;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) 
    {
        // A zero-sized bitmap is not saved. saved stays false, so the failure toast is shown.
        if (this.width == 0 || this.height == 0) {
            return null;
        }

        // Replaces the shared bitmap with its cropped version.
        FrameUtils.cachedBitmap = cropTransparentBorders(FrameUtils.cachedBitmap);
        
        // The name is the app name plus the current millisecond time, so two saves clash only
        // within the same millisecond.
        FrameUtils.selectedPath = String.valueOf(context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
        
        // The size passed on is the pre-crop size taken in the constructor.
        this.saved = ImageSaver.saveBitmap(this.activity.getApplicationContext(), FrameUtils.combine(FrameUtils.cachedBitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)), this.width, this.height, FrameUtils.selectedPath);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) 
    {
        onSaveFinished(result);
    }

    protected void onSaveFinished(Void result) 
    {
    	if(activity.saveDialog!=null)
        {
    		activity.saveDialog.dismissDialog();
        }
    	if (this.saved) 
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();

            // These values are read on the next screen.
            FrameUtils.sampleSize = 2;
            activity.prefsEditor.putInt("sharecollage", 2);

            // This path is rebuilt from folderName and selectedPath, so it has to match where
            // ImageSaver.saveBitmap writes.
            activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory()+"/dcim/"+FrameUtils.folderName + "/" + FrameUtils.selectedPath + ".PNG".toString());
            activity.prefsEditor.commit();

            final Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            activity.showInterstitialAd();
        }
        else
        {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) 
    {
        return savePhoto(params);
    }
    
    /**
     * Returns the box around every pixel whose ARGB value is not 0. If that box has zero or
     * negative width or height, for example on a fully transparent or single-line image, the input
     * is returned unchanged.
     */
    private Bitmap cropTransparentBorders(Bitmap photoBitmap) 
    {   
        int height = photoBitmap.getHeight();   
        int width = photoBitmap.getWidth();     

        // The limits start inverted so that the first non-zero pixel sets all four of them.
        int limitTop = height, limitBottom = 0, 
            limitLeft = width, limitRight = 0;

        // Detect border:
        for (int x = 0; x < photoBitmap.getWidth(); x++) {
            for (int y = 0; y < photoBitmap.getHeight(); y++) {
                    if (photoBitmap.getPixel(x, y) != 0) {
                    if (limitTop > y) limitTop = y;
                    if (limitBottom < y) limitBottom = y;
                    if (limitLeft > x) limitLeft = x;
                    if (limitRight < x) limitRight = x;
                }
            }
        }

        int regionWidth = limitRight - limitLeft; 
        int regionHeight = limitBottom - limitTop;

        return (regionWidth > 0 && regionHeight > 0) ? Bitmap.createBitmap(photoBitmap, limitLeft, limitTop, regionWidth, regionHeight) : photoBitmap;   
    }   
}
