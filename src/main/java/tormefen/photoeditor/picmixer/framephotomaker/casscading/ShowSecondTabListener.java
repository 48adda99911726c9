package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class ShowSecondTabListener implements View.OnClickListener {

    final Pceinstacolgnames host;

    ShowSecondTabListener(Pceinstacolgnames activity)
    {
        host = activity;
    }


    /**
     * Switches to the palette panel. It highlights colorTab, hides the keyboard, and leaves
     * textColorGrid as the only visible panel.
     */
    @Override
    public void onClick(View view) {
        host.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.colorTab.setBackgroundResource(R.color.backpintpaint);
        host.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        host.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        Pceinstacolgnames.hideKeyboard(host, host.styledTextView);

        host.fontGrid.setVisibility(View.GONE);
        host.textColorGrid.setVisibility(View.VISIBLE);

        host.backgroundColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.backgroundRow.setVisibility(View.GONE);
        host.shadowRow.setVisibility(View.GONE);



        // A new adapter is built on every tap, so the grid always reflects the current
        // ToolIds.colors instead of reusing an earlier adapter.
        host.shadowPaletteAdapter = new ShadowPaletteAdapter(host, R.layout.loadxasdc1, ToolIds.colors,host);
        host.textColorGrid.setAdapter(host.shadowPaletteAdapter);
    }
}
