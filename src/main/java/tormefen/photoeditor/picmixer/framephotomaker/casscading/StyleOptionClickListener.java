/*
 * On click, passes ToolIds.stickerSetFive to activity.stickerAdapter so that the sticker picker
 * lists that set in place of the current one.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class StyleOptionClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    StyleOptionClickListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(ToolIds.stickerSetFive);
    }
}
