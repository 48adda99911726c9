package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Background tab click: highlights backgroundTab, shows colorGrid and colorRow, and hides the
 * other panels.
 */
class PrimaryTabClickListener implements View.OnClickListener
{
    final Pceinstacolgnames activity;

    PrimaryTabClickListener(Pceinstacolgnames textEditorActivity)
    {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Every tab is reset on each click, so exactly one tab stays marked.
        this.activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backgroundTab.setBackgroundResource(R.color.backpintpaint);
        this.activity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.styledTextView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorPaletteGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.styleGrid.setVisibility(View.GONE);
        this.activity.colorRow.setVisibility(View.VISIBLE);
        this.activity.shadowRow.setVisibility(View.GONE);
        // A new adapter is built on every click and stored on the activity before colorGrid uses
        // it.
        this.activity.shadowPresetAdapter = new ColorPaletteAdapter(this.activity,R.layout.loadxasdc1, ToolIds.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.shadowPresetAdapter);
    }
}
