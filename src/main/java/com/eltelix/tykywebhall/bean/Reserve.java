/*
 * Read-only reservation record; RESERVEDATE and STATE are plain strings, so no date parsing or
 * state mapping happens in this class.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 预约
 */
public class Reserve {
    private String ID;
    private String PERMNAME;
    private String RESERVEDATE;
    private String STATE;

    public String getID() {
        return ID;
    }

    public String getPERMNAME() {
        return PERMNAME;
    }

    public String getRESERVEDATE() {
        return RESERVEDATE;
    }

    public String getSTATE() {
        return STATE;
    }
}
