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
     * Picks a decode subsample factor so the image fits inapx by inapy. EXIF orientations 6 and 8
     * (90 and 270 degrees) swap which bound each side is measured against.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int inapx, int inapy, int inrotation) {
        int widthRatio;
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        // Images rotated by 90 or 270 degrees are measured against swapped bounds
        if ((height > inapx || width > inapy) && (inrotation == 8 || inrotation == 6)) {
            int heightRatio = Math.round(((float) height) / ((float) inapx));
            widthRatio = Math.round(((float) width) / ((float) inapy));
            // The smaller ratio wins, so the image is shrunk no more than its less oversized side
            // needs.
            if (heightRatio >= widthRatio) {
                inSampleSize = widthRatio;
            } else {
                inSampleSize = heightRatio;
            }
        } else if (height > inapy || width > inapx) {
            // Example: 4000 wide and 3000 high against 1000 by 1000 gives ratios 4 and 3, so 3 is
            // kept.
            inSampleSize = Math.round(((float) height) / ((float) inapy));
            widthRatio = Math.round(((float) width) / ((float) inapx));
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        // Rounds down to a power of two capped at 16, so 3 becomes 2, 12 becomes 8 and 40 becomes
        // 16. A ratio can round to 0, which decoding treats like 1.
        return inSampleSize > 16 ? 16 : inSampleSize > 8 ? 8 : inSampleSize > 4 ? 4 : inSampleSize > 2 ? 2 : inSampleSize;
    }

    /**
     * Rotates for EXIF orientations 3, 6 or 8. Any other value, or a failure to read the file,
     * returns the input untouched.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, String imagePath) {
        try {
            int attributeInt = new ExifInterface(imagePath).getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            float degrees = attributeInt == 6 ? 90.0f : attributeInt == 3 ? 180.0f : attributeInt == 8 ? 270.0f : 0.0f;
            if (degrees != 0.0f) {
                matrix.postRotate(degrees);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The input is recycled once a rotated copy exists, so callers must use only the
                // returned bitmap.
                bitmap.recycle();
                bitmap = createBitmap;
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(Context context, int imageWidth, int imageHeight, boolean isContentUri, Uri uri, String imagePath) {
        // Without a path, a content URI is resolved through its _data column and any other URI
        // uses its path. An empty cursor leaves the path null.
        if (imagePath == null) {
            if (isContentUri) {
                Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                // A provider without a _data column leaves the path null, like an empty cursor.
                if (query.moveToFirst() && query.getColumnIndex("_data") >= 0) {
                    imagePath = query.getString(query.getColumnIndexOrThrow("_data"));
                }
                query.close();
            } else {
                imagePath = uri.getPath();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // If EXIF cannot be read, orientation stays 0 and the unrotated bounds are used.
        int orientation = 0;
        try {
            orientation = new ExifInterface(imagePath).getAttributeInt("Orientation", 1);
        } catch (IOException | RuntimeException e) {
        }
        options.inSampleSize = calculateInSampleSize(options, imageWidth, imageHeight, orientation);
        options.inJustDecodeBounds = false;
        return rotateBitmap(BitmapFactory.decodeFile(imagePath, options), imagePath);
    }
}
