/*
 * Handles the font tab of the photo editor's text dialog. It highlights that tab, closes the soft
 * keyboard, hides every other option panel and fills fontGrid with a newly built font list.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class OverlayTabClickListener implements View.OnClickListener
{
    final Pcephotoeditornameca activity;

    OverlayTabClickListener(Pcephotoeditornameca photoEditorActivity)
    {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Every tab is reset on each click, so only fontTab stays highlighted.
        this.activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.fontTab.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard tab toggles the soft keyboard open, so switching to fonts closes it here
        // against textEditor.
        Pcephotoeditornameca.hideKeyboard(this.activity, this.activity.textEditor);
        // After this click fontGrid is the only grid shown.
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        // backgroundRow and shadowRow belong to the background and shadow tabs, so both are hidden
        // with the other panels.
        this.activity.backgroundRow.setVisibility(View.GONE);
        this.activity.shadowRow.setVisibility(View.GONE);
        // The adapter is replaced on every click and stored in fontAdapter.
        this.activity.fontAdapter = new FontListAdapter(this.activity,R.layout.loadasdz1, this.activity.fontFiles,this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
