/*
 * Set-only request that registers a personal account: the login name, password and mobile number,
 * plus USER_NAME and USER_PID. Nothing is read back in this class.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 个人注册请求参数（registerUser）
 */
public class BaoanPersonalRegisterBean {
    private String USERNAME;
    private String PASSWORD;
    private String MOBILE;
    private String USER_NAME;
    private String USER_PID;

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_PID(String USER_PID) {
        this.USER_PID = USER_PID;
    }
}
