/*
 * Keeps one shared repository and forwards both face-login steps, the certificate query and the
 * photo confirmation, to the remote source, returning its Observables as they are.
 */
package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginResult;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;

import io.reactivex.Observable;

/**
 * Face login; the checks come from the server.
 */
public class FaceLoginRepository {

    private static FaceLoginRepository INSTANCE;

    private final FaceLoginDataSource remoteDataSource;
    private final FaceLoginDataSource localDataSource;

    private FaceLoginRepository(FaceLoginDataSource remoteDataSource, FaceLoginDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Arguments are remote then local. Only the first call's pair is kept, and later calls get the
     * same instance whatever they pass.
     */
    public static FaceLoginRepository getINSTANCE(FaceLoginDataSource remoteDataSource, FaceLoginDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new FaceLoginRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    public Observable<FaceLoginResult> queryCert(FaceLoginSendBean sendBean) {
        return remoteDataSource.queryCert(sendBean);
    }

    /**
     * Like queryCert, this goes to the remote source, so no answer comes from the device.
     */
    public Observable<FaceLoginResult> confirmCert(ConfirmCertSendBean sendBean) {
        return remoteDataSource.confirmCert(sendBean);
    }
}
