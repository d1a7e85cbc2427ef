/*
 * One entry of the share list. ShareListAdapter shows its item name, and its number joined with
 * its creation time.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 共享表单列表的一项
 */
public class ApplyBean {
    private String BSNUM;
    private String PERMNAME;
    private String CREATETIME;

    public String getBSNUM() {
        return BSNUM;
    }

    public String getPERMNAME() {
        return PERMNAME;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }
}
