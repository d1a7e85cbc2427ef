/*
 * Holds one shared LocalSenseTimeDataSource. getINSTANCE creates it lazily on the first call and
 * hands back that same object afterwards; the liveness check itself goes through the remote
 * source.
 */
package com.eltelix.tykywebhall.data.local;

import com.eltelix.tykywebhall.bean.LivenessIdnumberSendBean;
import com.eltelix.tykywebhall.bean.SenseResultBean;
import com.eltelix.tykywebhall.data.SenseTimeDataSource;

import io.reactivex.Observable;

/**
 * Local side of SenseTimeDataSource: the check is made on the server only.
 */
public class LocalSenseTimeDataSource implements SenseTimeDataSource {

    private static LocalSenseTimeDataSource INSTANCE;

    /**
     * Lazily creates the instance on the first call; later calls return the object stored in
     * INSTANCE.
     */
    public static LocalSenseTimeDataSource getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new LocalSenseTimeDataSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<SenseResultBean> livenessIdAndPidToAuth(LivenessIdnumberSendBean sendBean) {
        return null;
    }
}
