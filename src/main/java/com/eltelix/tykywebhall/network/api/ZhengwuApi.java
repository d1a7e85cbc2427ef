/*
 * Retrofit endpoints for the version check and for multipart file uploads.
 */
package com.eltelix.tykywebhall.network.api;

import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.CheckVersionBean;
import com.eltelix.tykywebhall.bean.GetUploadFileBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The app's version information and file uploads.
 */
public interface ZhengwuApi {

    @GET
    Observable<CheckVersionBean> checkVersion(@Url String url);

    /**
     * Each map entry becomes one multipart part, named by its key.
     */
    @Multipart
    @POST("api/file/upload")
    Observable<BaseResponseReturnValue<GetUploadFileBean>> uploadFile(@PartMap Map<String, RequestBody> params);
}
