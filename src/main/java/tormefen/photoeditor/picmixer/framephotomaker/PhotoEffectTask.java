package tormefen.photoeditor.picmixer.framephotomaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

/**
 * Runs a filter off the UI thread for EffectActivity; execute() needs at least one FilterType and
 * only the first is used.
 */
class PhotoEffectTask extends AsyncTask {

    final EffectActivity owner;
    private ColorHelper loadingDialog;

    @Override
    protected Object doInBackground(Object... arg0) {
        return applyEffect((FilterType[]) arg0);
    }

    @Override
    protected void onPostExecute(Object result) {
        showEffect((Bitmap) result);
    }

    PhotoEffectTask(EffectActivity owner) {
        this.owner = owner;
    }

    protected void onPreExecute() {
        this.loadingDialog = new ColorHelper(this.owner);
        this.loadingDialog.setMessage("Loading Photo Effect...");
        this.loadingDialog.show();
    }

    protected Bitmap applyEffect(FilterType... params) {
        return this.owner.filterRegistry.applyFilter(params[0], "0");
    }

    protected void showEffect(Bitmap result) {
        // A null filter result keeps the current bitmap; the dialog is dismissed either way.
        if (result != null) {
            this.owner.effectView.setBitmap(result);
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }
}
