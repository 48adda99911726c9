package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class ColorTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ColorTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Highlights only the colour tab and resets the other six tab buttons.
        activity.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTab.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so the colour palette is not covered.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // The colour list and its options panel are shown together, and every other panel is
        // hidden.
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.fontOptionsLayout.setVisibility(View.GONE);
        activity.styleOptionsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built each time the tab is tapped.
        activity.backgroundPaletteAdapter = new BackgroundPaletteAdapter(activity, R.layout.loadxasdc1, ToolIds.colors, activity);
        activity.backgroundGrid.setAdapter(activity.backgroundPaletteAdapter);
    }
}
