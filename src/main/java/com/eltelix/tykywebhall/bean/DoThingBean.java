/*
 * Read-only row of the my-cases list, with the same four string fields as Business: number, item
 * name, state and creation time.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 我的办件列表的一项
 */
public class DoThingBean {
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
