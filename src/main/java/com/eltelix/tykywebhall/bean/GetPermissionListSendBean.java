/*
 * Write-only filter request with six string fields, one setter each; none is required by the
 * class, so each filter left unset stays null.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 事项列表请求参数：按名称、主题、网点、证照或可否网上申报筛选某地区的事项
 */
public class GetPermissionListSendBean {
    private String AREAID;
    private String PERMNAME;
    private String THEME;
    private String NETWORKID;
    private String LICENSENAME;
    private String ISONLINE;

    public void setAREAID(String AREAID) {
        this.AREAID = AREAID;
    }

    public void setPERMNAME(String PERMNAME) {
        this.PERMNAME = PERMNAME;
    }

    public void setTHEME(String THEME) {
        this.THEME = THEME;
    }

    public void setNETWORKID(String NETWORKID) {
        this.NETWORKID = NETWORKID;
    }

    public void setLICENSENAME(String LICENSENAME) {
        this.LICENSENAME = LICENSENAME;
    }

    /**
     * A string flag; which values mean yes or no is not defined in this class.
     */
    public void setISONLINE(String ISONLINE) {
        this.ISONLINE = ISONLINE;
    }
}
