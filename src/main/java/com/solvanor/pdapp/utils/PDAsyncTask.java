package com.solvanor.pdapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class PDAsyncTask extends AsyncTask<Void, Void, Boolean> {

    PDAsyncTaskCallback callback;
    ProgressDialog dialog;
    Context context;

    public interface PDAsyncTaskCallback {
        void execute();

        void postExecute();
    }

    public PDAsyncTask(Context context, PDAsyncTaskCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(this.context);
        dialog.setIndeterminate(true);
        // The dialog cannot be dismissed by the user; it stays until onPostExecute.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs on a worker thread, so execute() must not touch views. The result is always true.
        this.callback.execute();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Runs on the UI thread, before the dialog closes. Once its activity is destroyed, e.g. by
        // a rotation, the dialog's window is gone with it and is not dismissed.
        this.callback.postExecute();
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed())
            dialog.dismiss();
    }
}
