/*
 * Declares the calls between the login screens and their presenter. The view side shows progress
 * and dialogs, reports the login result and a sent auth code, starts the countdown and the
 * follow-up screens, and fills in saved credentials. The presenter side covers password, code and
 * map-based logins, the camera permission, saving and reading credentials, and sending the auth
 * code.
 */
package com.eltelix.tykywebhall.mvp.login;

import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.DynamicLoginSendBean;

import java.util.Map;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * MVP contract of the login screen and the code-login page.
 */
public interface LoginContract {

    interface View extends MvpView {
        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void showDialog(String msg);

        void sendAuthCodeSuccess();

        void loginResult(Object response);

        void startCount();

        void showAccount(String account);

        void showAccountAndPassword(String account, String password);

        void showSetPermissionDialog();

        void startOcrCaptureActivity();

        void startCompleteUserInfo(Map data);
    }

    interface Presenter extends MvpPresenter {
        /**
         * isPhone chooses between the two login kinds; the same choice appears as isPhoneLogin in
         * the credential calls below.
         */
        void login(boolean isPhone, String account, String password);

        void attemptLogin(boolean isPhone, AttemptLoginSendBean sendBean);

        void checkCameraPermissions();

        void dynamicLogin(DynamicLoginSendBean sendBean);

        void saveAccountAndPassword(String account, String password, boolean isPhoneLogin, boolean isAutoLogin);

        void sendAuthCode(String mobile);

        void getAccount(boolean isPhoneLogin);

        void getAccountAndPassword(boolean isPhoneLogin);

        void wexinLogin(Map<String, String> data);
    }
}
