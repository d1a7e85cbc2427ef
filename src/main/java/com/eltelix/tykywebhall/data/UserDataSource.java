/*
 * Declares the account calls: several login routes that answer with a User, captcha sending,
 * personal and company registration in more than one form, password recovery and reset, WeChat
 * login and binding, level and identity checks, and a few calls that read or write the saved
 * account on the device. Server calls answer with Observables of a response wrapper, while the
 * device calls that save or delete return nothing. UserRepository splits them, sending server
 * calls to the remote implementation and the saved-account calls to the local one.
 */
package com.eltelix.tykywebhall.data;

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

import io.reactivex.Observable;

/**
 * Accounts: login, registration, captchas, passwords, WeChat binding and real-name checks on the
 * server, and the account and password kept on the device for auto-login.
 */
public interface UserDataSource {

    Observable<BaseResponseReturnValue<User>> newLogin(NewLoginSendBean loginSendBean);

    Observable<BaseResponseReturnValue<User>> attemptLogin(AttemptLoginSendBean attemptLoginSendBean);

    /**
     * Unlike the other logins, this one is wrapped in BaseResponseData rather than
     * BaseResponseReturnValue, so its result is read through a different wrapper.
     */
    Observable<BaseResponseData<User>> attemptLogin_zhongkai(AttemptLoginSendBean attemptLoginSendBean);

    Observable<BaseResponseReturnValue<User>> dynamicLogin(DynamicLoginSendBean dynamicLoginSendBean);

    Observable<BaseResponseReturnValue<Object>> sendAuthCode(AuthCodeSendBean authCodeSendBean);

    /**
     * Takes the same request as sendAuthCode, but the answer carries AuthCodeIds instead of an
     * untyped body.
     */
    Observable<BaseResponseReturnValue<AuthCodeIds>> sendAuthCodeHubei(AuthCodeSendBean authCodeSendBean);

    /**
     * The same isPhoneLogin flag is passed to getAccount and getAccountForAutoLogin to read the
     * saved data back.
     */
    void saveAccountAndPassword(String account, String password, boolean isPhoneLogin, boolean isAutoLogin);

    void savePassword(String password);

    void deletePassword();

    Observable<String> getAccount(boolean isPhoneLogin);

    /**
     * Gives the saved values as a String array rather than as a single account string.
     */
    Observable<String[]> getAccountForAutoLogin(boolean isPhoneLogin);

    Observable<BaseResponseReturnValue<Object>> personalRegist(PersonalRegisterBean personalRegisterBean);

    Observable<BaseResponseReturnValue<User>> baoanPersonalRegist(BaoanPersonalRegisterBean personalRegisterBean);

    Observable<BaseResponseReturnValue<User>> baoanCompanyRegist(BaoanIncRegistSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> companyRegister(CompanyRegisterSendBean companyRegisterSendBean);

    Observable<BaseResponseReturnValue<UserLevelResponseBean>> getUserLevel(UserLevelSendBean sendBean);

    Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doFaceAuth(FaceAuthSendBean sendBean);

    Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doIdCardAuth(AuthIdCardSendBean sendBean);

    /**
     * Takes the same request as attemptLogin but answers with an untyped body, not a User.
     */
    Observable<BaseResponseReturnValue<Object>> attemptLoginChangchun(AttemptLoginSendBean sendBean);

    Observable<BaseResponseReturnValue<User>> registerChangchun(RegisterSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> commonRegister(RegisterSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> forgetPassoword(FindPasswordSendBean sendBean);

    /**
     * The overload is chosen at compile time by the request type; the FindPasswordSendBean_hubei
     * version shares its bean with checkCaptchaComon.
     */
    Observable<BaseResponseReturnValue<Object>> forgetPassoword(FindPasswordSendBean_hubei sendBean);

    Observable<BaseResponseReturnValue<Object>> checkCaptchaComon(FindPasswordSendBean_hubei sendBean);

    Observable<BaseResponseReturnValue<Object>> setNewPassoword(SetNewPasswordBean sendBean);

    Observable<BaseResponseReturnValue<Object>> realPersonalRegister(RealPersonalRegisterSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> realCompanyRegister(RealCompanyRegisterSendBean sendBean);

    Observable<BaseResponseReturnValue<User>> loginForWeiXin(WeixinLoginSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> boundWeiXin(BoundWeixinSendBean sendBean);

    Observable<BaseResponseReturnValue<Object>> unBoundWeiXin(BoundWeixinSendBean sendBean);

    /**
     * Takes a bare id string, unlike the other server calls here, which take a request bean.
     */
    Observable<BaseResponseReturnValue<Object>> updateAuthState(String id);

    Observable<BaseResponseReturnValue<Object>> authRealName(AuthNameSendBean sendBean);
}
