/*
 * Write-only request that identifies the account by USER_ID alone, with no token or old password
 * field.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 按用户 id 设置新密码请求参数（modifyPasswordByUserid）
 */
public class SetNewPasswordBean {
    private String USER_ID;
    private String PASSWORD;

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
}
