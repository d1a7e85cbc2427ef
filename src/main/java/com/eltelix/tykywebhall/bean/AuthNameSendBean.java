/*
 * Name-verification request. The token can only be set, while name and idCard also have getters.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 实名认证请求参数（authIdCard）
 */
public class AuthNameSendBean {
    private String token;
    private String name;
    private String idCard;

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
