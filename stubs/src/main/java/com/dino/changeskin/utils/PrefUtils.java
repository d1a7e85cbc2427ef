package com.dino.changeskin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the skin-switch library's PrefUtils (not served by any registry): reads the suffix
 * of the chosen skin (e.g. "red") from SharedPreferences; "" while no skin was chosen.
 */
public class PrefUtils {

    private static final String PREF_NAME = "skin_plugin_pref";
    private static final String KEY_SUFFIX = "skin_suffix";

    private final SharedPreferences preferences;

    public PrefUtils(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getSuffix() {
        return preferences.getString(KEY_SUFFIX, "");
    }
}
