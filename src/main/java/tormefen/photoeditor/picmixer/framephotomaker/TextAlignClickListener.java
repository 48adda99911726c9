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
        // Hides the tab panel and highlights textIcon; unlike the other tabs it leaves the
        // keyboard and grids as they are.
        panelTabParent.setVisibility(View.GONE);
        editor.colorIconTop.setBackgroundResource(R.drawable.nobtnselctors);
        editor.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textIcon.setBackgroundResource(R.color.backpintpaint);
        editor.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // cycles center -> left -> right -> center
        if (editor.defaultOffset == 1) {
            // defaultOffset 1 is center, 2 left, 3 right; any other value changes neither gravity
            // nor icon, so it must start within 1-3.
            editor.defaultOffset = 2;
            editor.textCanvasView.setGravity(Gravity.LEFT);
            editor.textIcon.setImageResource(R.drawable.lftxt);
            return;
        }
        if (editor.defaultOffset == 2) {
            editor.defaultOffset = 3;
            editor.textCanvasView.setGravity(Gravity.RIGHT);
            editor.textIcon.setImageResource(R.drawable.fntright);
            return;
        }
        if (editor.defaultOffset == 3) {
            editor.defaultOffset = 1;
            editor.textCanvasView.setGravity(Gravity.CENTER);
            editor.textIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
