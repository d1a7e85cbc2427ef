/*
 * Keeps one shared repository and sends each live-photo check to the remote source, returning the
 * SenseResultBean Observable as that source gives it.
 */
package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.bean.LivenessIdnumberSendBean;
import com.eltelix.tykywebhall.bean.SenseResultBean;

import io.reactivex.Observable;

/**
 * The live-photo check; it comes from the server.
 */
public class SenseTimeRepository {

    private static SenseTimeRepository INSTANCE;

    private final SenseTimeDataSource remoteDataSource;
    private final SenseTimeDataSource localDataSource;

    private SenseTimeRepository(SenseTimeDataSource remoteDataSource, SenseTimeDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Remote comes first in the arguments. Only the first call builds the instance, so a later
     * call cannot swap in other sources.
     */
    public static SenseTimeRepository getINSTANCE(SenseTimeDataSource remoteDataSource, SenseTimeDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SenseTimeRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    /**
     * Nothing is checked on the device.
     */
    public Observable<SenseResultBean> livenessIdAndPidToAuth(LivenessIdnumberSendBean sendBean) {
        return remoteDataSource.livenessIdAndPidToAuth(sendBean);
    }
}
