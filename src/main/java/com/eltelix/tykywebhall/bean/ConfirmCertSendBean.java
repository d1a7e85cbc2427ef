/*
 * Set-only request for face-login matching: the id number, the app id, a time and a signature, and
 * the scene photo as a String.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 刷脸登录比对请求参数
 */
public class ConfirmCertSendBean {
    private String idNumber;
    private String appId;
    private String time;
    private String sign;
    private String scenePhoto;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setScenePhoto(String scenePhoto) {
        this.scenePhoto = scenePhoto;
    }
}
