package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import tormefen.photoeditor.picmixer.framephotomaker.R;
import tormefen.photoeditor.picmixer.framephotomaker.StyledTextView;

class AlignmentToggleListener implements View.OnClickListener {
    final StyledTextView textView;
    final ImageView imageTab, styleTab, colorTab, backgroundTab, shadowTab, alignTab, keyboardTab;
    /** The screen's alignment step (1 centre, 2 left, 3 right), read and written back. */
    final IntSupplier selectedTab;
    final IntConsumer selectTab;

    AlignmentToggleListener(Pcecadnameacts a) {
        this(a.textView, () -> a.alignmentMode, mode -> a.alignmentMode = mode,
                a.keyboardTab, a.fontTab, a.colorTab, a.backgroundTab, a.shadowTab, a.alignTab, a.okButton);
    }

    /**
     * The scrapbook screen's alignment tab; it keeps the alignment step in scaleFactor.
     */
    AlignmentToggleListener(Pcescrapbokcollagenams s) {
        this(s.textPreview, () -> s.scaleFactor, mode -> s.scaleFactor = mode,
                s.imageTabView, s.styleTabView, s.textColorButton, s.backgroundColorButton, s.shadowColorButton, s.textLayerButton, s.confirmButton);
    }

    /**
     * The tabs in the dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private AlignmentToggleListener(StyledTextView text, IntSupplier selectedTab, IntConsumer selectTab, ImageView... tabs) {
        this.textView = text;
        this.selectedTab = selectedTab;
        this.selectTab = selectTab;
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
        // Highlights only the align button. The panels and the keyboard are left as they are.
        imageTab.setBackgroundResource(R.drawable.nobtnselctors);
        styleTab.setBackgroundResource(R.drawable.nobtnselctors);
        colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        alignTab.setBackgroundResource(R.color.backpintpaint);
        keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles 1 → 2 (left) → 3 (right) → 1 (centre) and swaps the icon to match. Any other mode
        // value leaves the alignment unchanged.
        if (selectedTab.getAsInt() == 1) {
            selectTab.accept(2);
            textView.setGravity(Gravity.LEFT);
            alignTab.setImageResource(R.drawable.lftxt);
        } else if (selectedTab.getAsInt() == 2) {
            selectTab.accept(3);
            textView.setGravity(Gravity.RIGHT);
            alignTab.setImageResource(R.drawable.fntright);
        } else if (selectedTab.getAsInt() == 3) {
            selectTab.accept(1);
            textView.setGravity(Gravity.CENTER);
            alignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
