package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginResult;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;

import io.reactivex.Observable;

/**
 * Face login: whether an id number has a face certificate, then the confirmation of a photo,
 * which answers the account's password. An errno of 100 means success.
 */
public interface FaceLoginDataSource {

    Observable<FaceLoginResult> queryCert(FaceLoginSendBean sendBean);

    Observable<FaceLoginResult> confirmCert(ConfirmCertSendBean sendBean);
}
