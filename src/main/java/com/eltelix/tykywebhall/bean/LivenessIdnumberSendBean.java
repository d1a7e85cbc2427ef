/*
 * Mutable request with getters and setters for name, id number and photo path; the path is a plain
 * string, so the class never checks that the file exists or is readable.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 活体比对请求参数：姓名、身份证号和现场照片文件
 */
public class LivenessIdnumberSendBean {
    private String name;
    private String idnumber;
    private String filePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
