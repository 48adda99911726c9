/*
 * Handles the colorTab tap on Pcephotoeditornameca. It highlights colorTab, hides the keyboard for
 * textEditor, and leaves textColorGrid as the only visible grid with both rows hidden.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class TabThreeClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    TabThreeClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View view) {
        // The other tabs and the OK button go back to the unselected background first, so only
        // colorTab carries the highlight.
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);

        // All six views are set explicitly, so the result is the same whichever tab was shown
        // before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundRow.setVisibility(View.GONE);
        activity.shadowRow.setVisibility(View.GONE);

        // The adapter is kept in textColorAdapter and set on textColorGrid. Each click replaces
        // whatever that field held before.
        activity.textColorAdapter = new ShadowPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
