package com.eltelix.tykywebhall.bean;

/**
 * 新闻动态
 */
public class DynamicNewsBean {
    private String CONTENT_ID;
    private String TITLE;

    public String getCONTENT_ID() {
        return CONTENT_ID;
    }

    public String getTITLE() {
        return TITLE;
    }
}
