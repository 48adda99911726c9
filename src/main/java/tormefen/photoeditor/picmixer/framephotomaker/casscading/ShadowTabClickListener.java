package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class ShadowTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ShadowTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Highlights only the shadow tab and resets the other tab buttons.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.opacityButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so the shadow palette is not covered.
        Pcecadnameacts.hideKeyboard(activity, activity.editText);
        activity.fontList.setVisibility(View.GONE);
        // Only the shadow list stays visible, and the colour options panel is hidden too.
        activity.shadowList.setVisibility(View.VISIBLE);
        activity.imageList.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        activity.colorOptionsPanel.setVisibility(View.GONE);
        // A new adapter is built each time the tab is tapped.
        activity.shadowAdapter = new ShadowPaletteAdapter(activity, R.layout.loadxasdc1, ToolIds.colors, activity);
        activity.shadowList.setAdapter(activity.shadowAdapter);
    }
}
