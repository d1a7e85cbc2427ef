/*
 * Read-only id and name pair with no setters or constructor.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 在线办件列表的一项
 */
public class OnlineBusinessItemsBean {
    private String ID;
    private String NAME;

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }
}
