package net.melsanor.appbaselibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere. {@link #init(Context)} is called once by the Application.
 */
public class ToastUtils {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
