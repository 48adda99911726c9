package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.bluereffect.Axtoralub1;

class RotateClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;
    private final Axtoralub1 previewImageView;

    RotateClickListener(Xptropldfvbm1 activity, Axtoralub1 imageView) {
        editor = activity;
        previewImageView = imageView;
    }

    @Override
    public void onClick(View view) {
        try {
            // Turns cachedBitmapH a quarter turn and stores it back, so clicks accumulate; a
            // 100x50 bitmap becomes 50x100.
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            AppState.cachedBitmapH = Bitmap.createBitmap(AppState.cachedBitmapH, 0, 0, AppState.cachedBitmapH.getWidth(), AppState.cachedBitmapH.getHeight(), matrix, true);
            previewImageView.setImageBitmap(AppState.cachedBitmapH);
            return;
        } catch (Exception e) {
        }
    }
}
