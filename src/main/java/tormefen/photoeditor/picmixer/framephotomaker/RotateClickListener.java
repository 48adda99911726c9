/*
 * Rotates the shared FrameUtils.previewBitmap by 90 degrees on each click and shows the result in
 * the PreviewImageView given at construction.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.bluereffect.PreviewImageView;

class RotateClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final PreviewImageView previewImageView;

    RotateClickListener(PhotoFrameEditorActivity activity, PreviewImageView imageView) {
        editor = activity;
        previewImageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Any exception is swallowed; a failure inside createBitmap leaves previewBitmap and the
        // view unchanged.
        try {
            // Turns previewBitmap a quarter turn and stores it back, so clicks accumulate; a
            // 100x50 bitmap becomes 50x100.
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // Passing true enables bilinear filtering while the matrix rotates the pixels.
            FrameUtils.previewBitmap = Bitmap.createBitmap(FrameUtils.previewBitmap, 0, 0, FrameUtils.previewBitmap.getWidth(), FrameUtils.previewBitmap.getHeight(), matrix, true);
            previewImageView.setImageBitmap(FrameUtils.previewBitmap);
            return;
        } catch (Exception e) {
        }
    }
}
