package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a copy scaled to 40% of each side, so the result is smaller than the input. For example,
 * 1000x500 comes back as 400x200.
 */
public class BitmapBlur
{

    @SuppressLint("NewApi")
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius) {
        // Scaling down first means the blur has fewer pixels to process. The false flag turns
        // filtering off for the resize.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
        Bitmap outBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        //an instance of ScriptIntrinsic to actually do the filtering
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // create an Allocation that the input bitmap will be filtered to
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);

        // ScriptIntrinsicBlur accepts a radius above 0 and up to 25.
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);

        // copy back the allocated bitmap
        tmpOut.copyTo(outBitmap);
        // The context, script and allocations hold native memory and threads until destroyed.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return outBitmap;
    }

}
