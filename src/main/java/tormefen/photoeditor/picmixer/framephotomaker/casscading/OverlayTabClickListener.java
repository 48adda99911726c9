package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

/**
 * Style tab click on the photo editor: shows fontGrid with a fresh FontListAdapter over fontFiles
 * and hides the other panels.
 */
class OverlayTabClickListener implements View.OnClickListener
{
    final Pcephotoeditornameca activity;

    OverlayTabClickListener(Pcephotoeditornameca xpyPhotoEditorActivity)
    {
        this.activity = xpyPhotoEditorActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Every tab is reset on each click, so only styleTab stays highlighted.
        this.activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleTab.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.oldStyleGrid.setVisibility(View.GONE);
        this.activity.linkContainer.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.GONE);
        // The adapter is replaced on every click and stored in colorAdapter.
        this.activity.colorAdapter = new FontListAdapter(this.activity,R.layout.loadasdz1, this.activity.fontFiles,this.activity);
        this.activity.fontGrid.setAdapter(this.activity.colorAdapter);
    }
}
