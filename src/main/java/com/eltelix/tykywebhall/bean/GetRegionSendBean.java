/*
 * Write-only request holding the single PARENTID string.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 按上级 id 取区域列表的请求参数
 */
public class GetRegionSendBean {
    private String PARENTID;

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }
}
