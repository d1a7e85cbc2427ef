/*
 * Write-only request holding id number, app id, time and sign as plain strings; the class computes
 * nothing, so sign is whatever the caller sets.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 刷脸登录查询是否已认证的请求参数
 */
public class FaceLoginSendBean {
    private String idNumber;
    private String appId;
    private String time;
    private String sign;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Stored as given; no time format is enforced here.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
