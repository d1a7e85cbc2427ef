/*
 * Reads and writes app settings in one private SharedPreferences file kept in a static field. init
 * must run before any other call, because each getter and setter uses that field directly.
 */
package net.melsanor.appbaselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one preferences file. {@link #init(Context)} is called once by the
 * Application.
 */
public class SPUtils {

    private static final String FILE_NAME = "app_settings";

    /**
     * Null until init runs, so a get or put before it throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply saves to disk in the background: this returns before the file is written, but
        // later gets already see the new value.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
