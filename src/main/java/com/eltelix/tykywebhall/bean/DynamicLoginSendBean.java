/*
 * Write-only pair of mobile number and captcha: two setters fill it, and the class offers no
 * getters.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 短信验证码登录请求参数（loginByCaptcha）
 */
public class DynamicLoginSendBean {
    private String MOBILE;
    private String CAPTCHA;

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setCAPTCHA(String CAPTCHA) {
        this.CAPTCHA = CAPTCHA;
    }
}
