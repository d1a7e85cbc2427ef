/*
 * Write-only paging request with the same three fields as the advice and reservation list
 * requests; page number and size are strings, unchecked here.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 我的办件列表请求参数（在办、暂存、退回、办结、补交）
 */
public class GetMyDoThingSendBean {
    private String token;
    private String PAGENO;
    private String PAGESIZE;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPAGENO(String PAGENO) {
        this.PAGENO = PAGENO;
    }

    public void setPAGESIZE(String PAGESIZE) {
        this.PAGESIZE = PAGESIZE;
    }
}
