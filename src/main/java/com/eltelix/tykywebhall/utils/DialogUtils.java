/*
 * Builds the app's shared dialogs. A static method shows the login prompt, which opens
 * LoginActivity on confirm. An instance bound to one activity keeps the update prompt and the
 * download progress dialog in fields, so later calls can set progress and dismiss them. Each show
 * replaces the field with a new dialog.
 */
package com.eltelix.tykywebhall.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.eltelix.tykywebhall.mvp.login.LoginActivity;

/**
 * The app's shared dialogs: the login prompt, and the main screen's update prompt and download
 * progress.
 */
public class DialogUtils {

    /**
     * Host activity for every dialog this instance builds.
     */
    private final Activity activity;
    private AlertDialog downloadDialog;
    private ProgressDialog downloadProgressDialog;

    public DialogUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks the user to log in; the confirm button opens the login screen.
     */
    public static void showLoginDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还没有登录，请先登录")
                .setPositiveButton("登录", (dialog, which) ->
                        activity.startActivity(new Intent(activity, LoginActivity.class)))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The update prompt with the new version's description; the buttons report to the listeners.
     */
    public void showDownloadDialog(String desc, View.OnClickListener okListener,
                                   View.OnClickListener cancelListener) {
        // Made non-cancelable, so the back key and outside touches do not close it.
        downloadDialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(desc)
                .setCancelable(false)
                .setPositiveButton("立即更新", null)
                .setNegativeButton("以后再说", null)
                .show();
        // The buttons exist only after show. Setting their click listeners replaces the dialog's
        // own handling, so a press no longer closes the dialog and the listeners must call
        // dismissDownloadDialog.
        downloadDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(okListener);
        downloadDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(cancelListener);
    }

    public void dismissDownloadDialog() {
        // Does nothing when no prompt was shown or it is already closed.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * The download's progress; its cancel button reports to the first listener, cancelling the
     * dialog (back key) to the second.
     */
    public void showDownloadProgressDialog(View.OnClickListener cancelListener,
                                           DialogInterface.OnClickListener onCancelListener) {
        downloadProgressDialog = new ProgressDialog(activity);
        downloadProgressDialog.setTitle("正在下载");
        downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // With a max of 100, setDownloadProgress takes a percentage from 0 to 100.
        downloadProgressDialog.setMax(100);
        downloadProgressDialog.setCanceledOnTouchOutside(false);
        // The button is registered with a null listener only so that it exists; its click handler
        // is replaced after show.
        downloadProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                (DialogInterface.OnClickListener) null);
        // Cancelling the dialog, for instance with the back key, is reported to the second
        // listener as a click on the negative button.
        downloadProgressDialog.setOnCancelListener(
                dialog -> onCancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
        downloadProgressDialog.show();
        // getButton returns the button only after show, hence this order. From then on the cancel
        // button reports to the first listener instead of closing the dialog.
        downloadProgressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(cancelListener);
    }

    public void setDownloadProgress(int progress) {
        // Ignored until the progress dialog has been shown.
        if (downloadProgressDialog != null) {
            downloadProgressDialog.setProgress(progress);
        }
    }

    public void dismissDownloadProgressDialog() {
        if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
            downloadProgressDialog.dismiss();
        }
    }
}
