/*
 * String and int constants used as keys, grouped into saved settings, extras, scan results and
 * service items, so a sender and a receiver share one spelling of each key.
 */
package com.eltelix.tykywebhall.constants;

/**
 * Keys of extras, bundles and saved settings.
 */
public class AppKey {

    // saved settings
    public static final String AREAID = "AREAID";
    public static final String AREANAME = "AREANAME";
    /**
     * Each key string here equals its constant name, so renaming only the constant keeps stored
     * values readable, while changing the string itself orphans values saved under the old one.
     */
    public static final String SELECED_PARENT_AREAID = "SELECED_PARENT_AREAID";
    public static final String SELECED_PARENT_AREANAME = "SELECED_PARENT_AREANAME";
    public static final String IS_SHOW_GUIDE = "IS_SHOW_GUIDE";

    // extras
    public static final String flag = "flag";
    /**
     * These keys are lower-case; bundle keys match case-sensitively, so "name" and an upper-case
     * "NAME" would be different keys.
     */
    public static final String from = "from";
    public static final String name = "name";
    public static final String title = "title";
    public static final String url = "url";
    public static final String APPNAME = "APPNAME";
    public static final String BSNUM = "BSNUM";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String CONTENT_ID = "CONTENT_ID";
    public static final String CURRENT_POSITION = "CURRENT_POSITION";
    public static final String FROM_FLAG = "FROM_FLAG";
    public static final String INTENT_BEAN = "INTENT_BEAN";
    public static final String INTENT_KEY = "INTENT_KEY";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String NETWORK_BEAN = "NETWORK_BEAN";
    public static final String NETWORK_DETAIL_ID = "NETWORK_DETAIL_ID";
    public static final String PERMISSION = "PERMISSION";
    /**
     * Like the other extras, the value is the name itself, so two constants with the same string
     * would collide in one bundle.
     */
    public static final String START_ISREGISTER = "START_ISREGISTER";

    // scan result
    public static final String SCANTITLE = "SCANTITLE";
    public static final String SCAN_TYPE = "SCAN_TYPE";
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * An int value, not a key string like the constants around it.
     */
    public static final int SCAN_SUCCESS = 1;

    /**
     * File name of the photo taken for face login.
     */
    public static final String APPLY_PID_FILENAME = "apply_pid.jpg";

    // service items
    public static final String THEME_ID = "THEME_ID";
    /**
     * P_GROUP_ID and P_GROUP_NAME carry the same strings as the PermGroup field names.
     */
    public static final String P_GROUP_ID = "P_GROUP_ID";
    public static final String P_GROUP_NAME = "P_GROUP_NAME";
}
