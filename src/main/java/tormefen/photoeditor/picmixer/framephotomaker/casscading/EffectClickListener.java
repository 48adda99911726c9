package tormefen.photoeditor.picmixer.framephotomaker.casscading;

import android.view.View;

import tormefen.photoeditor.picmixer.framephotomaker.ToolIds;

/**
 * Click handler that switches the activity's tool panel to the effect tool. The clicked view is
 * ignored.
 */
class EffectClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    EffectClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.toolPanel.showTool(ToolIds.styleSetFive);
    }
}
