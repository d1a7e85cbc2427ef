/*
 * One shared instance of the device-side download source, whose downloadApk gives null instead of
 * an Observable.
 */
package com.eltelix.tykywebhall.data.local;

import com.eltelix.tykywebhall.data.DownloadDataSource;
import com.eltelix.tykywebhall.mvp.main.ProgressResponseBody;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Local side of DownloadDataSource: nothing is downloaded from the device.
 */
public class LocalDownloadDataSource implements DownloadDataSource {

    private static LocalDownloadDataSource INSTANCE;

    /**
     * Creates the instance on the first call and returns that same instance on every call after.
     */
    public static LocalDownloadDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalDownloadDataSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<ResponseBody> downloadApk(String url, ProgressResponseBody.ProgressListener listener) {
        return null;
    }
}
