/*
 * Hands out Retrofit API instances for the server at UrlConstants.BASE_URL. One shared Retrofit
 * serves the login, account, zhengwu and face APIs; it is built with a default OkHttpClient, Gson
 * conversion and RxJava2 call adapters. The download API instead gets its own Retrofit, on a
 * client whose interceptor wraps each body to report progress.
 */
package com.eltelix.tykywebhall.network.post;

import com.eltelix.tykywebhall.constants.UrlConstants;
import com.eltelix.tykywebhall.mvp.main.ProgressResponseBody;
import com.eltelix.tykywebhall.network.api.DownloadApi;
import com.eltelix.tykywebhall.network.api.FaceApi;
import com.eltelix.tykywebhall.network.api.LoginApi;
import com.eltelix.tykywebhall.network.api.UserCrossServerApi;
import com.eltelix.tykywebhall.network.api.ZhengwuApi;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit APIs of the server at {@link UrlConstants#BASE_URL} (Gson bodies, RxJava2 calls).
 */
public class NetWork {

    /**
     * Shared instance, read and replaced only inside the synchronized retrofit().
     */
    private static Retrofit retrofit;

    /**
     * synchronized so that concurrent callers cannot build two instances at once.
     */
    private static synchronized Retrofit retrofit() {
        // the base address is a setting: build again when it has changed
        if (retrofit == null || !retrofit.baseUrl().toString().equals(UrlConstants.BASE_URL)) {
            // Each rebuild uses a fresh default OkHttpClient.
            retrofit = build(new OkHttpClient());
        }
        return retrofit;
    }

    private static Retrofit build(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(UrlConstants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static LoginApi getLoginApi_guizhou() {
        // A new proxy is created on each call, and it stays tied to the base address in use at
        // that moment.
        return retrofit().create(LoginApi.class);
    }

    public static UserCrossServerApi getUserCrossServerApi() {
        return retrofit().create(UserCrossServerApi.class);
    }

    public static ZhengwuApi getZhengwuApi() {
        return retrofit().create(ZhengwuApi.class);
    }

    public static FaceApi getFaceApi() {
        return retrofit().create(FaceApi.class);
    }

    /**
     * A download API whose response bodies report their progress to the listener.
     */
    public static DownloadApi getDownloadApi(final ProgressResponseBody.ProgressListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // The real response body is wrapped in a ProgressResponseBody with the
                    // listener, so progress is reported as the caller reads the body.
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                })
                .build();
        // Built on each call and never cached, because each download has its own listener.
        return build(client).create(DownloadApi.class);
    }
}
