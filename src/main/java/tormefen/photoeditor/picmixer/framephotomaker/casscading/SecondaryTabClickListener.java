/*
 * Follows the same pattern as PrimaryTabClickListener on the Pceinstacolgnames screen. It resets
 * all seven tab backgrounds, closes the keyboard, and leaves exactly one grid and one seek-bar row
 * visible, here the shadow ones.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Shadow tab click: highlights shadowTab, shows shadowColorGrid and shadowRow, and hides the other
 * panels.
 */
class SecondaryTabClickListener implements View.OnClickListener
{
    final Pceinstacolgnames activity;

    SecondaryTabClickListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowTab.setBackgroundResource(R.color.backpintpaint);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is closed against styledTextView, the dialog's text box.
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.styledTextView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backgroundColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backgroundRow.setVisibility(View.GONE);
        // shadowRow is the only row left visible, so the background row's controls disappear along
        // with its grid.
        this.activity.shadowRow.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored in backgroundPaletteAdapter before shadowColorGrid uses
        // it.
        this.activity.backgroundPaletteAdapter = new BackgroundPaletteAdapter(this.activity, R.layout.loadxasdc1, ToolIds.colors,this.activity);
        // This uses the same ToolIds.colors list as the background tab, but through
        // BackgroundPaletteAdapter, with the activity passed as its last argument.
        this.activity.shadowColorGrid.setAdapter(this.activity.backgroundPaletteAdapter);
    }
}
