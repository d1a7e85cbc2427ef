/*
 * Keeps one shared repository. Of the data source's calls it offers only modifyUserInfo, which it
 * hands to the remote source, returning that Observable unchanged.
 */
package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.ModifyUserInfoSendBean;

import io.reactivex.Observable;

/**
 * A user's own things; they come from the server.
 */
public class MyStuffRepository {

    private static MyStuffRepository INSTANCE;

    private final MyStuffDataSource remoteDataSource;
    private final MyStuffDataSource localDataSource;

    private MyStuffRepository(MyStuffDataSource remoteDataSource, MyStuffDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Takes remote then local. The first call's pair is kept in the static field for as long as
     * the class stays loaded, and later arguments are ignored.
     */
    public static MyStuffRepository getInstance(MyStuffDataSource remoteDataSource, MyStuffDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new MyStuffRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    public Observable<BaseResponseReturnValue<String>> modifyUserInfo(ModifyUserInfoSendBean sendBean) {
        return remoteDataSource.modifyUserInfo(sendBean);
    }
}
