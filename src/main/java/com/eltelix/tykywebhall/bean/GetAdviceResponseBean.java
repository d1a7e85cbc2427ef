/*
 * Read-only pair of a case number and its approval text, with no setters.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 办件的审批意见
 */
public class GetAdviceResponseBean {
    private String BSNUM;
    private String ADVICE;

    public String getBSNUM() {
        return BSNUM;
    }

    public String getADVICE() {
        return ADVICE;
    }
}
