/*
 * Implements UserDataSource by sending each user account request to a remote server and handing
 * the reply back as an RxJava Observable. Most methods follow one pattern. Observable.create wraps
 * a SoapNetwork.excute call that receives an operation name, a service name and the request bean
 * serialized with the shared Gson. The response string is then parsed into BaseResponseReturnValue
 * with the payload type the method declares, and the result is emitted before the stream
 * completes. The rest either return an Observable from NetWork's API objects unchanged or, for
 * attemptLogin_zhongkai, map that API's LoginResponseBean into BaseResponseData<User>. Nothing is
 * sent until a subscriber arrives, and the only shared state is the lazily built singleton and its
 * Gson.
 */
package com.eltelix.tykywebhall.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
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
import com.eltelix.tykywebhall.bean.LoginResponseBean;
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
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.UserDataSource;
import com.eltelix.tykywebhall.network.post.NetWork;
import com.eltelix.tykywebhall.network.soap.SoapNetwork;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.HashMap;

import retrofit2.http.Body;

/**
 * Holds no per-request state. Each Observable.create-based method returns a cold Observable, so
 * every new subscription sends its request again, and an Observable that is never subscribed sends
 * nothing.
 */
public class RemoteUserDataSource implements UserDataSource {
    /**
     * Stays null until getInstance is first called.
     */
    private static RemoteUserDataSource INSTANCE;
    /**
     * This single Gson instance serializes every request bean and parses every response string in
     * this class.
     */
    private Gson gson = new Gson();

