/*
 * Mostly mutable user record: most fields have both getter and setter, but USERNAME and AUTHLEVEL
 * are write-only and TOKEN is read-only.
 */
package com.eltelix.tykywebhall.bean;

/**
 * The logged-in user as the server returns it on login.
 */
public class User {

    private String USER_ID;
    private String USERNAME;
    private String REALNAME;
    /**
     * "1" a person, "2" a company.
     */
    private String TYPE;
    /**
     * Identity card or company code.
     */
    private String CODE;
    private String MOBILE;
    private String EMAIL;
    /**
     * No setter, so TOKEN keeps whatever value it was given from outside the class and cannot be
     * replaced through this class.
     */
    private String TOKEN;
    /**
     * Write-only here: setAUTHLEVEL stores a string, and no getter reads it back.
     */
    private String AUTHLEVEL;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    /**
     * Returns the raw string, and other values are not rejected, so compare with equals against
     * "1" or "2" rather than ==.
     */
    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setAUTHLEVEL(String AUTHLEVEL) {
        this.AUTHLEVEL = AUTHLEVEL;
    }
}
