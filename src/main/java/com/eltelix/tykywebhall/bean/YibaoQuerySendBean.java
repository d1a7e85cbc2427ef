/*
 * Write-only request pairing a personal id with the user token.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 医保查询请求参数
 */
public class YibaoQuerySendBean {
    private String USERPID;
    private String token;

    public void setUSERPID(String USERPID) {
        this.USERPID = USERPID;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
