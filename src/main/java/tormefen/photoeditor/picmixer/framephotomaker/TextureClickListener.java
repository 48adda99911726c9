/*
 * Applies the tapped texture to the editor background. The color-picker entry opens a color dialog
 * and the gallery entry opens the image picker; any other entry decodes that drawable and sets it,
 * after masking and blurring, as the canvas texture.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles taps on texture thumbnails. The tapped view's id indexes PhotoApp.textureIds, so
 * every id must fall inside that array.
 */
class TextureClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity activity;

    TextureClickListener(PhotoFrameEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The color dialog's result is handled by ColorFillListener, which builds a solid texture
        // from the chosen color.
        if (PhotoApp.textureIds[v.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(activity, -65536, true, new ColorFillListener(this)).show();
        } else if (PhotoApp.textureIds[v.getId()] == R.drawable.gallerys) {
            activity.blurSeekBar.setProgress(0);
            FrameUtils.adsEnabled = true;
            // The chosen image comes back to the activity's onActivityResult under request code
            // 300.
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class),300);
        } else {
            // A built-in texture resets the blur level and seek bar to 0. It keeps the resource id
            // in blurTextureResId and sets textureSource and blurredTexture to the same decoded
            // bitmap.
            FrameUtils.adsEnabled = false;
            activity.blurLevel = 0;
            activity.blurSeekBar.setProgress(0);
            activity.blurTextureResId = PhotoApp.textureIds[v.getId()];
            FrameUtils.textureSource = BitmapFactory.decodeResource(activity.getResources(), activity.blurTextureResId);
            FrameUtils.blurredTexture = FrameUtils.textureSource;
            activity.collageView.setTexture(activity.blurShadow(activity.drawableToMask(new BitmapDrawable(activity.getResources(), FrameUtils.textureSource))));
        }

    }

}
