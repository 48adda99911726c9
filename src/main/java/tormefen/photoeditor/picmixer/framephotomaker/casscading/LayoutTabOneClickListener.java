package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Selects the back-color tab. It highlights that tab, hides the keyboard, shows the color grid
 * with the link container, and loads a fresh palette adapter.
 */
class LayoutTabOneClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;


    LayoutTabOneClickListener(Pcephotoeditornameca photoEditorActivity) {
        activity = photoEditorActivity;
    }

    public void onClick(View view) {
        // Every tab is reset before one is highlighted, so only a single highlighted background
        // remains after each click.
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTab.setBackgroundResource(R.color.backpintpaint);
        activity.textLayerTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkayButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkContainer.setVisibility(View.VISIBLE);
        activity.borderLayout.setVisibility(View.GONE);

        // A new adapter is built on every click and replaces the one stored on the activity.
        activity.shapeAdapter = new ColorPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.colorGrid.setAdapter(activity.shapeAdapter);

    }
}
