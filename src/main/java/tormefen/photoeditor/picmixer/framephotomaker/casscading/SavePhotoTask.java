package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import tormefen.photoeditor.picmixer.framephotomaker.FrameUtils;
import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.CreationsActivity;
import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;
import tormefen.photoeditor.picmixer.framephotomaker.filter.ImageSaver;

/**
 * Off the main thread it crops transparent edges, adds a watermark and saves. On success it opens
 * CreationsActivity.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void>
{
    private Context context;
    private boolean saved;
    final Activity activity;
    private final LoadingDialog saveDialog;
    private final SharedPreferences.Editor prefsEditor;
    private final Runnable showInterstitialAd;
    private int width, height;
    
    /**
     * The bitmap is handed over through the static FrameUtils.cachedBitmap. width and height are
     * read here, before any cropping.
     */
    public SavePhotoTask(Pceinstacolgnames instaSquareActivity, Context context, Bitmap savedBitmap)
    {
        this(instaSquareActivity, instaSquareActivity.saveDialog, instaSquareActivity.prefsEditor, instaSquareActivity::showInterstitialAd, context, savedBitmap);
    }

    /**
     * The cascading screen's save, with its own save dialog, prefs editor and interstitial.
     */
    public SavePhotoTask(Pcecadnameacts cascadeActivity, Context context, Bitmap savedBitmap)
    {
        this(cascadeActivity, cascadeActivity.loadingDialog, cascadeActivity.editor, cascadeActivity::showInterstitialAd, context, savedBitmap);
    }

    /**
     * The scrapbook screen's save, with its own save dialog, prefs editor and interstitial.
     */
    public SavePhotoTask(Pcescrapbokcollagenams scrapbookActivity, Context context, Bitmap savedBitmap)
    {
        this(scrapbookActivity, scrapbookActivity.saveDialog, scrapbookActivity.editor, scrapbookActivity::showInterstitial, context, savedBitmap);
    }

    private SavePhotoTask(Activity host, LoadingDialog saveDialog, SharedPreferences.Editor prefsEditor, Runnable showInterstitialAd, Context context, Bitmap savedBitmap)
    {
        this.activity = host;
        this.saveDialog = saveDialog;
        this.prefsEditor = prefsEditor;
        this.showInterstitialAd = showInterstitialAd;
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
        FrameUtils.savedName = String.valueOf(context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
        
        // The size passed on is the pre-crop size taken in the constructor.
        this.saved = ImageSaver.saveBitmap(this.activity.getApplicationContext(), FrameUtils.combine(FrameUtils.cachedBitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)), this.width, this.height, FrameUtils.savedName);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) 
    {
        onSaveFinished(result);
    }

    protected void onSaveFinished(Void result) 
    {
    	if(saveDialog!=null)
        {
    		saveDialog.dismiss();
        }
    	if (this.saved) 
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();

            // These values are read on the next screen.
            FrameUtils.sampleSize = 2;
            prefsEditor.putInt("sharecollage", 2);

            // This path is rebuilt from folderName and savedName, so it has to match where
            // ImageSaver.saveBitmap writes.
            prefsEditor.putString("path", Environment.getExternalStorageDirectory()+"/dcim/"+FrameUtils.folderName + "/" + FrameUtils.savedName + ".PNG".toString());
            prefsEditor.commit();

            final Intent intent = new Intent(context, CreationsActivity.class);
            context.startActivity(intent);
            showInterstitialAd.run();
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
     * Returns the box around every pixel whose ARGB value is not 0. On a fully transparent image
     * the box is empty, and the input is returned unchanged.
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

        // The limits are inclusive, so the last column and row count too.
        int regionWidth = limitRight - limitLeft + 1;
        int regionHeight = limitBottom - limitTop + 1;

        return (regionWidth > 0 && regionHeight > 0) ? Bitmap.createBitmap(photoBitmap, limitLeft, limitTop, regionWidth, regionHeight) : photoBitmap;   
    }   
}
