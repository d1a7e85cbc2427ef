/*
 * One dissatisfaction reason, with its id and text, read through getters only.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 不满意原因
 */
public class BMYReasonBean {
    private String ID;
    private String REASON;

    public String getID() {
        return ID;
    }

    public String getREASON() {
        return REASON;
    }
}
