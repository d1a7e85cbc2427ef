/*
 * Holds one shared RemotePushDataSource. getInstance creates it on its first call and returns that
 * same object on every later call.
 */
package com.eltelix.tykywebhall.data.remote;

import com.eltelix.tykywebhall.data.PushDataSource;

/**
 * Remote side of PushDataSource.
 */
public class RemotePushDataSource implements PushDataSource {

    private static RemotePushDataSource INSTANCE;

    public static RemotePushDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemotePushDataSource();
        }
        return INSTANCE;
    }
}
