/*
 * Serializable service point with a fixed serialVersionUID; POSITION is the only field with a
 * setter, the other three are read-only.
 */
package com.eltelix.tykywebhall.bean;

import java.io.Serializable;

/**
 * 网点
 */
public class NetWorkBean implements Serializable {

    /**
     * Keeping this at 1L lets serialized copies load after compatible edits; changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String ID;
    private String NETWORKNAME;
    private String DEPTNAME;
    private String POSITION;

    public String getID() {
        return ID;
    }

    public String getNETWORKNAME() {
        return NETWORKNAME;
    }

    public String getDEPTNAME() {
        return DEPTNAME;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }
}
