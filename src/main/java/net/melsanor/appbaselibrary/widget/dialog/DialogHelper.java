/*
 * Shows dialogs against the context given to the constructor. A single ProgressDialog is created
 * on first use and reused with a new message each time, while every alert is built new per call.
 */
package net.melsanor.appbaselibrary.widget.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One screen's dialogs: a progress dialog with a message and a two-button alert.
 */
public class DialogHelper {

    private final Context context;
    /**
     * Made on the first show and kept, so repeated shows reuse one dialog; touching outside it
     * does not cancel it.
     */
    private ProgressDialog progressDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing if no progress dialog was ever made or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void alert(String title, String msg, String positiveText, DialogInterface.OnClickListener positiveListener,
                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
