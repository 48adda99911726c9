package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;
import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Background tab click: highlights backgroundTab, shows colorGrid and backgroundRow, and hides the
 * other panels.
 */
class PrimaryTabClickListener implements View.OnClickListener
{
    final Activity activity;
    final OptionSelectListener listener;
    final ImageView keyboardTab, fontTab, colorTab, backgroundTab, shadowTab, alignTab, okButton;
    final StyledTextView styledTextView;
    final GridView fontGrid, textColorGrid, colorGrid, shadowColorGrid;
    final LinearLayout backgroundRow, shadowRow;
    ColorPaletteAdapter backgroundColorAdapter;

    PrimaryTabClickListener(Pceinstacolgnames instaSquareActivity)
    {
        this(instaSquareActivity, instaSquareActivity, instaSquareActivity.styledTextView,
                new GridView[]{instaSquareActivity.fontGrid, instaSquareActivity.textColorGrid, instaSquareActivity.backgroundColorGrid, instaSquareActivity.shadowColorGrid},
                instaSquareActivity.backgroundRow, instaSquareActivity.shadowRow,
                instaSquareActivity.keyboardTab, instaSquareActivity.fontTab, instaSquareActivity.colorTab, instaSquareActivity.backgroundTab,
                instaSquareActivity.shadowTab, instaSquareActivity.alignTab, instaSquareActivity.okButton);
    }

    /**
     * The cascading screen's background tab: its grids are fontGrid, textColorGrid (text colour),
     * backgroundColorGrid (background) and shadowColorGrid (shadow); backgroundRow holds the opacity bar.
     */
    PrimaryTabClickListener(Pcecadnameacts a)
    {
        this(a, a, a.textView, new GridView[]{a.fontGrid, a.textColorGrid, a.backgroundColorGrid, a.shadowColorGrid},
                a.backgroundRow, a.shadowRow,
                a.keyboardTab, a.fontTab, a.colorTab, a.backgroundTab, a.shadowTab, a.alignTab, a.okButton);
    }

    /**
     * The scrapbook screen's background tab: its grids are fontGrid, textColorGrid (text colour),
     * colorGrid (background) and shadowColorGrid (shadow); backgroundRow holds the opacity bar.
     */
    PrimaryTabClickListener(Pcescrapbokcollagenams s)
    {
        this(s, s, s.textPreview, new GridView[]{s.fontGrid, s.textColorGrid, s.colorGrid, s.shadowColorGrid},
                s.backgroundRow, s.shadowRow,
                s.keyboardButton, s.fontButton, s.textColorButton, s.backgroundColorButton, s.shadowColorButton, s.alignButton, s.confirmButton);
    }

    /**
     * The grids in the order font, text colour, background colour, shadow colour; the tabs in the
     * dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private PrimaryTabClickListener(Activity activity, OptionSelectListener listener, StyledTextView text, GridView[] grids,
            LinearLayout backgroundRow, LinearLayout shadowRow, ImageView... tabs)
    {
        this.activity = activity;
        this.listener = listener;
        this.styledTextView = text;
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
    public void onClick(View v)
    {
        // Every tab is reset on each click, so exactly one tab stays marked.
        this.keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.backgroundTab.setBackgroundResource(R.color.backpintpaint);
        this.alignTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.activity, this.styledTextView);
        this.fontGrid.setVisibility(View.GONE);
        this.textColorGrid.setVisibility(View.GONE);
        this.colorGrid.setVisibility(View.VISIBLE);
        this.shadowColorGrid.setVisibility(View.GONE);
        this.backgroundRow.setVisibility(View.VISIBLE);
        this.shadowRow.setVisibility(View.GONE);
        // A new adapter is built on every click and kept here before colorGrid uses it.
        this.backgroundColorAdapter = new ColorPaletteAdapter(this.activity,R.layout.loadxasdc1, ToolIds.colors, this.listener);
        this.colorGrid.setAdapter(this.backgroundColorAdapter);
    }
}
