/*
 * Stores and reads back login credentials through SPUtils, with every preference key prefixed by
 * the login mode so phone login and account login never overwrite each other.
 * saveAccountAndPassword writes three entries per mode: account, password and the auto-login flag.
 * getAccount and getAccountForAutoLogin read them inside Observable.fromCallable, so the
 * preference read happens when a subscriber subscribes, not when the method is called.
 */
package com.eltelix.tykywebhall.data.local;

import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.AuthCodeIds;
import com.eltelix.tykywebhall.bean.AuthCodeSendBean;
import com.eltelix.tykywebhall.bean.AuthIdCardSendBean;
import com.eltelix.tykywebhall.bean.AuthNameSendBean;
import com.eltelix.tykywebhall.bean.BaoanIncRegistSendBean;
import com.eltelix.tykywebhall.bean.BaoanPersonalRegisterBean;
import com.eltelix.tykywebhall.bean.BaseResponseData;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.BoundWeixinSendBean;
import com.eltelix.tykywebhall.bean.CompanyRegisterSendBean;
import com.eltelix.tykywebhall.bean.DynamicLoginSendBean;
import com.eltelix.tykywebhall.bean.FaceAuthResponseBean;
import com.eltelix.tykywebhall.bean.FaceAuthSendBean;
import com.eltelix.tykywebhall.bean.FindPasswordSendBean;
import com.eltelix.tykywebhall.bean.FindPasswordSendBean_hubei;
import com.eltelix.tykywebhall.bean.NewLoginSendBean;
import com.eltelix.tykywebhall.bean.PersonalRegisterBean;
import com.eltelix.tykywebhall.bean.RealCompanyRegisterSendBean;
import com.eltelix.tykywebhall.bean.RealPersonalRegisterSendBean;
import com.eltelix.tykywebhall.bean.RegisterSendBean;
import com.eltelix.tykywebhall.bean.SetNewPasswordBean;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.bean.UserLevelResponseBean;
import com.eltelix.tykywebhall.bean.UserLevelSendBean;
import com.eltelix.tykywebhall.bean.WeixinLoginSendBean;
import com.eltelix.tykywebhall.data.UserDataSource;

import io.reactivex.Observable;

import net.melsanor.appbaselibrary.utils.SPUtils;

/**
 * Local side of UserDataSource: the last login's account, and its password while auto-login is
 * on, kept in preferences apart for phone and account login. The server calls belong to
 * RemoteUserDataSource.
 */
public class LocalUserDataSource implements UserDataSource {

    /**
     * Lazily filled by getInstance and shared by every caller afterwards.
     */
    private static LocalUserDataSource INSTANCE;

    public static LocalUserDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalUserDataSource();
        }
        return INSTANCE;
    }

    /**
     * Builds a mode-specific key. For example, key("AUTO_LOGIN", true) gives "PHONE_AUTO_LOGIN"
     * and key("AUTO_LOGIN", false) gives "ACCOUNT_AUTO_LOGIN", so each mode keeps its own account,
     * password and flag.
     */
    private static String key(String name, boolean isPhoneLogin) {
        return (isPhoneLogin ? "PHONE_" : "ACCOUNT_") + name;
    }

    @Override
    public void saveAccountAndPassword(String account, String password, boolean isPhoneLogin, boolean isAutoLogin) {
        // The account is stored whatever isAutoLogin is, so getAccount can still prefill it later.
        SPUtils.putString(key("LOGIN_ACCOUNT", isPhoneLogin), account);
        // When auto-login is off the password is overwritten with an empty string. A password
        // remembered by an earlier auto-login save is therefore replaced, not left behind.
        SPUtils.putString(key("LOGIN_PASSWORD", isPhoneLogin), isAutoLogin ? password : "");
        // getAccountForAutoLogin reads this flag to decide whether to emit credentials at all.
        SPUtils.putBoolean(key("AUTO_LOGIN", isPhoneLogin), isAutoLogin);
    }

    @Override
    public void savePassword(String password) {

    }

    @Override
    public void deletePassword() {

    }

    /**
     * The default passed to getString makes a never-saved account come back as an empty string,
     * not null.
     */
    @Override
    public Observable<String> getAccount(boolean isPhoneLogin) {
        return Observable.fromCallable(() -> SPUtils.getString(key("LOGIN_ACCOUNT", isPhoneLogin), ""));
    }

    /**
     * Emits the account and password when auto-login was saved, else an empty array.
     */
    @Override
    public Observable<String[]> getAccountForAutoLogin(boolean isPhoneLogin) {
        // Example: after saveAccountAndPassword("u1", "pw", true, false),
        // getAccountForAutoLogin(true) emits a zero-length array, because PHONE_AUTO_LOGIN was
        // stored false. Callers must check the length before indexing. When the flag is set, each
        // element falls back to an empty string if its entry is absent.
        return Observable.fromCallable(() -> SPUtils.getBoolean(key("AUTO_LOGIN", isPhoneLogin))
                ? new String[]{SPUtils.getString(key("LOGIN_ACCOUNT", isPhoneLogin), ""),
                SPUtils.getString(key("LOGIN_PASSWORD", isPhoneLogin), "")}
                : new String[0]);
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> newLogin(NewLoginSendBean loginSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> attemptLogin(AttemptLoginSendBean attemptLoginSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseData<User>> attemptLogin_zhongkai(AttemptLoginSendBean attemptLoginSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> dynamicLogin(DynamicLoginSendBean dynamicLoginSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> sendAuthCode(AuthCodeSendBean authCodeSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<AuthCodeIds>> sendAuthCodeHubei(AuthCodeSendBean authCodeSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> personalRegist(PersonalRegisterBean personalRegisterBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> baoanPersonalRegist(BaoanPersonalRegisterBean personalRegisterBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> baoanCompanyRegist(BaoanIncRegistSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> companyRegister(CompanyRegisterSendBean companyRegisterSendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<UserLevelResponseBean>> getUserLevel(UserLevelSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doFaceAuth(FaceAuthSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doIdCardAuth(AuthIdCardSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> attemptLoginChangchun(AttemptLoginSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> registerChangchun(RegisterSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> commonRegister(RegisterSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> forgetPassoword(FindPasswordSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> forgetPassoword(FindPasswordSendBean_hubei sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> checkCaptchaComon(FindPasswordSendBean_hubei sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> setNewPassoword(SetNewPasswordBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> realPersonalRegister(RealPersonalRegisterSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> realCompanyRegister(RealCompanyRegisterSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> loginForWeiXin(WeixinLoginSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> boundWeiXin(BoundWeixinSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> unBoundWeiXin(BoundWeixinSendBean sendBean) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> updateAuthState(String id) {
        return null;
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> authRealName(AuthNameSendBean sendBean) {
        return null;
    }
}
