/*
 * Forwards face-login certificate calls to NetWork's face API. queryCert and confirmCert each pass
 * their send bean straight through and return the API's Observable unchanged, so scheduling and
 * error handling stay with the subscriber. One instance is shared through getINSTANCE, created on
 * first use.
 */
package com.eltelix.tykywebhall.data.remote;

import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginResult;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;
import com.eltelix.tykywebhall.data.FaceLoginDataSource;
import com.eltelix.tykywebhall.network.post.NetWork;

import io.reactivex.Observable;

/**
 * Remote side of FaceLoginDataSource, through NetWork's face API.
 */
public class RemoteFaceLoginSource implements FaceLoginDataSource {

    private static RemoteFaceLoginSource INSTANCE;

    public static RemoteFaceLoginSource getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteFaceLoginSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<FaceLoginResult> queryCert(FaceLoginSendBean sendBean) {
        // No mapping or validation happens here; whatever the face API emits for the bean reaches
        // the caller as is.
        return NetWork.getFaceApi().queryCert(sendBean);
    }

    @Override
    public Observable<FaceLoginResult> confirmCert(ConfirmCertSendBean sendBean) {
        return NetWork.getFaceApi().confirmCert(sendBean);
    }
}
