/*
 * Cycles a text dialog's alignment each time its alignment tab is tapped: centre, then left, then
 * right, then centre again. It serves two screens, Pcecadnameacts and Pcescrapbokcollagenams. The
 * step is read and written through a supplier and consumer pair, so the value lives on the screen
 * itself. Each click also marks the alignment tab as selected and resets the other six tab
 * backgrounds.
 */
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
    final ImageView keyboardTab, fontTab, colorTab, backgroundTab, shadowTab, alignTab, okButton;
    /** The screen's alignment step (1 centre, 2 left, 3 right), read and written back. */
    final IntSupplier alignmentStep;
    final IntConsumer setAlignmentStep;

    /**
     * The lambdas capture the screen, so each click reads the screen's current alignmentStep
     * rather than a copy taken at construction.
     */
    AlignmentToggleListener(Pcecadnameacts a) {
        this(a.textView, () -> a.alignmentStep, mode -> a.alignmentStep = mode,
                a.keyboardTab, a.fontTab, a.colorTab, a.backgroundTab, a.shadowTab, a.alignTab, a.okButton);
    }

    /**
     * The scrapbook screen's alignment tab; it keeps the alignment step in alignmentStep.
     */
    AlignmentToggleListener(Pcescrapbokcollagenams s) {
        this(s.textPreview, () -> s.alignmentStep, mode -> s.alignmentStep = mode,
                s.keyboardButton, s.fontButton, s.textColorButton, s.backgroundColorButton, s.shadowColorButton, s.alignButton, s.confirmButton);
    }

    /**
     * The tabs in the dialog's order: keyboard, font, text colour, background, shadow, alignment, OK.
     */
    private AlignmentToggleListener(StyledTextView text, IntSupplier alignmentStep, IntConsumer setAlignmentStep, ImageView... tabs) {
        this.textView = text;
        this.alignmentStep = alignmentStep;
        this.setAlignmentStep = setAlignmentStep;
        // Tabs are taken by position from the varargs; fewer than seven tabs throws
        // ArrayIndexOutOfBoundsException here.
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
        // Every tab gets the unselected selector first; only the alignment tab then gets the plain
        // highlight colour.
        keyboardTab.setBackgroundResource(R.drawable.nobtnselctors);
        fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        alignTab.setBackgroundResource(R.color.backpintpaint);
        okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Advances the step: for example, 1 (centre) becomes 2 with LEFT gravity and the left
        // icon, and 3 wraps back to 1 with CENTER. Any other stored value matches no branch, so
        // only the tab highlight changes.
        if (alignmentStep.getAsInt() == 1) {
            setAlignmentStep.accept(2);
            textView.setGravity(Gravity.LEFT);
            alignTab.setImageResource(R.drawable.lftxt);
        } else if (alignmentStep.getAsInt() == 2) {
            setAlignmentStep.accept(3);
            textView.setGravity(Gravity.RIGHT);
            alignTab.setImageResource(R.drawable.fntright);
        } else if (alignmentStep.getAsInt() == 3) {
            setAlignmentStep.accept(1);
            textView.setGravity(Gravity.CENTER);
            alignTab.setImageResource(R.drawable.fntmidls);
        }
    }
}
