/*
 * Applies a color chosen in an AmbilWarna dialog to styledText's text; cancelling does nothing,
 * and the color is not stored on the editor.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrameEditorActivity editor;

    TextColorPickListener(PhotoFrameEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.styledText.setTextColor(color);
    }
}
