/*
 * Read-only result with three getters; it does not check errno itself, so callers compare
 * getErrno() against the success code.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 刷脸登录返回：errno 为 100 表示成功，rst 为登录用的密码
 */
public class FaceLoginResult {
    private int errno;
    private String errmsg;
    private String rst;

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getRst() {
        return rst;
    }
}
