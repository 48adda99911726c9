/*
 * Switches a text dialog to its shadow-colour panel when tapped. It highlights the shadow tab,
 * hides the keyboard, shows only shadowColorGrid and shadowRow, and fills that grid with a new
 * BackgroundPaletteAdapter over ToolIds.colors. Swatch taps then reach the screen itself, which
 * both constructors pass as the OptionSelectListener. Views are copied into fields once at
 * construction, so views replaced later on the screen are not seen.
 */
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
    final ImageView keyboardTab, fontTab, colorTab, backgroundTab, shadowTab, alignTab, okButton;
    final GridView fontGrid, textColorGrid, colorGrid, shadowColorGrid;
    final LinearLayout backgroundRow, shadowRow;
    /**
     * Replaced by a new adapter on every click; the grid keeps whichever adapter was set last.
     */
    BackgroundPaletteAdapter backgroundPaletteAdapter;

    /**
     * For Pcecadnameacts, the screen's backgroundColorGrid fills the colorGrid slot, which this
     * click hides.
     */
    ColorTabClickListener(Pcecadnameacts a) {
        this(a, a, a.textView, new GridView[]{a.fontGrid, a.textColorGrid, a.backgroundColorGrid, a.shadowColorGrid},
                a.backgroundRow, a.shadowRow,
                a.keyboardTab, a.fontTab, a.colorTab, a.backgroundTab, a.shadowTab, a.alignTab, a.okButton);
    }

    /**
     * The scrapbook screen's shadow tab: its shadow grid is shadowColorGrid, shown with shadowRow.
     */
    ColorTabClickListener(Pcescrapbokcollagenams s) {
        this(s, s, s.textPreview, new GridView[]{s.fontGrid, s.textColorGrid, s.colorGrid, s.shadowColorGrid},
                s.backgroundRow, s.shadowRow,
                s.keyboardButton, s.fontButton, s.textColorButton, s.backgroundColorButton, s.shadowColorButton, s.alignButton, s.confirmButton);
    }

    /**
     * The grids in the order font, text colour, background colour, shadow colour; the tabs in the
     * dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private ColorTabClickListener(Activity activity, OptionSelectListener listener, StyledTextView text, GridView[] grids,
            LinearLayout backgroundRow, LinearLayout shadowRow, ImageView... tabs) {
        this.activity = activity;
        this.listener = listener;
        this.textView = text;
        // Grids and tabs are taken by position; fewer than four grids or seven tabs throws
        // ArrayIndexOutOfBoundsException.
        fontGrid = grids[0];
        textColorGrid = grids[1];
        colorGrid = grids[2];
        shadowColorGrid = grids[3];
        this.backgroundRow = backgroundRow;
        this.shadowRow = shadowRow;
        keyboardTab = tabs[0];
        fontTab = tabs[1];
        colorTab = tabs[2];
        backgroundTab = tabs[3];
        shadowTab = tabs[4];
        alignTab = tabs[5];
        okButton = tabs[6];
    }

    @Override
    public void onClick(View v) {
        // Only shadowTab gets the highlight colour; the other six tabs fall back to the unselected
        // selector.
        keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        shadowTab.setBackgroundResource(R.color.backpintpaint);
        backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Hides the soft keyboard through Pcecadnameacts.hideKeyboard, even when the screen is the
        // scrapbook one.
        Pcecadnameacts.hideKeyboard(activity, textView);
        fontGrid.setVisibility(View.GONE);
        textColorGrid.setVisibility(View.GONE);
        colorGrid.setVisibility(View.GONE);
        shadowColorGrid.setVisibility(View.VISIBLE);
        backgroundRow.setVisibility(View.GONE);
        shadowRow.setVisibility(View.VISIBLE);
        // Built fresh on each click, with the activity as context and the screen as listener for
        // swatch taps.
        backgroundPaletteAdapter = new BackgroundPaletteAdapter(activity, R.layout.loadxasdc1, ToolIds.colors, listener);
        shadowColorGrid.setAdapter(backgroundPaletteAdapter);
    }
}
