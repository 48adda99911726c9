/*
 * Applies the color chosen in an AmbilWarna dialog to the text background; cancelling leaves
 * everything unchanged.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrameEditorActivity editor;

    BackgroundColorPickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored so TextBackgroundAlphaListener can later reuse its RGB with a new
        // alpha.
        editor.backColor = color;
        editor.styledText.setBackgroundColor(color);
    }
}
