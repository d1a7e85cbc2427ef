/*
 * Write-only: the mobile number is set before sending and is not read back here.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 发送短信验证码请求参数（SendCaptcha）
 */
public class AuthCodeSendBean {
    private String MOBILE;

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }
}
