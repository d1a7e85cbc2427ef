/*
 * Region with two construction paths: the no-arg constructor leaves every field null for filling
 * from outside, while the four-argument one sets id, name, parent id and code.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 区域。parentArea 标记列表首行的上级区域。
 */
public class Region {
    private String AREAID;
    private String AREANAME;
    private String PARENTID;
    private String AREACODE;
    /**
     * Not taken by either constructor, so it starts false and becomes true only through
     * setParentArea.
     */
    private boolean parentArea;

    public Region() {
    }

    public Region(String AREAID, String AREANAME, String PARENTID, String AREACODE) {
        this.AREAID = AREAID;
        this.AREANAME = AREANAME;
        this.PARENTID = PARENTID;
        this.AREACODE = AREACODE;
    }

    public String getAREAID() {
        return AREAID;
    }

    public String getAREANAME() {
        return AREANAME;
    }

    public boolean isParentArea() {
        return parentArea;
    }

    public void setParentArea(boolean parentArea) {
        this.parentArea = parentArea;
    }
}
