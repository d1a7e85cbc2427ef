/*
 * Write-only request with mobile, captcha and new password; it has no getters and no validation,
 * so empty or null values pass through unchanged.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 找回密码请求参数（forgotpassword）
 */
public class FindPasswordSendBean {
    private String MOBILE;
    private String CAPTCHA;
    private String PASSWORD;

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setCAPTCHA(String CAPTCHA) {
        this.CAPTCHA = CAPTCHA;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
}
