/*
 * Wraps the private "weather_settings" preference file in one instance, created on first use, that
 * reads int values from it.
 */
package com.eltelix.tykywebhall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltelix.tykywebhall.AppConfig;

/**
 * Weather settings, such as the icon chosen for a condition text.
 */
public class SharedPreferenceUtil {

    private static SharedPreferenceUtil instance;

    private final SharedPreferences prefs;

    private SharedPreferenceUtil(Context context) {
        prefs = context.getSharedPreferences("weather_settings", Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtil getInstance() {
        // The instance is built from the context that AppConfig.getInstance() returns, so it does
        // not depend on the screen that calls first.
        if (instance == null) {
            instance = new SharedPreferenceUtil(AppConfig.getInstance());
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        // defValue comes back when the key was never stored.
        return prefs.getInt(key, defValue);
    }
}
