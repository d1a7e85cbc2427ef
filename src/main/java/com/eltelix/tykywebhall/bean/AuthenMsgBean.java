/*
 * Nested in AuthenticationMsgSendBean as its AUTH_MSG, and set-only.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 认证信息：视频认证结果和身份证号
 */
public class AuthenMsgBean {
    private VideoCKBean videoCK;
    private String pid;

    public void setVideoCK(VideoCKBean videoCK) {
        this.videoCK = videoCK;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
