/*
 * Write-only request whose single field is the user token.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 只带用户 token 的请求参数
 */
public class SendUserBean {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
