/*
 * Read-only service window; LATITUDE and LONGITUDE are strings, so callers must parse them, and a
 * null or malformed value fails at that point, not here.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 办事窗口
 */
public class Window {
    private String NAME;
    private String ADDRESS;
    private String PHONE;
    private String LATITUDE;
    private String LONGITUDE;

    public String getNAME() {
        return NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }
}
