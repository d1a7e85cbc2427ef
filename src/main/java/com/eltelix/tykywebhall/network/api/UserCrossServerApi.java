/*
 * Retrofit endpoints for account work: user level, face and id-card authentication, login and
 * registration. Each one POSTs its send bean as a JSON body and answers a BaseResponseReturnValue
 * that wraps the typed result.
 */
package com.eltelix.tykywebhall.network.api;

import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.AuthIdCardSendBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.FaceAuthResponseBean;
import com.eltelix.tykywebhall.bean.FaceAuthSendBean;
import com.eltelix.tykywebhall.bean.RegisterSendBean;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.bean.UserLevelResponseBean;
import com.eltelix.tykywebhall.bean.UserLevelSendBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account calls that take and answer JSON bodies.
 */
public interface UserCrossServerApi {

    @POST("api/cross/userLevel")
    Observable<BaseResponseReturnValue<UserLevelResponseBean>> getUserLevel(@Body UserLevelSendBean sendBean);

    @POST("api/cross/faceAuth")
    Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doFaceAuth(@Body FaceAuthSendBean sendBean);

    /**
     * Answers the same response type as the face authentication.
     */
    @POST("api/cross/idCardAuth")
    Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doIdCardAuth(@Body AuthIdCardSendBean sendBean);

    /**
     * The payload is declared only as Object, so its shape is left to the caller.
     */
    @POST("api/cross/login")
    Observable<BaseResponseReturnValue<Object>> attemptLoginChangchun(@Body AttemptLoginSendBean sendBean);

    /**
     * The reply wraps a User.
     */
    @POST("api/cross/register")
    Observable<BaseResponseReturnValue<User>> registerChangchun(@Body RegisterSendBean sendBean);
}
