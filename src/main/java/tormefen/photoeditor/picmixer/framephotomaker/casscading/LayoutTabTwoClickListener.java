package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Selects the shadow-color tab. It hides the keyboard, shows the old-style grid and the border
 * layout, and hides the color grid and the link container.
 */
class LayoutTabTwoClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    LayoutTabTwoClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View v) {
        // All seven buttons are reset here. Leaving one out would keep two tabs highlighted.
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.VISIBLE);
        activity.linkContainer.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.VISIBLE);

        // The adapter is rebuilt on each click and stored in styleAdapter, replacing the previous
        // instance.
        activity.styleAdapter = new BackgroundPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.oldStyleGrid.setAdapter(activity.styleAdapter);
    }
}
