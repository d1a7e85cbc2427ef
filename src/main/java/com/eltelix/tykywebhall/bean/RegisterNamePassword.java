/*
 * Immutable account and password pair: both fields are assigned once in the constructor and
 * exposed only through getters, so a receiver cannot alter the event.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 注册成功后带回登录页的账号和密码（EventBus 事件）
 */
public class RegisterNamePassword {
    private String registerAccount;
    private String registerPassword;

    public RegisterNamePassword(String registerAccount, String registerPassword) {
        this.registerAccount = registerAccount;
        this.registerPassword = registerPassword;
    }

    public String getRegisterAccount() {
        return registerAccount;
    }

    public String getRegisterPassword() {
        return registerPassword;
    }
}
