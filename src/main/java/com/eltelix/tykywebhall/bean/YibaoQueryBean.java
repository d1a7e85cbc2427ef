/*
 * Serializable, read-only insurance record; BALANCE is a string, so no numeric parsing or rounding
 * happens in this class.
 */
package com.eltelix.tykywebhall.bean;

import java.io.Serializable;

/**
 * 医保查询返回
 */
public class YibaoQueryBean implements Serializable {

    /**
     * Fixed at 1L so serialized copies survive compatible edits; changing it breaks loading of
     * older ones.
     */
    private static final long serialVersionUID = 1L;

    private String NAME;
    private String USERPID;
    private String INSURETYPE;
    private String STATE;
    private String BALANCE;

    public String getNAME() {
        return NAME;
    }

    public String getUSERPID() {
        return USERPID;
    }

    public String getINSURETYPE() {
        return INSURETYPE;
    }

    public String getSTATE() {
        return STATE;
    }

    public String getBALANCE() {
        return BALANCE;
    }
}
