/*
 * Changes the collage background from a texture button. The tapped view's id indexes
 * PhotoApp.textureIds. The txtpltfont entry opens a color dialog handled by TexturePickListener;
 * any other entry becomes a blurred texture bitmap.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureButtonListener implements View.OnClickListener {

    final PhotoFrameEditorActivity owner;

    TextureButtonListener(PhotoFrameEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PhotoApp.textureIds[v.getId()] == R.drawable.txtpltfont) {
            // The second argument sets the dialog's starting color, and true turns on its alpha
            // control.
            new AmbilWarnaDialog(this.owner, -65536, true, new TexturePickListener(this)).show();
        } else {
            this.owner.collageView.setTexture(this.owner.blurShadow(this.owner.makeTextureBitmap(PhotoApp.textureIds[v.getId()])));
        }
    }
}
