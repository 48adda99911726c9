/*
 * Opens the collage editor for the tapped grid item, passing the collage id found at that position
 * in EffectTable.collageIds.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageItemClickListener implements AdapterView.OnItemClickListener {
    final ChooserActivity activity;

    CollageItemClickListener(ChooserActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes this array directly, so the grid must list items in the same
        // order as EffectTable.collageIds.
        activity.collageIds = EffectTable.collageIds;
        Intent intent = new Intent(activity, PhotoFrameEditorActivity.class);
        // PhotoFrameEditorActivity reads the "PHOTO_TYPE" and "COLLAGE" extras.
        intent.putExtra("PHOTO_TYPE", 20);
        intent.putExtra("COLLAGE", activity.collageIds[position]);
        // CLEAR_TOP closes activities above an existing PhotoFrameEditorActivity instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
