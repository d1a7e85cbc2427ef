/*
 * Write-only paging request: a token plus PAGENO and PAGESIZE, both kept as strings, so checks
 * such as a positive page size are not made here.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 我的咨询建议列表请求参数
 */
public class GetAdviceListSendBean {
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
