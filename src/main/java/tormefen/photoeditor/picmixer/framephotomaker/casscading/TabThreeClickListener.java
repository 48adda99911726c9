package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Selects the text-color tab. It hides the keyboard, shows only the text-color grid, and fills
 * that grid with a new ShadowPaletteAdapter.
 */
class TabThreeClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    TabThreeClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View view) {
        // All seven buttons are reset first so exactly one highlight remains.
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkContainer.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);

        // The adapter is kept in fontAdapter but set on textColorGrid. Each click replaces
        // whatever that field held before.
        activity.fontAdapter = new ShadowPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.textColorGrid.setAdapter(activity.fontAdapter);
    }
}
