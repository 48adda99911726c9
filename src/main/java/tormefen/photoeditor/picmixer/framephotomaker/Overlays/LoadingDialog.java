/*
 * Wraps a translucent, title-less, non-cancelable dialog that plays a frame animation with an
 * optional message. The dialog is fully built in the constructor, so show, setMessage and dismiss
 * may be called in any order; show starts the animation and opens the dialog only when it is not
 * already showing, and dismiss stops the animation before closing.
 */
package tormefen.photoeditor.picmixer.framephotomaker.Overlays;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import tormefen.photoeditor.picmixer.framephotomaker.R;

public class LoadingDialog {
    /**
     * Cast to Activity when inflating the layout, so an Activity must be passed in.
     */
    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private AnimationDrawable animation;
    private TextView messageView;

    public LoadingDialog(Context context) {
        this.context = context;
        setUpDialog();
    }

    @SuppressLint("InflateParams")
    private void setUpDialog() {
        this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Window features must be requested before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(((Activity) this.context).getLayoutInflater().inflate(R.layout.loadasdx1, null));
        this.dialog.setCancelable(false);
        this.imageView = this.dialog.findViewById(R.id.idsindexsd);
        this.messageView = this.dialog.findViewById(R.id.cutterids);
        // The image view's drawable must be an AnimationDrawable or this cast throws; the callback
        // lets each frame change redraw the view.
        this.animation = ((AnimationDrawable) this.imageView.getDrawable());
        this.animation.setCallback(this.imageView);
        this.animation.setVisible(true, true);
    }

    public void show() {
        if ((this.animation != null) && (!this.dialog.isShowing())) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.messageView != null) {
            // The message view is made visible on every call, so a message set before or after
            // show still appears.
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
        this.dialog.dismiss();
    }
}
