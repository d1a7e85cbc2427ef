/*
 * One shared device-side face-login source. Both checks give null rather than an Observable, and
 * FaceLoginRepository sends them to the remote source instead.
 */
package com.eltelix.tykywebhall.data.local;

import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginResult;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;
import com.eltelix.tykywebhall.data.FaceLoginDataSource;

import io.reactivex.Observable;

/**
 * Local side of FaceLoginDataSource: the checks are made on the server only.
 */
public class LocalFaceLoginSource implements FaceLoginDataSource {

    private static LocalFaceLoginSource INSTANCE;

    /**
     * Creates the single instance on the first call. There are no arguments, so every caller gets
     * the same object.
     */
    public static LocalFaceLoginSource getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new LocalFaceLoginSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<FaceLoginResult> queryCert(FaceLoginSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<FaceLoginResult> confirmCert(ConfirmCertSendBean sendBean) {
        return null;
    }
}
