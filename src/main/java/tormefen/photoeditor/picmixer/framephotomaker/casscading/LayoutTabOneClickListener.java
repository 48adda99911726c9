/*
 * Handles the backColorTab tap on Pcephotoeditornameca. It highlights that tab, hides the keyboard
 * for textEditor, makes colorGrid and backgroundRow the only visible grid and row, then fills
 * colorGrid with a fresh ColorPaletteAdapter over ToolIds.colors.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class LayoutTabOneClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    LayoutTabOneClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View view) {
        // All other tabs and the OK button are reset first, so backColorTab is the only one
        // highlighted.
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTab.setBackgroundResource(R.color.backpintpaint);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundRow.setVisibility(View.VISIBLE);
        activity.shadowRow.setVisibility(View.GONE);

        // The adapter is rebuilt on each click and stored in backgroundColorAdapter, replacing the
        // previous one. The activity goes in both as the first and as the last argument.
        activity.backgroundColorAdapter = new ColorPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.colorGrid.setAdapter(activity.backgroundColorAdapter);

    }
}
