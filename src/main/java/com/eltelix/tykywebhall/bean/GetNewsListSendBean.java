/*
 * Write-only request selecting news by area and channel, with paging; the four strings are stored
 * as given and never validated here.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 新闻列表请求参数
 */
public class GetNewsListSendBean {
    private String AREAID;
    private String CHANNEL_ID;
    private String PAGENO;
    private String PAGESIZE;

    public void setAREAID(String AREAID) {
        this.AREAID = AREAID;
    }

    public void setCHANNEL_ID(String CHANNEL_ID) {
        this.CHANNEL_ID = CHANNEL_ID;
    }

    public void setPAGENO(String PAGENO) {
        this.PAGENO = PAGENO;
    }

    public void setPAGESIZE(String PAGESIZE) {
        this.PAGESIZE = PAGESIZE;
    }
}
