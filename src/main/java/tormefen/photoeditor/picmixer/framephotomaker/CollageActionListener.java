package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;

/**
 * Every click, from any view, opens the activity's info dialog.
 */
class CollageActionListener implements View.OnClickListener {
    /**
     * The activity.
     */
    final CreationsActivity activity;
    /**
     * Instantiates a new collage action listener.
     *
     * @param activity the activity
     */
    CollageActionListener(final CreationsActivity activity) {
        this.activity = activity;
    }
    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public void onClick(final View view) {
        this.activity.showInfoDialog();
    }
}
