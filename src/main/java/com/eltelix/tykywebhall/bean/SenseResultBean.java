/*
 * Read-only comparison result; the class applies no threshold to verification_score, so deciding a
 * match is left to callers.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 活体与身份证比对返回：code 为 1000 表示比对完成
 */
public class SenseResultBean {
    private int code;
    private double verification_score;
    private String message;

    public int getCode() {
        return code;
    }

    public double getVerification_score() {
        return verification_score;
    }

    public String getMessage() {
        return message;
    }
}
