/*
 * Hands out one shared repository and passes each download request to the remote source, returning
 * that source's Observable unchanged.
 */
package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.mvp.main.ProgressResponseBody;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Downloads; they come from the server.
 */
public class DownloadRepository {

    private static DownloadRepository INSTANCE;

    private final DownloadDataSource localDataSource;
    private final DownloadDataSource remoteDataSource;

    private DownloadRepository(DownloadDataSource localDataSource, DownloadDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The first call fixes both sources, and later calls return that same instance and ignore
     * their arguments. The order is local then remote, the reverse of most repositories in this
     * package.
     */
    public static DownloadRepository getINSTANCE(DownloadDataSource localDataSource, DownloadDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new DownloadRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    public Observable<ResponseBody> downloadApk(String url, ProgressResponseBody.ProgressListener listener) {
        return remoteDataSource.downloadApk(url, listener);
    }
}
