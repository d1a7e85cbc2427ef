/*
 * Getter only: the id is read and never set in this class.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 发送验证码的返回：本次验证码的标识，校验和找回密码时带回
 */
public class AuthCodeIds {
    private String ID;

    public String getID() {
        return ID;
    }
}
