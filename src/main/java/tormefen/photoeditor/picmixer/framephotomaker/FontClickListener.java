package tormefen.photoeditor.picmixer.framephotomaker;

import android.view.View;
import android.widget.TextView;

/**
 * Sends the label's tag, which FontAdapter2 sets to the font asset path, to onFontPicked.
 */
class FontClickListener implements View.OnClickListener {
    final FontAdapter2 adapter;
    private final TextView textView;

    FontClickListener(FontAdapter2 adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    public void onClick(View v) {
        this.adapter.listener.onFontPicked(this.textView.getTag());
    }
}
