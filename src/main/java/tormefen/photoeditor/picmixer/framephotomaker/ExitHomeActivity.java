/*
 * Inflates the exithome layout and binds its two buttons to HomeClickListener and
 * CloseClickListener, each given this activity. All of the behaviour lives in those listeners.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by MainActivity's back: Home goes to HomeActivity, Close finishes this screen.
 */
public class ExitHomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exithome);
		findViewById(R.id.exithomebutton).setOnClickListener(new HomeClickListener(this));
		findViewById(R.id.exitclosebutton).setOnClickListener(new CloseClickListener(this));
	}
}
