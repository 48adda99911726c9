/*
 * On a tap, passes the font asset path that FontListAdapter stored as the label's tag to the
 * adapter listener's onValueSelected.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;
import android.widget.TextView;

class FontListClickListener implements View.OnClickListener {
    final FontListAdapter adapter;
    private final TextView label;

    FontListClickListener(FontListAdapter adapter, TextView label) {

        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onValueSelected(label.getTag());

    }
}
