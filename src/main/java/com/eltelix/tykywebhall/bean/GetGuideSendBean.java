/*
 * Write-only request holding one item id, PERMID, set by its setter.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 办事指南 / 事项分组请求参数
 */
public class GetGuideSendBean {
    private String PERMID;

    public void setPERMID(String PERMID) {
        this.PERMID = PERMID;
    }
}
