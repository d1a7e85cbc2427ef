/*
 * Write-only request pairing the user token with one case number, BSNUM.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 按办件编号取办件 / 审批意见的请求参数
 */
public class GetWebhallBusinessSendBean {
    private String token;
    private String BSNUM;

    public void setToken(String token) {
        this.token = token;
    }

    public void setBSNUM(String BSNUM) {
        this.BSNUM = BSNUM;
    }
}
