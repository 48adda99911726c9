/*
 * Runs when fontButton on Pcescrapbokcollagenams is tapped. It resets the six other buttons, hides
 * the keyboard for textPreview, and leaves fontGrid as the only visible grid with both rows
 * hidden.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Highlights the font button and reveals the font grid, loaded from
 * fontPaths.
 */
class TabFiveClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;


    TabFiveClickListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    public void onClick(View v) {
        // All other buttons are reset before fontButton gets the highlight colour, so only one
        // button looks selected.
        activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.color.backpintpaint);

        Pcescrapbokcollagenams.hideKeyboard(activity, activity.textPreview);

        // Each of the six views is set explicitly, so the result doesn't depend on which tab was
        // open before.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundRow.setVisibility(View.GONE);
        activity.shadowRow.setVisibility(View.GONE);

        // A new adapter is built on every click from the current fontPaths and replaces
        // fontAdapter. Fonts added to that list since the last tap show up.
        activity.fontAdapter = new FontListAdapter(
                activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
