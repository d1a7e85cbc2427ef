/*
 * Holds one shared LocalPushDataSource. getInstance creates it on the first call and returns that
 * same object on every later call.
 */
package com.eltelix.tykywebhall.data.local;

import com.eltelix.tykywebhall.data.PushDataSource;

/**
 * Local side of PushDataSource.
 */
public class LocalPushDataSource implements PushDataSource {

    private static LocalPushDataSource INSTANCE;

    public static LocalPushDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalPushDataSource();
        }
        return INSTANCE;
    }
}
