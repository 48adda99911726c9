/*
 * Font tab handler for the host's text editor; it shares the tab views and panel grids with the
 * other tab listeners, so it sets every panel's visibility itself instead of relying on which tab
 * was open before.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class ShowThirdTabListener implements View.OnClickListener {

    final Pceinstacolgnames host;

    ShowThirdTabListener(Pceinstacolgnames activity)
    {
        host = activity;
    }


    /**
     * Switches to the font panel. It highlights fontTab, hides the keyboard, and leaves fontGrid
     * as the only visible panel.
     */
    @Override
    public void onClick(View view) {

        host.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.fontTab.setBackgroundResource(R.color.backpintpaint);
        host.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Uses the host's static helper with styledTextView as the view to hide the soft keyboard
        // before the font grid is shown.
        Pceinstacolgnames.hideKeyboard(host, host.styledTextView);

        host.fontGrid.setVisibility(View.VISIBLE);
        host.textColorGrid.setVisibility(View.GONE);

        // The background and shadow grids and rows are hidden too, since any tab may have shown
        // them last.
        host.backgroundColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.backgroundRow.setVisibility(View.GONE);
        host.shadowRow.setVisibility(View.GONE);


        // A new adapter replaces host.fontAdapter on every tap, so the grid reflects the current
        // host.fontPaths; host is passed both as the context and as the last argument.
        host.fontAdapter = new FontListAdapter(host, R.layout.loadasdz1, host.fontPaths,host);
        host.fontGrid.setAdapter(host.fontAdapter);
    }
}
