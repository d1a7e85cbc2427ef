/*
 * Getter-only counts of cases per state. Because the fields are ints, a count that is never set
 * stays 0 rather than null.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 各状态办件数：在办、暂存、退回、办结、补交
 */
public class BJNumBean {
    private int ZBJ;
    private int ZCJ;
    private int THJ;
    private int BJJ;
    private int BUJJ;

    public int getZBJ() {
        return ZBJ;
    }

    public int getZCJ() {
        return ZCJ;
    }

    public int getTHJ() {
        return THJ;
    }

    public int getBJJ() {
        return BJJ;
    }

    public int getBUJJ() {
        return BUJJ;
    }
}
