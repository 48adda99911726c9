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
 * Background tab click: highlights backgroundTab, shows colorGrid and colorRow, and hides the
 * other panels.
 */
class PrimaryTabClickListener implements View.OnClickListener
{
    final Activity activity;
    final OptionSelectListener listener;
    final ImageView imageTab, styleTab, colorTab, backgroundTab, shadowTab, textTab, okButton;
    final StyledTextView styledTextView;
    final GridView fontGrid, colorPaletteGrid, colorGrid, styleGrid;
    final LinearLayout colorRow, shadowRow;
    ColorPaletteAdapter shadowPresetAdapter;

    PrimaryTabClickListener(Pceinstacolgnames textEditorActivity)
    {
        this(textEditorActivity, textEditorActivity, textEditorActivity.styledTextView,
                new GridView[]{textEditorActivity.fontGrid, textEditorActivity.textColorGrid, textEditorActivity.backgroundColorGrid, textEditorActivity.shadowColorGrid},
                textEditorActivity.backgroundRow, textEditorActivity.shadowRow,
                textEditorActivity.keyboardTab, textEditorActivity.fontTab, textEditorActivity.colorTab, textEditorActivity.backgroundTab,
                textEditorActivity.shadowTab, textEditorActivity.alignTab, textEditorActivity.okButton);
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
     * The scrapbook screen's background tab: its grids are fontGrid, colorStripGrid (text colour),
     * colorGrid (background) and recentColorGrid (shadow); linkLayout holds the opacity bar.
     */
    PrimaryTabClickListener(Pcescrapbokcollagenams s)
    {
        this(s, s, s.textPreview, new GridView[]{s.fontGrid, s.colorStripGrid, s.colorGrid, s.recentColorGrid},
                s.linkLayout, s.boldLayout,
                s.imageTabView, s.styleTabView, s.textColorButton, s.backgroundColorButton, s.shadowColorButton, s.textLayerButton, s.confirmButton);
    }

    /**
     * The grids in the order font, text colour, background colour, shadow colour; the tabs in the
     * dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private PrimaryTabClickListener(Activity activity, OptionSelectListener listener, StyledTextView text, GridView[] grids,
            LinearLayout colorRow, LinearLayout shadowRow, ImageView... tabs)
    {
        this.activity = activity;
        this.listener = listener;
        this.styledTextView = text;
        fontGrid = grids[0];
        colorPaletteGrid = grids[1];
        colorGrid = grids[2];
        styleGrid = grids[3];
        this.colorRow = colorRow;
        this.shadowRow = shadowRow;
        imageTab = tabs[0];
        styleTab = tabs[1];
        colorTab = tabs[2];
        backgroundTab = tabs[3];
        shadowTab = tabs[4];
        textTab = tabs[5];
        okButton = tabs[6];
    }

    @Override
    public void onClick(View v)
    {
        // Every tab is reset on each click, so exactly one tab stays marked.
        this.imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.backgroundTab.setBackgroundResource(R.color.backpintpaint);
        this.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        this.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.activity, this.styledTextView);
        this.fontGrid.setVisibility(View.GONE);
        this.colorPaletteGrid.setVisibility(View.GONE);
        this.colorGrid.setVisibility(View.VISIBLE);
        this.styleGrid.setVisibility(View.GONE);
        this.colorRow.setVisibility(View.VISIBLE);
        this.shadowRow.setVisibility(View.GONE);
        // A new adapter is built on every click and kept here before colorGrid uses it.
        this.shadowPresetAdapter = new ColorPaletteAdapter(this.activity,R.layout.loadxasdc1, ToolIds.colors, this.listener);
        this.colorGrid.setAdapter(this.shadowPresetAdapter);
    }
}
