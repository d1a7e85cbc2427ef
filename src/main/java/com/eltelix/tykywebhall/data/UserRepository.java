/*
 * Keeps one shared repository over a remote and a local account source. Logins and real-name
 * checks go to the server, while saving and reading the account and password go to the device.
 * Each method forwards its arguments unchanged and returns the source's result.
 */
package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.AuthNameSendBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.User;

import io.reactivex.Observable;

/**
 * Accounts: server calls go to the remote source, the saved account and password to the local
 * one.
 */
public class UserRepository {

    private static UserRepository INSTANCE;

    private final UserDataSource remoteDataSource;
    private final UserDataSource localDataSource;

    private UserRepository(UserDataSource remoteDataSource, UserDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Remote comes first and local second; swapping them would send logins to the device source.
     * Only the first call builds the instance.
     */
    public static UserRepository getInstance(UserDataSource remoteDataSource, UserDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UserRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    public Observable<BaseResponseReturnValue<User>> attemptLogin(AttemptLoginSendBean sendBean) {
        return remoteDataSource.attemptLogin(sendBean);
    }

    public Observable<BaseResponseReturnValue<Object>> authRealName(AuthNameSendBean sendBean) {
        return remoteDataSource.authRealName(sendBean);
    }

    /**
     * Returns nothing, so the caller gets no signal of success or failure.
     */
    public void saveAccountAndPassword(String account, String password, boolean isPhoneLogin, boolean isAutoLogin) {
        localDataSource.saveAccountAndPassword(account, password, isPhoneLogin, isAutoLogin);
    }

    public Observable<String> getAccount(boolean isPhoneLogin) {
        return localDataSource.getAccount(isPhoneLogin);
    }

    /**
     * Reads from the device only; no server call is made.
     */
    public Observable<String[]> getAccountForAutoLogin(boolean isPhoneLogin) {
        return localDataSource.getAccountForAutoLogin(isPhoneLogin);
    }
}
