package com.eltelix.tykywebhall;

import android.app.Application;

import com.eltelix.tykywebhall.constants.AppKey;

import net.melsanor.appbaselibrary.utils.SPUtils;
import net.melsanor.appbaselibrary.utils.ToastUtils;

/**
 * The Application, and the settings the screens share while the app runs.
 */
public class AppConfig extends Application {

    /**
     * Area used until the user chooses one in the area drawer.
     */
    private static final String DEFAULT_AREAID = "520100";
    private static final String DEFAULT_AREANAME = "贵阳市";

    public static final String WEATHER_CACHE_KEY = "weather";
    public static final String NEWS_CHANNEL_ID = "1";
    /**
     * File name of the downloaded update.
     */
    public static final String APK_NAME = "tykywebhall.apk";

    public static String AREAID;
    public static String AREANAME;
    /**
     * Name of the chosen city without its trailing 市.
     */
    public static String PARENT_AREA_NAME;
    public static int VERSIONCODE;
    /**
     * Size in bytes of the update reported by the last version check.
     */
    public static long fileSize;
    public static boolean isBankServiceOpen = false;

    private static AppConfig instance;

    public static AppConfig getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtils.init(this);
        ToastUtils.init(this);
        AREAID = SPUtils.getString(AppKey.AREAID, DEFAULT_AREAID);
        AREANAME = SPUtils.getString(AppKey.AREANAME, DEFAULT_AREANAME);
    }
}
