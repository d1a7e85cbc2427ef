/*
 * Write-only request pairing an item id and a group id with paging strings; nothing here validates
 * or defaults them, so an unset field stays null.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 共享表单列表请求参数
 */
public class GetApplyListSendBean {
    private String PERMID;
    private String P_GROUP_ID;
    private String PAGENO;
    private String PAGESIZE;

    public void setPERMID(String PERMID) {
        this.PERMID = PERMID;
    }

    public void setP_GROUP_ID(String P_GROUP_ID) {
        this.P_GROUP_ID = P_GROUP_ID;
    }

    public void setPAGENO(String PAGENO) {
        this.PAGENO = PAGENO;
    }

    public void setPAGESIZE(String PAGESIZE) {
        this.PAGESIZE = PAGESIZE;
    }
}
