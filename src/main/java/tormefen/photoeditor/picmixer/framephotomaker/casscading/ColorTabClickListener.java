package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class ColorTabClickListener implements View.OnClickListener {
    final Activity activity;
    final OptionSelectListener listener;
    final StyledTextView textView;
    final ImageView imageTab, styleTab, colorTab, backgroundTab, shadowTab, alignTab, keyboardTab;
    final GridView fontGrid, shadowGrid, colorGrid, backgroundGrid;
    final LinearLayout fontOptionsLayout, styleOptionsLayout;
    BackgroundPaletteAdapter backgroundPaletteAdapter;

    ColorTabClickListener(Pcecadnameacts a) {
        this(a, a, a.textView, new GridView[]{a.fontGrid, a.textColorGrid, a.backgroundColorGrid, a.shadowColorGrid},
                a.backgroundRow, a.shadowRow,
                a.keyboardTab, a.fontTab, a.colorTab, a.backgroundTab, a.shadowTab, a.alignTab, a.okButton);
    }

    /**
     * The scrapbook screen's shadow tab: its shadow grid is recentColorGrid, shown with boldLayout.
     */
    ColorTabClickListener(Pcescrapbokcollagenams s) {
        this(s, s, s.textPreview, new GridView[]{s.fontGrid, s.colorStripGrid, s.colorGrid, s.recentColorGrid},
                s.linkLayout, s.boldLayout,
                s.imageTabView, s.styleTabView, s.textColorButton, s.backgroundColorButton, s.shadowColorButton, s.textLayerButton, s.confirmButton);
    }

    /**
     * The grids in the order font, text colour, background colour, shadow colour; the tabs in the
     * dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private ColorTabClickListener(Activity activity, OptionSelectListener listener, StyledTextView text, GridView[] grids,
            LinearLayout fontOptionsLayout, LinearLayout styleOptionsLayout, ImageView... tabs) {
        this.activity = activity;
        this.listener = listener;
        this.textView = text;
        fontGrid = grids[0];
        shadowGrid = grids[1];
        colorGrid = grids[2];
        backgroundGrid = grids[3];
        this.fontOptionsLayout = fontOptionsLayout;
        this.styleOptionsLayout = styleOptionsLayout;
        imageTab = tabs[0];
        styleTab = tabs[1];
        colorTab = tabs[2];
        backgroundTab = tabs[3];
        shadowTab = tabs[4];
        alignTab = tabs[5];
        keyboardTab = tabs[6];
    }

    @Override
    public void onClick(View v) {
        // Highlights only the colour tab and resets the other six tab buttons.
        imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        shadowTab.setBackgroundResource(R.color.backpintpaint);
        backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so the colour palette is not covered.
        Pcecadnameacts.hideKeyboard(activity, textView);
        fontGrid.setVisibility(View.GONE);
        shadowGrid.setVisibility(View.GONE);
        colorGrid.setVisibility(View.GONE);
        // The colour list and its options panel are shown together, and every other panel is
        // hidden.
        backgroundGrid.setVisibility(View.VISIBLE);
        fontOptionsLayout.setVisibility(View.GONE);
        styleOptionsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built each time the tab is tapped.
        backgroundPaletteAdapter = new BackgroundPaletteAdapter(activity, R.layout.loadxasdc1, ToolIds.colors, listener);
        backgroundGrid.setAdapter(backgroundPaletteAdapter);
    }
}
