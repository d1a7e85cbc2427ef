package com.eltelix.tykywebhall;

/**
 * Values kept for the current run.
 */
public class MyAppliction {

    /**
     * Area whose licences the licence list shows.
     */
    public static String FILTER_AREAID;
}
