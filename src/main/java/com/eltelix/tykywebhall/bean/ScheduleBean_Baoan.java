/*
 * Read-only case progress: three strings plus a list of Log steps; getLOGS returns the list
 * itself, which is null if never filled.
 */
package com.eltelix.tykywebhall.bean;

import java.util.List;

/**
 * 办件进度：办件信息和各环节
 */
public class ScheduleBean_Baoan {
    private String BSNUM;
    private String PERMNAME;
    private String STATE;
    private List<Log> LOGS;

    public String getBSNUM() {
        return BSNUM;
    }

    public String getPERMNAME() {
        return PERMNAME;
    }

    public String getSTATE() {
        return STATE;
    }

    public List<Log> getLOGS() {
        return LOGS;
    }
}
