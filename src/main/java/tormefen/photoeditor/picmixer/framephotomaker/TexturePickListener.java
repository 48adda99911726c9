package tormefen.photoeditor.picmixer.framephotomaker;

import yuku.ambilwarna.a;

class TexturePickListener implements yuku.ambilwarna.i {

    final TextureButtonListener owner;

    TexturePickListener(TextureButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(a dialog) {
    }

    /**
     * Only this overload changes the canvas; the int goes through getTextureAt and then toTexture
     * before setTexture.
     */
    @Override
    public void a(a dialog, int color) {
        this.owner.owner.canvasView.setTexture(this.owner.owner.toTexture(this.owner.owner.getTextureAt(color)));
    }
}
