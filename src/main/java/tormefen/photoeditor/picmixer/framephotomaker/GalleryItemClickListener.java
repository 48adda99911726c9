/*
 * Starts Xpqetrasajp1 for a tapped gallery item, passing that item's path both through the shared
 * FrameUtils.selectedImagePath field and as the imgPath intent extra.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tormefen.photoeditor.picmixer.framephotomaker.pair.StringPair;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    final HomeActivity activity;

    GalleryItemClickListener(final HomeActivity activity) {
        this.activity = activity;
    }


	@Override
	public void onItemClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		final Intent intent = new Intent(this.activity, Xpqetrasajp1.class);
				
		// The click position indexes photoList directly, and each element is cast to StringPair
		// with its second value used as the path.
		FrameUtils.selectedImagePath = ((StringPair) this.activity.photoList.get(position)).getSecond();

		intent.putExtra("imgPath", ((StringPair) this.activity.photoList.get(position)).getSecond());
			
		this.activity.startActivity(intent);
	}
}
