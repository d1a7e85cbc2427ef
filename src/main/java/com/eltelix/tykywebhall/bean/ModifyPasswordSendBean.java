/*
 * Write-only request carrying the token, old password and new password; the class neither compares
 * the two passwords nor checks either for null.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 修改密码请求参数
 */
public class ModifyPasswordSendBean {
    private String token;
    private String OLDPASSWORD;
    private String PASSWORD;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOLDPASSWORD(String OLDPASSWORD) {
        this.OLDPASSWORD = OLDPASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
}
