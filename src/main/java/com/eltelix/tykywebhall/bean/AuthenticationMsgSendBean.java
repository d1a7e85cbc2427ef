/*
 * Set-only request that saves a user's authentication: the PID, the type of authentication and an
 * AuthenMsgBean holding the details.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 保存用户认证信息请求参数
 */
public class AuthenticationMsgSendBean {
    private String PID;
    private String AUTH_TYPE;
    private AuthenMsgBean AUTH_MSG;

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setAUTH_TYPE(String AUTH_TYPE) {
        this.AUTH_TYPE = AUTH_TYPE;
    }

    public void setAUTH_MSG(AuthenMsgBean AUTH_MSG) {
        this.AUTH_MSG = AUTH_MSG;
    }
}
