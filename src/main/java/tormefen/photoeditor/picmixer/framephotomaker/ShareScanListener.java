package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

	/**
	 * The subject.
	 */
	private final String subject;

	/**
	 * The activity.
	 */
	final CreationsActivity activity;

	/**
	 * The one app the intent is aimed at, or null for the chooser.
	 */
	private String packageName;

	/**
	 * Instantiates a new share scan listener.
	 *
	 * @param activity
	 *            the activity
	 * @param subject
	 *            the subject
	 */
	ShareScanListener(final CreationsActivity activity,
			final String subject) {
		this.activity = activity;
		this.subject = subject;
	}

	ShareScanListener(final CreationsActivity activity,
			final String subject, final String packageName) {
		this(activity, subject);
		this.packageName = packageName;
	}

	/**
	 * On scan completed.
	 *
	 * @param path
	 *            the path
	 * @param uri
	 *            the uri
	 */
	@Override
	public void onScanCompleted(final String path, final Uri uri) {
		// Runs when the media scan finishes, so the shared stream is the uri the scanner reported
		// for the file.
		Intent share = new Intent();
		share.setType("image/png");
		share.setAction("android.intent.action.SEND");
		share.putExtra("android.intent.extra.SUBJECT", this.subject);
		share.putExtra("android.intent.extra.TITLE", this.subject);
		share.putExtra("android.intent.extra.TEXT", this.subject);
		StringBuilder sb = new StringBuilder(" Created By : ").append(
				this.activity.getResources().getString(R.string.Acname))
				.append("\n").append("https://play.google.com/store/apps/details?id=")
				.append(this.activity.getPackageName());
		// This second EXTRA_TEXT replaces the subject set above, so only the credit line and store
		// link are sent.
		share.putExtra("android.intent.extra.TEXT", sb.toString());
		share.putExtra("android.intent.extra.STREAM", uri);
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		if (this.packageName != null) {
			share.setPackage(this.packageName);
			this.activity.startActivity(share);
			return;
		}
		this.activity.startActivity(Intent.createChooser(share, " "));
	}
}
