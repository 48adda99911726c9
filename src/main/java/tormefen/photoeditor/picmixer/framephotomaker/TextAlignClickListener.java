package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

class TextAlignClickListener implements View.OnClickListener {
    final PhotoFrameEditorActivity editor;
    private final LinearLayout panelTabParent;

    TextAlignClickListener(PhotoFrameEditorActivity activity, LinearLayout layout) {
        editor = activity;
        panelTabParent = layout;
    }

    @Override
    public void onClick(View view) {
        // Hides the tab panel and highlights alignBtn; unlike the other tabs it leaves the
        // keyboard and grids as they are.
        panelTabParent.setVisibility(View.GONE);
        editor.keyboardBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.fontBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorBtn.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignBtn.setBackgroundResource(R.color.backpintpaint);
        editor.applyBtn.setBackgroundResource(R.drawable.nobtnselctors);
        // cycles center -> left -> right -> center
        if (editor.alignmentStep == 1) {
            // alignmentStep 1 is center, 2 left, 3 right; any other value changes neither gravity
            // nor icon, so it must start within 1-3.
            editor.alignmentStep = 2;
            editor.styledText.setGravity(Gravity.LEFT);
            editor.alignBtn.setImageResource(R.drawable.lftxt);
            return;
        }
        if (editor.alignmentStep == 2) {
            editor.alignmentStep = 3;
            editor.styledText.setGravity(Gravity.RIGHT);
            editor.alignBtn.setImageResource(R.drawable.fntright);
            return;
        }
        if (editor.alignmentStep == 3) {
            editor.alignmentStep = 1;
            editor.styledText.setGravity(Gravity.CENTER);
            editor.alignBtn.setImageResource(R.drawable.fntmidls);
        }
    }
}
