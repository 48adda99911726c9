/*
 * Forwards a click in ColorPickerAdapter's grid to its listener's onShadowColorPicked, passing the
 * id of the ImageView bound at construction rather than the clicked view.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.ImageView;

class ItemClickListener implements View.OnClickListener {
    final ColorPickerAdapter adapter;
    private final ImageView imageView;

    ItemClickListener(ColorPickerAdapter colorPickerAdapter, ImageView view) {
        adapter = colorPickerAdapter;
        imageView = view;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onShadowColorPicked(imageView.getId());
    }
}
