/*
 * Shows a "Loading Photo Effect..." dialog, asks the owner's filterProcessor for a filtered bitmap
 * in the background, and back on the UI thread puts the result into resultView before dismissing
 * the dialog. A null result leaves the image already on screen unchanged.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

/**
 * Runs a filter off the UI thread for fitersXpoetrasajp1; execute() needs at least one FilterType and
 * only the first is used.
 */
class PhotoEffectTask extends AsyncTask {

    final fitersXpoetrasajp1 owner;
    private LoadingDialog loadingDialog;

    @Override
    protected Object doInBackground(Object... params) {
        return applyEffect((FilterType[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showEffect((Bitmap) result);
    }

    PhotoEffectTask(fitersXpoetrasajp1 owner) {
        this.owner = owner;
    }

    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.owner);
        this.loadingDialog.setMessage("Loading Photo Effect...");
        this.loadingDialog.show();
    }

    protected Bitmap applyEffect(FilterType... params) {
        // Any FilterType values after the first are ignored.
        return this.owner.filterProcessor.applyFilter(params[0], "0");
    }

    protected void showEffect(Bitmap result) {
        if (result != null) {
            this.owner.resultView.setBitmap(result);
        }
        // This check means showEffect does not throw even if it runs without onPreExecute having
        // created the dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }
}
