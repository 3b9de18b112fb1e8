package id.evrivan.nikkaapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows an indeterminate, non-cancelable progress dialog as soon as it is built.
 */
public class ProgressDialogHelper {
    private ProgressDialog progressDialog;

    public ProgressDialogHelper(Context context, String title, String message) {
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public void hide() {
        progressDialog.dismiss();
    }
}
