/*
 * Write-only username and password pair; neither value is checked or transformed by this class.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 登录请求参数（newLogin）
 */
public class NewLoginSendBean {
    private String USERNAME;
    private String PASSWORD;

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
}
