/*
 * On click, passes ToolIds.stickerSetThree to activity.stickerAdapter so that the sticker picker
 * lists that set in place of the current one.
 */
package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

class TextOptionClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    TextOptionClickListener(Pcescrapbokcollagenams scrapbookCollageActivity) {
        activity = scrapbookCollageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(ToolIds.stickerSetThree);
    }
}
