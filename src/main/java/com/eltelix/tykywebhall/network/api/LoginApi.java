package com.eltelix.tykywebhall.network.api;

import com.eltelix.tykywebhall.bean.LoginResponseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login of the provincial account system: form fields in, state and user out.
 */
public interface LoginApi {

    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginResponseBean> login(@FieldMap Map<String, String> map);
}
