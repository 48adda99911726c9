/*
 * Holds one untitled, cancelable dialog for the given activity; init must run before showAd,
 * because showAd shows the dialog that init builds.
 */
package tormefen.photoeditor.picmixer.framephotomaker.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * The app's popup ad: a dialog built from the layout given to init, shown by showAd and closed by
 * back.
 */
public class AdManager {

    private final Activity activity;
    private Dialog dialog;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every call builds a fresh dialog from layoutRes and replaces the one showAd will show.
     */
    public void init(int layoutRes) {
        this.dialog = new Dialog(this.activity);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(layoutRes);
        this.dialog.setCancelable(true);
    }

    public void showAd() {
        this.dialog.show();
    }
}
