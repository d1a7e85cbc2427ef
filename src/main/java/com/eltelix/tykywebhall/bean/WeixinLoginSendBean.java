/*
 * Write-only request whose single field is an OPENID string.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 微信登录请求参数（loginForWeiXin）
 */
public class WeixinLoginSendBean {
    private String OPENID;

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }
}
