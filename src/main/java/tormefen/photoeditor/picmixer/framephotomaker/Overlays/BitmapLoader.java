/*
 * Decodes a photo from a path or URI at a reduced size and turns it upright. decodeSampledBitmap
 * finds the file path, reads only the bounds and EXIF orientation, gets a subsample factor from
 * calculateInSampleSize, decodes with it, and passes the result to rotateBitmap, which applies the
 * EXIF rotation.
 */
package tormefen.photoeditor.picmixer.framephotomaker.Overlays;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class BitmapLoader {
    /**
     * Picks a decode subsample factor so the image fits reqWidth by reqHeight. EXIF orientations 6 and 8
     * (90 and 270 degrees) swap which bound each side is measured against.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        int widthRatio;
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // Images rotated by 90 or 270 degrees are measured against swapped bounds
        if ((height > reqWidth || width > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90)) {
            int heightRatio = Math.round(((float) height) / ((float) reqWidth));
            widthRatio = Math.round(((float) width) / ((float) reqHeight));
            if (heightRatio >= widthRatio) {
                inSampleSize = widthRatio;
            } else {
                inSampleSize = heightRatio;
            }
        } else if (height > reqHeight || width > reqWidth) {
            // Each ratio is rounded and the smaller one wins, so one side may stay above its
            // bound: 4000 by 3000 against 1000 by 1000 gives ratios 4 and 3, so 3.
            inSampleSize = Math.round(((float) height) / ((float) reqHeight));
            widthRatio = Math.round(((float) width) / ((float) reqWidth));
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        // Snaps down to 16, 8, 4 or 2, so that 3 becomes 2; values of 2 or below pass through
        // unchanged.
        return inSampleSize > 16 ? 16 : inSampleSize > 8 ? 8 : inSampleSize > 4 ? 4 : inSampleSize > 2 ? 2 : inSampleSize;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, String imagePath) {
        try {
            int orientation = new ExifInterface(imagePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            // Mirrored orientations and a missing tag give 0 degrees, so the input is returned
            // untouched.
            float degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90.0f : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180.0f : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270.0f : 0.0f;
            if (degrees != 0.0f) {
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The input is recycled once the rotated copy exists, so callers must use only the
                // returned bitmap.
                bitmap.recycle();
                bitmap = rotated;
            }
        } catch (Exception e) {
        }
        // Any EXIF or rotation failure returns the bitmap as given, and a null bitmap comes back
        // as null.
        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, boolean isContentUri, Uri uri, String imagePath) {
        // An explicit path wins; otherwise a content URI is resolved through its _data column and
        // any other URI gives its path directly.
        if (imagePath == null) {
            if (isContentUri) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                // A provider without a _data column leaves the path null, like an empty cursor.
                if (cursor.moveToFirst() && cursor.getColumnIndex("_data") >= 0) {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                cursor.close();
            } else {
                imagePath = uri.getPath();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight, so no pixels are allocated before the
        // sample size is known.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int orientation = 0;
        try {
            orientation = new ExifInterface(imagePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
        options.inJustDecodeBounds = false;
        return rotateBitmap(BitmapFactory.decodeFile(imagePath, options), imagePath);
    }
}
