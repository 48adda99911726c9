/*
 * Switches the Pcecadnameacts text dialog to the panel built on textColorGrid. It highlights
 * colorTab, hides the keyboard and shows only that grid. It fills the grid with a new
 * ShadowPaletteAdapter over ToolIds.colors, whose taps reach the screen's onColorSelected.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class ShadowTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ShadowTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Only colorTab gets the highlight colour; the remaining six, shadowTab included, get the
        // unselected selector.
        activity.colorTab.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundRow.setVisibility(View.GONE);
        activity.shadowRow.setVisibility(View.GONE);
        // The new adapter is kept in the screen's shadowPaletteAdapter field, then set on
        // textColorGrid, replacing any earlier one.
        activity.shadowPaletteAdapter = new ShadowPaletteAdapter(activity, R.layout.loadxasdc1, ToolIds.colors, activity);
        activity.textColorGrid.setAdapter(activity.shadowPaletteAdapter);
    }
}
