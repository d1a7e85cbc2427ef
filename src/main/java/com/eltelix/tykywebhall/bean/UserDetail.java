package com.eltelix.tykywebhall.bean;

/**
 * The logged-in user's personal details. USER_ names are a person's, AGE_ names a company's agent.
 */
public class UserDetail {

    private String USER_NAME;
    private String USER_GENDER;
    private String USER_PID;
    private String USER_MOBILE;
    private String USER_EMAIL;
    private String CERTIFICATETYPE;
    private String AGE_NAME;
    private String AGE_PID;
    /**
     * Whether these details are up to date with the server; cleared when the user changes them.
     */
    private boolean isGet;

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getUSER_GENDER() {
        return USER_GENDER;
    }

    public String getUSER_PID() {
        return USER_PID;
    }

    public String getUSER_MOBILE() {
        return USER_MOBILE;
    }

    public void setUSER_MOBILE(String USER_MOBILE) {
        this.USER_MOBILE = USER_MOBILE;
    }

    public String getUSER_EMAIL() {
        return USER_EMAIL;
    }

    public void setUSER_EMAIL(String USER_EMAIL) {
        this.USER_EMAIL = USER_EMAIL;
    }

    public String getCERTIFICATETYPE() {
        return CERTIFICATETYPE;
    }

    public String getAGE_NAME() {
        return AGE_NAME;
    }

    public void setAGE_NAME(String AGE_NAME) {
        this.AGE_NAME = AGE_NAME;
    }

    public String getAGE_PID() {
        return AGE_PID;
    }

    public void setGet(boolean get) {
        isGet = get;
    }
}
