package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Selects the text-colour button on the scrapbook screen. It hides the keyboard, shows only the
 * color strip grid, and gives that grid a new ShadowPaletteAdapter.
 */
class TabFourClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;


    TabFourClickListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    public void onClick(View v) {
        // All seven buttons are reset so that exactly one stays highlighted.
        activity.textColorButton.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pcescrapbokcollagenams.hideKeyboard(activity, activity.textPreview);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundRow.setVisibility(View.GONE);
        activity.shadowRow.setVisibility(View.GONE);

        // The adapter is stored in textColorAdapter and replaced on every click.
        activity.textColorAdapter = new ShadowPaletteAdapter(
                activity,
                R.layout.loadxasdc1,
                ToolIds.colors,
                activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
