/*
 * Read-only holder of one consultation, with its id, title, content and reply, exposed through
 * getters only.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 咨询建议及回复
 */
public class Advice {
    private String ID;
    private String TITLE;
    private String CONTENT;
    private String REPLY;

    public String getID() {
        return ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getREPLY() {
        return REPLY;
    }
}
