package tormefen.photoeditor.picmixer.framephotomaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureButtonListener owner;

    TexturePickListener(TextureButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * Only this overload changes the canvas; the int goes through makeColorBitmap and then blurShadow
     * before setTexture.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.owner.collageView.setTexture(this.owner.owner.blurShadow(this.owner.owner.makeColorBitmap(color)));
    }
}
