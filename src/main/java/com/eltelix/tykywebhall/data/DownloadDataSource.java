package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.mvp.main.ProgressResponseBody;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Downloads, such as the app's update package.
 */
public interface DownloadDataSource {

    /**
     * Streams the file at {@code url}; the listener hears how much of it has been read.
     */
    Observable<ResponseBody> downloadApk(String url, ProgressResponseBody.ProgressListener listener);
}
