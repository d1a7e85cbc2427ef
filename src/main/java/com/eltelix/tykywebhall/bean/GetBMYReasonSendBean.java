/*
 * Write-only request whose sole field is the user token.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 不满意原因列表请求参数
 */
public class GetBMYReasonSendBean {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
