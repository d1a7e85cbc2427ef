/*
 * Set-only request used for both binding and unbinding, carrying the session token and the OPENID.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 绑定 / 解绑微信请求参数（boundWeiXin、unbundleWeiXin）
 */
public class BoundWeixinSendBean {
    private String token;
    private String OPENID;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }
}
