/*
 * Turns the crop dialog's current contents into the collage texture: the holder view is captured
 * to a bitmap, the blur state is reset, and the masked, shadowed result goes to collageView before
 * the dialog closes.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

class ImageChooseClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final RelativeLayout cropDialogHolder;

    ImageChooseClickListener(PhotoFrameEditorActivity activity, RelativeLayout holder) {
        editor = activity;
        cropDialogHolder = holder;
    }

    @Override
    public void onClick(View view) {
        // If the capture returns null, textureSource is still overwritten, but the texture is left
        // as it was and the dialog stays open.
        FrameUtils.textureSource = PhotoFrameEditorActivity.captureView(cropDialogHolder);
        if (FrameUtils.textureSource != null) {
            FrameUtils.blurredTexture = FrameUtils.textureSource;
            // The seek bar and blurLevel go back to 0 so they match the unblurred texture.
            editor.blurLevel = 0;
            editor.blurSeekBar.setProgress(0);
            editor.collageView.setTexture(editor.blurShadow(editor.drawableToMask(new BitmapDrawable(editor.getResources(), FrameUtils.textureSource))));
            editor.cropDialog.dismiss();
        }
    }
}
