package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

class ImageChooseClickListener implements View.OnClickListener {
    final Xptropldfvbm1 editor;
    private final RelativeLayout cropDialogHolder;

    ImageChooseClickListener(Xptropldfvbm1 activity, RelativeLayout holder) {
        editor = activity;
        cropDialogHolder = holder;
    }

    @Override
    public void onClick(View view) {
        // Captures the crop holder; on null nothing changes and the dialog stays open.
        AppState.cachedBitmapJ = Xptropldfvbm1.captureView(cropDialogHolder);
        if (AppState.cachedBitmapJ != null) {
            // Both cached bitmaps now point to the capture, and blur resets to 0 to match.
            AppState.cachedBitmapI = AppState.cachedBitmapJ;
            editor.blurMode = 0;
            editor.blurSeekBar.setProgress(0);
            editor.frameCanvasView.setTexture(editor.createShadowBitmap(editor.drawableToMask(new BitmapDrawable(editor.getResources(), AppState.cachedBitmapJ))));
            editor.cropDialog.dismiss();
        }
    }
}
