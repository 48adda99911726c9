/*
 * An ImageView that adds 8 pixels of padding on every side when built from XML or with the
 * one-argument constructor. The three-argument constructor leaves the padding unchanged. Otherwise
 * it draws like a plain ImageView.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Pceviewcsdingnam extends ImageView {
	
	public Pceviewcsdingnam(Context context) {
		this(context, null);
	}

	public Pceviewcsdingnam(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

		this.setPadding(8, 8, 8, 8);
	}

	public Pceviewcsdingnam(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}
}