    /**
     * Builds the instance on the first call, and every later call returns that same object.
     */
    public static RemoteUserDataSource getInstance(){
        if (INSTANCE == null){
            INSTANCE = new RemoteUserDataSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> newLogin(final NewLoginSendBean loginSendBean) {
        // Runs when newLogin is called, not when the request runs, so the logged name is the
        // thread that assembles the Observable rather than the one that performs the network call.
        KLog.d("currentThread:"+Thread.currentThread().getName());
        // The blocking SOAP call inside subscribe runs on the subscribing thread unless the caller
        // adds subscribeOn. Any exception thrown there, from the network or from parsing, reaches
        // the subscriber as onError.
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<User>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<User>> e) throws Exception {
                // The whole bean becomes the JSON payload of the newLogin operation on
                // RestUserService, and excute hands back the raw response text as a String before
                // parsing starts.
                String response = SoapNetwork.excute("newLogin", "RestUserService", gson.toJson(loginSendBean));
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds the nested data as a User object instead of a generic map.
                BaseResponseReturnValue<User> responseBean = gson.fromJson(response,
                        new TypeToken<BaseResponseReturnValue<User>>(){}.getType());
                // Emits only while the subscriber is still attached. If it disposed during the
                // network call, the parsed reply is dropped and no further signal is sent.
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Same create, serialize, parse and emit flow as newLogin, but it calls the login operation
     * with the attempt bean.
     */
    @Override
    public Observable<BaseResponseReturnValue<User>> attemptLogin(final AttemptLoginSendBean attemptLoginSendBean) {
        KLog.d("currentThread:"+Thread.currentThread().getName());
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<User>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<User>> e) throws Exception {
                String response = SoapNetwork.excute("login", "RestUserService",
                        gson.toJson(attemptLoginSendBean));
                BaseResponseReturnValue<User> responseBean = gson.fromJson(response,
                        new TypeToken<BaseResponseReturnValue<User>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Unlike the SOAP-based logins, this one goes through the NetWork login API with a string map
     * and converts that API's LoginResponseBean into BaseResponseData<User>.
     */
    @Override
    public Observable<BaseResponseData<User>> attemptLogin_zhongkai(AttemptLoginSendBean attemptLoginSendBean) {
        // Six bean fields are copied under fixed keys. HashMap accepts null values, so a field the
        // bean never set is stored as null.
        HashMap<String,String> map = new HashMap<>();
        map.put("client_id",attemptLoginSendBean.getClient_id());
        map.put("account",attemptLoginSendBean.getAccount());
        map.put("password",attemptLoginSendBean.getPassword());
        map.put("sign",attemptLoginSendBean.getSign());
        map.put("time",attemptLoginSendBean.getTime());
        map.put("utype",attemptLoginSendBean.getUtype());
        // The function passed to map runs once for each LoginResponseBean the login call emits,
        // and its return value is what subscribers receive.
        return NetWork.getLoginApi_guizhou()
                .login(map).map(new Function<LoginResponseBean, BaseResponseData<User>>() {
                    @Override
                    public BaseResponseData<User> apply(LoginResponseBean loginResponseBean) throws Exception {
                        BaseResponseData<User> baseResponseData = new BaseResponseData<>();
                        // The state string is parsed as an int, so "1" becomes code 1. A null or
                        // non-numeric state throws NumberFormatException, and map turns that into
                        // onError.
                        baseResponseData.setCode(Integer.parseInt(loginResponseBean.getState()));
                        // If the response carries no user, the getter calls below throw and the
                        // stream ends in onError rather than emitting data with a null user.
                        LoginResponseBean.UserBean userBean =  loginResponseBean.getUser();
                        // Fields are paired across differently named properties: USER_TYPE goes to
                        // TYPE, USER_NAME to REALNAME, CARD_NO to CODE and LOGIN_NAME to USERNAME.
                        // EMAIL, MOBILE and USER_ID keep their names, and User fields not listed
                        // here, such as TOKEN, are never assigned.
                        User user = new User();
                        user.setTYPE(userBean.getUSER_TYPE());
                        user.setREALNAME(userBean.getUSER_NAME());
                        user.setCODE(userBean.getCARD_NO());
                        user.setEMAIL(userBean.getEMAIL());
                        user.setMOBILE(userBean.getMOBILE());
                        user.setUSER_ID(userBean.getUSER_ID());
                        user.setUSERNAME(userBean.getLOGIN_NAME());
                        baseResponseData.setData(user);
                        return baseResponseData;
                    }
                });
    }

    /**
     * Captcha-based login follows the same SOAP flow through the loginByCaptcha operation, with
     * the reply data parsed as User.
     */
    @Override
    public Observable<BaseResponseReturnValue<User>> dynamicLogin(final DynamicLoginSendBean dynamicLoginSendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<User>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<User>> e) throws Exception {
                String response = SoapNetwork.excute("loginByCaptcha", "RestUserService",
                        gson.toJson(dynamicLoginSendBean));
                BaseResponseReturnValue<User> responseBean = gson.fromJson(response,
                        new TypeToken<BaseResponseReturnValue<User>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls SendCaptcha on RestUserService. Because the data is typed as Object, Gson fills it
     * with its own maps, lists, strings or numbers rather than a bean.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> sendAuthCode(final AuthCodeSendBean authCodeSendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("SendCaptcha", "RestUserService",
                        gson.toJson(authCodeSendBean));
                BaseResponseReturnValue<Object> responseBean = gson.fromJson(response,
                        new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls the same SendCaptcha operation name, but on RestSMSCheckService, and parses the
     * returned data into AuthCodeIds.
     */
    @Override
    public Observable<BaseResponseReturnValue<AuthCodeIds>> sendAuthCodeHubei(final AuthCodeSendBean authCodeSendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<AuthCodeIds>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<AuthCodeIds>> e) throws Exception {
                String response = SoapNetwork.excute("SendCaptcha", "RestSMSCheckService",
                        gson.toJson(authCodeSendBean));
                BaseResponseReturnValue<AuthCodeIds> responseBean = gson.fromJson(response,
                        new TypeToken<BaseResponseReturnValue<AuthCodeIds>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    @Override
    public void saveAccountAndPassword(String account, String password, boolean isPhoneLogin, boolean isAutoLogin) {

    }

    @Override
    public void savePassword(String password) {

    }

    @Override
    public void deletePassword() {

    }

    @Override
    public Observable<String> getAccount(boolean isPhoneLogin) {
        return null;
    }

    @Override
    public Observable<String[]> getAccountForAutoLogin(boolean isPhoneLogin) {
        return null;
    }

    /**
     * Personal registration goes through the registerUserByPhone operation, and the reply data is
     * left as a generic Object.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> personalRegist(final PersonalRegisterBean personalRegisterBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("registerUserByPhone", "RestUserService",gson.toJson(personalRegisterBean));
                BaseResponseReturnValue<Object> responseBean = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Uses the registerUser operation, which commonRegister and realPersonalRegister also call.
     * Here the reply data is parsed as User, while those two parse it as Object.
     */
    @Override
    public Observable<BaseResponseReturnValue<User>> baoanPersonalRegist(final BaoanPersonalRegisterBean personalRegisterBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<User>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<User>> e) throws Exception {
                // The request body is whatever JSON Gson produces from BaoanPersonalRegisterBean's
                // fields, so renaming a field in that bean changes the key the server receives.
                String response = SoapNetwork.excute("registerUser", "RestUserService",gson.toJson(personalRegisterBean));
                BaseResponseReturnValue<User> responseBean = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<User>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Calls registerInc and parses the reply data as User. realCompanyRegister calls the same
     * operation but with its own bean and an Object payload.
     */
    @Override
    public Observable<BaseResponseReturnValue<User>> baoanCompanyRegist(final BaoanIncRegistSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<User>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<User>> e) throws Exception {
                String response = SoapNetwork.excute("registerInc", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<User> responseBean = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<User>>(){}.getType());
                if (!e.isDisposed()){
                    e.onNext(responseBean);
                    e.onComplete();
                }
            }
        });
    }

    /**
     * Company registration uses the registerIncByPhone operation. The request is only the
     * serialized CompanyRegisterSendBean, with no fields added here.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> companyRegister(final CompanyRegisterSendBean companyRegisterSendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // If excute throws, no parsing or emission happens and the subscriber gets onError
                // instead.
                String response = SoapNetwork.excute("registerIncByPhone", "RestUserService",gson.toJson(companyRegisterSendBean));
                // Gson returns null when the response string is empty or null, and RxJava 2 then
                // rejects the null passed to onNext.
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * This and the next four methods return the NetWork cross-server API's Observable directly.
     * Parsing, threading and the request format all come from that API, not from this class.
     */
    @Override
    public Observable<BaseResponseReturnValue<UserLevelResponseBean>> getUserLevel(@Body UserLevelSendBean sendBean) {
        return NetWork.getUserCrossServerApi().getUserLevel(sendBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doFaceAuth(@Body FaceAuthSendBean sendBean) {
        // Face authentication and id-card authentication share FaceAuthResponseBean as their reply
        // payload type.
        return NetWork.getUserCrossServerApi().doFaceAuth(sendBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<FaceAuthResponseBean>> doIdCardAuth(@Body AuthIdCardSendBean sendBean) {
        return NetWork.getUserCrossServerApi().doIdCardAuth(sendBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<Object>> attemptLoginChangchun(@Body AttemptLoginSendBean sendBean) {
        // The reply data for this login is typed as Object, not User, so callers get Gson's
        // generic structures or whatever the API's converter produces.
        return NetWork.getUserCrossServerApi().attemptLoginChangchun(sendBean);
    }

    @Override
    public Observable<BaseResponseReturnValue<User>> registerChangchun(@Body RegisterSendBean sendBean) {
        // Same RegisterSendBean type that commonRegister sends over SOAP, but here it goes to the
        // cross-server API and the reply is typed as User.
        return NetWork.getUserCrossServerApi().registerChangchun(sendBean);
    }

    /**
     * Generic registration through the registerUser operation, with the reply data left as Object.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> commonRegister(final RegisterSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // Shares the operation name with baoanPersonalRegist and realPersonalRegister, so
                // the server tells these calls apart only by the fields in the serialized bean.
                String response = SoapNetwork.excute("registerUser", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Two forgetPassoword overloads both call forgotpassword. Java picks one from the static type
     * of the argument, and only the JSON shape of the bean differs between them.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> forgetPassoword(final FindPasswordSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // The operation string is forgotpassword in lower case. excute receives it exactly
                // as written here, and the overload below uses the same string.
                String response = SoapNetwork.excute("forgotpassword", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Overload taking FindPasswordSendBean_hubei, sent to the same operation and service as the
     * overload above.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> forgetPassoword(final FindPasswordSendBean_hubei sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // Apart from the bean type, this body matches the other overload, so a change to
                // the request flow has to be made in both.
                String response = SoapNetwork.excute("forgotpassword", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Reuses the FindPasswordSendBean_hubei bean as the request to CheckCaptchaComon on
     * RestSMSCheckService, so every field that bean serializes is sent here too.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> checkCaptchaComon(final FindPasswordSendBean_hubei sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // Uses the same service as sendAuthCodeHubei, while the other captcha and password
                // operations in this class use RestUserService.
                String response = SoapNetwork.excute("CheckCaptchaComon", "RestSMSCheckService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Password change goes through the modifyPasswordByUserid operation, and the request is the
     * serialized SetNewPasswordBean.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> setNewPassoword(final SetNewPasswordBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("modifyPasswordByUserid", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Sends RealPersonalRegisterSendBean to the same registerUser operation used by the other
     * personal registrations.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> realPersonalRegister(final RealPersonalRegisterSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("registerUser", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Sends RealCompanyRegisterSendBean to registerInc, with the reply data parsed as Object.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> realCompanyRegister(final RealCompanyRegisterSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("registerInc", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Login through loginForWeiXin. As with the other login calls, the reply data is parsed as
     * User.
     */
    @Override
    public Observable<BaseResponseReturnValue<User>> loginForWeiXin(final WeixinLoginSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<User>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<User>> e) throws Exception {
                String response = SoapNetwork.excute("loginForWeiXin", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<User> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<User>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * boundWeiXin and unBoundWeiXin take the same BoundWeixinSendBean type and differ only in the
     * operation string.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> boundWeiXin(final BoundWeixinSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("boundWeiXin", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * The operation string is unbundleWeiXin and is passed exactly as written, even though the
     * method is named unBoundWeiXin.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> unBoundWeiXin(final BoundWeixinSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("unbundleWeiXin", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Unlike the other methods, this one builds its request JSON by hand from the current session
     * token and the given id instead of serializing a bean.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> updateAuthState(final String id) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                // The JsonObject is built inside subscribe, so the token is read again at each
                // subscription rather than once when updateAuthState is called.
                JsonObject jsonObject = new JsonObject();
                // If AccountHelper.getUser returns null, this throws inside subscribe and the
                // subscriber receives onError without any request being sent.
                jsonObject.addProperty("token", AccountHelper.getUser().getTOKEN());
                jsonObject.addProperty("ID",id);
                // Stored as the JSON string "1" because the String overload of addProperty is
                // used, and every call sends this same value.
                jsonObject.addProperty("IDENTITYAUTH","1");
                // Gson writes a JsonObject as it stands, keeping insertion order, e.g.
                // {"token":t,"ID":"42","IDENTITYAUTH":"1"} for id "42".
                String response = SoapNetwork.excute("updateUserIDENTITYAUTH", "RestUserService",gson.toJson(jsonObject));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }

    /**
     * Calls the authIdCard operation with the serialized AuthNameSendBean and parses the reply
     * data as Object.
     */
    @Override
    public Observable<BaseResponseReturnValue<Object>> authRealName(final AuthNameSendBean sendBean) {
        return Observable.create(new ObservableOnSubscribe<BaseResponseReturnValue<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponseReturnValue<Object>> e) throws Exception {
                String response = SoapNetwork.excute("authIdCard", "RestUserService",gson.toJson(sendBean));
                BaseResponseReturnValue<Object> returnValue = gson.fromJson(response,new TypeToken<BaseResponseReturnValue<Object>>(){}.getType());
                if (!e.isDisposed())
                    e.onNext(returnValue);
                    e.onComplete();
            }
        });
    }



}
