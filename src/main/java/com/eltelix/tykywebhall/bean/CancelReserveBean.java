/*
 * Set-only request that cancels a reservation, carrying the session token and the reservation's
 * ID.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 取消预约请求参数
 */
public class CancelReserveBean {
    private String token;
    private String ID;

    public void setToken(String token) {
        this.token = token;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
