/*
 * Set-only request that deletes a saved draft case, identified by its BSNUM, together with the
 * session token.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 删除暂存件请求参数
 */
public class DeleteZCJSendBean {
    private String token;
    private String BSNUM;

    public void setToken(String token) {
        this.token = token;
    }

    public void setBSNUM(String BSNUM) {
        this.BSNUM = BSNUM;
    }
}
