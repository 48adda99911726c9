package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;

class FontTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    FontTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Highlights only the font tab and resets the other tab buttons.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.color.backpintpaint);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.opacityButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so the font list is not covered.
        Pcecadnameacts.hideKeyboard(activity, activity.editText);
        // Only the font list stays visible; the other lists and panels are hidden.
        activity.fontList.setVisibility(View.VISIBLE);
        activity.shadowList.setVisibility(View.GONE);
        activity.imageList.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.GONE);
        activity.opacityPanel.setVisibility(View.GONE);
        activity.colorOptionsPanel.setVisibility(View.GONE);
        // A new adapter is built from the activity's font paths on each tap.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.loadasdz1, activity.fonts, activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
