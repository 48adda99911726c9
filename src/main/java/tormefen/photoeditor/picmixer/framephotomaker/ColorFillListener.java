/*
 * When the user confirms a color, fills a new square bitmap with it and uses that bitmap as the
 * editor's background texture. The bitmap goes through drawableToMask and blurShadow before it
 * reaches collageView.setTexture.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import tormefen.photoeditor.picmixer.framephotomaker.constants.DisplayConstants;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorFillListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener parent;

    ColorFillListener(TextureClickListener parent) {
        this.parent = parent;
    }

    /**
     * Cancelling the picker leaves the current texture and the FrameUtils fields unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        final int selectedColor = color;
        // The fill is a square with DisplayConstants.screenWidth pixels per side, at 4 bytes per pixel in
        // ARGB_8888.
        FrameUtils.textureSource = Bitmap.createBitmap(DisplayConstants.screenWidth, DisplayConstants.screenWidth, Bitmap.Config.ARGB_8888);
        new Canvas(FrameUtils.textureSource).drawColor(selectedColor);
        FrameUtils.adsEnabled = true;
        // blurredTexture and textureSource refer to the same bitmap object here, so neither holds
        // a separate copy.
        FrameUtils.blurredTexture = FrameUtils.textureSource;
        parent.activity.collageView.setTexture(parent.activity.blurShadow(parent.activity.drawableToMask(new BitmapDrawable(parent.activity.getResources(), FrameUtils.textureSource))));
    }
}
