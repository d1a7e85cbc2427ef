/*
 * Write-only registration request with mobile, password, real name and personal id; unlike
 * RegisterSendBean it has no separate USERNAME field.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 个人手机号注册请求参数（registerUserByPhone）
 */
public class PersonalRegisterBean {
    private String MOBILE;
    private String PASSWORD;
    private String USER_NAME;
    /**
     * Kept as a string, so leading zeros or a trailing letter survive unchanged.
     */
    private String USER_PID;

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_PID(String USER_PID) {
        this.USER_PID = USER_PID;
    }
}
