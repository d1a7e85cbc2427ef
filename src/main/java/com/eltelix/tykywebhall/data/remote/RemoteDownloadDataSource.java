/*
 * Holds one shared RemoteDownloadDataSource. Its downloadApk passes the url to the download API
 * that NetWork provides for the given progress listener, and returns the raw ResponseBody stream
 * for the caller to consume.
 */
package com.eltelix.tykywebhall.data.remote;

import com.eltelix.tykywebhall.data.DownloadDataSource;
import com.eltelix.tykywebhall.mvp.main.ProgressResponseBody;
import com.eltelix.tykywebhall.network.post.NetWork;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Remote side of DownloadDataSource: streams through NetWork's download API.
 */
public class RemoteDownloadDataSource implements DownloadDataSource {

    private static RemoteDownloadDataSource INSTANCE;

    public static RemoteDownloadDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteDownloadDataSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<ResponseBody> downloadApk(String url, ProgressResponseBody.ProgressListener listener) {
        // The listener is handed to NetWork.getDownloadApi on every call, so each download is tied
        // to the listener the caller passed in.
        return NetWork.getDownloadApi(listener).download(url);
    }
}
