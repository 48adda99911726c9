/*
 * Handles the shadowColorTab tap on Pcephotoeditornameca. It highlights that tab, hides the
 * keyboard for textEditor, then leaves shadowColorGrid and shadowRow as the only visible grid and
 * row before giving that grid a palette adapter over ToolIds.colors.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class LayoutTabTwoClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    LayoutTabTwoClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View v) {
        // The other tabs and the OK button get the unselected background, so only shadowColorTab
        // shows the highlight colour.
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);

        // All six views are set explicitly, as in the sibling tab listeners, so any tab can follow
        // any other. A new grid or row must be added to each of these listeners.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundRow.setVisibility(View.GONE);
        activity.shadowRow.setVisibility(View.VISIBLE);

        // The adapter is rebuilt on each click and stored in shadowColorAdapter, replacing the previous
        // instance.
        activity.shadowColorAdapter = new BackgroundPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
