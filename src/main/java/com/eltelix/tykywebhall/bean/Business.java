/*
 * Read-only details of one case: its number, item name, state and creation time, all kept as
 * strings.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 办件详情
 */
public class Business {
    private String BSNUM;
    private String PERMNAME;
    private String STATE;
    private String CREATETIME;

    public String getBSNUM() {
        return BSNUM;
    }

    public String getPERMNAME() {
        return PERMNAME;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }
}
