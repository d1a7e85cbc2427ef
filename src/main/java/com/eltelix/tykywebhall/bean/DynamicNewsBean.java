/*
 * Read-only news item: it declares no setters or constructor, so its four fields stay null unless
 * filled from outside the class.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 新闻动态
 */
public class DynamicNewsBean {
    private String CONTENT_ID;
    private String TITLE;
    private String RELEASETIME;
    private String CONTENT;

    public String getCONTENT_ID() {
        return CONTENT_ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getRELEASETIME() {
        return RELEASETIME;
    }

    public String getCONTENT() {
        return CONTENT;
    }
}
