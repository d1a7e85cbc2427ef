/*
 * Write-only rating request with token, case number, satisfaction and comment text; SATISFACTION
 * is a string, so its accepted values are not fixed here.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 办件评价请求参数
 */
public class SendCommentBean {
    private String token;
    private String BSNUM;
    private String SATISFACTION;
    private String CONTENT;

    public void setToken(String token) {
        this.token = token;
    }

    public void setBSNUM(String BSNUM) {
        this.BSNUM = BSNUM;
    }

    public void setSATISFACTION(String SATISFACTION) {
        this.SATISFACTION = SATISFACTION;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}
