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
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.opacityButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so the colour palette is not covered.
        Pcecadnameacts.hideKeyboard(activity, activity.editText);
        activity.fontList.setVisibility(View.GONE);
        activity.shadowList.setVisibility(View.GONE);
        activity.imageList.setVisibility(View.GONE);
        // The colour list and its options panel are shown together, and every other panel is
        // hidden.
        activity.colorList.setVisibility(View.VISIBLE);
        activity.opacityPanel.setVisibility(View.GONE);
        activity.colorOptionsPanel.setVisibility(View.VISIBLE);
        // A new adapter is built each time the tab is tapped.
        activity.colorAdapter = new BackgroundPaletteAdapter(activity, R.layout.loadxasdc1, ToolIds.colors, activity);
        activity.colorList.setAdapter(activity.colorAdapter);
    }
}
