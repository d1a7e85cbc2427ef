/*
 * Read-only group id and name pair; both stay null unless filled from outside.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 事项的分组
 */
public class PermGroup {
    private String P_GROUP_ID;
    private String P_GROUP_NAME;

    public String getP_GROUP_ID() {
        return P_GROUP_ID;
    }

    public String getP_GROUP_NAME() {
        return P_GROUP_NAME;
    }
}
