/*
 * Retrofit endpoints for face login and the liveness check, all POSTs answering RxJava
 * Observables. The two certificate calls send JSON bodies; the liveness check sends a multipart
 * form.
 */
package com.eltelix.tykywebhall.network.api;

import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginResult;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;
import com.eltelix.tykywebhall.bean.SenseResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Face login (certificate query and confirmation) and the liveness check of a photo against a
 * name and id number.
 */
public interface FaceApi {

    @POST("face/queryCert")
    Observable<FaceLoginResult> queryCert(@Body FaceLoginSendBean sendBean);

    @POST("face/confirmCert")
    Observable<FaceLoginResult> confirmCert(@Body ConfirmCertSendBean sendBean);

    /**
     * name and idnumber go as text parts. file is a photo part the caller builds complete, with
     * its own part name.
     */
    @Multipart
    @POST("sensetime/verify")
    Observable<SenseResultBean> livenessIdAndPidToAuth(@Part("name") RequestBody name,
            @Part("idnumber") RequestBody idnumber, @Part MultipartBody.Part file);
}
