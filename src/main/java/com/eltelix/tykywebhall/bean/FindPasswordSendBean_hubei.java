/*
 * Same fields as the plain find-password request plus ID; all four are write-only strings that
 * this class never validates.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 找回密码请求参数（CheckCaptchaComon、forgotpassword），ID 为发送验证码时返回的标识
 */
public class FindPasswordSendBean_hubei {
    private String MOBILE;
    private String CAPTCHA;
    /**
     * Stays null unless setID is called; nothing here rejects a missing ID.
     */
    private String ID;
    private String PASSWORD;

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setCAPTCHA(String CAPTCHA) {
        this.CAPTCHA = CAPTCHA;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
}
