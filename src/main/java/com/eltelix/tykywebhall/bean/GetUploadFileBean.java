/*
 * Read-only holder of the returned file id, with no setter.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 上传文件返回
 */
public class GetUploadFileBean {
    private String FILEID;

    public String getFILEID() {
        return FILEID;
    }
}
