/*
 * Version-check reply, read through getters only. verCode is text and fileSize a long, and the
 * reply also carries the download address and the notes on new features.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 版本检查返回
 */
public class CheckVersionBean {
    private String verCode;
    private long fileSize;
    private String resourceUrl;
    private String newFeatures;

    public String getVerCode() {
        return verCode;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getNewFeatures() {
        return newFeatures;
    }
}
