/*
 * Applies the color from an AmbilWarna dialog as styledText's shadow, with a 0.01 radius and an
 * offset of 3 px left and 3 px down.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrameEditorActivity editor;

    TextShadowColorPickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored so TextShadowAlphaListener can reuse its RGB.
        editor.shadowColor = color;
        editor.styledText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }
}
