package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.ImageView;

class ImageSelectListener implements View.OnClickListener {

	/**
	 * The image view.
	 */
	private final ImageView imageView;
	/**
	 * The adapter.
	 */
	final FontListAdapter adapter;

	/**
	 * Instantiates a new image select listener.
	 *
	 * @param adapter
	 *            the adapter
	 * @param imageView
	 *            the image view
	 */
	ImageSelectListener(final FontListAdapter adapter,
			final ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	/**
	 * On click.
	 *
	 * @param view
	 *            the view
	 */
	@Override
	public void onClick(final View view) {
		// Sends the id of the ImageView captured at construction, not of the clicked view, so each
		// image needs its own listener instance.
		this.adapter.owner.onBackColorPicked(this.imageView.getId());
	}

}
