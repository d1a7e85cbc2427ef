/*
 * Write-only request with token, title and content; no length or emptiness checks are done in this
 * class.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 提交咨询建议请求参数
 */
public class SubmitAdviceSendBean {
    private String token;
    private String TITLE;
    private String CONTENT;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}
