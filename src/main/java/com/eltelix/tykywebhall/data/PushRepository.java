/*
 * Keeps one shared repository built from a local and a remote push source; it exposes no calls of
 * its own.
 */
package com.eltelix.tykywebhall.data;

/**
 * Pushed news, from the device and the server.
 */
public class PushRepository {

    private static PushRepository INSTANCE;

    private final PushDataSource localDataSource;
    private final PushDataSource remoteDataSource;

    private PushRepository(PushDataSource localDataSource, PushDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Takes local then remote. Later calls return the first instance and ignore their arguments.
     */
    public static PushRepository getINSTANCE(PushDataSource localDataSource, PushDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new PushRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }
}
