/*
 * Runs one photo filter off the main thread while a loading dialog is shown. onPreExecute opens
 * the dialog. doInBackground passes the first FilterType to the activity's filterProcessor.
 * onPostExecute puts the resulting bitmap into resultView and closes the dialog.
 */
package tormefen.photoeditor.picmixer.framephotomaker;

import tormefen.photoeditor.picmixer.framephotomaker.Overlays.LoadingDialog;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import tormefen.photoeditor.picmixer.framephotomaker.effects.FilterType;

class ApplyEffectTask extends AsyncTask<FilterType, Object, Object> {
    private LoadingDialog progressDialog;
    final fitersXpoetrasajp1 activity;

    ApplyEffectTask(fitersXpoetrasajp1 activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo Effect...");
        this.progressDialog.show();
    }

    protected Object doInBackground(FilterType... filters) {
        return applyEffect(filters);
    }

    protected void onPostExecute(Object result) {
        showResult((Bitmap) result);
    }

    protected Bitmap applyEffect(FilterType... filters) {
        // Only filters[0] is used and any further arguments are ignored, so execute needs at least
        // one FilterType.
        return this.activity.filterProcessor.applyFilter(filters[0], "0");
    }

    protected void showResult(Bitmap result) {
        // A null result keeps the previous image, but the dialog is still dismissed.
        if (result != null) {
            this.activity.resultView.setBitmap(result);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
