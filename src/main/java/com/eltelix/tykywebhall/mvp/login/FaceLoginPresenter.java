/*
 * Drives a face-based login and identity-verification screen by running account, certificate,
 * liveness-comparison, profile, authentication-record and upload requests and reporting each
 * outcome back to a FaceLoginContract.View. Repository calls run on the io scheduler and deliver
 * results on the Android main thread, and each one's Disposable goes into the inherited
 * disposables collection. One chain runs initAccessToken, then modifyUserInfo, then getPermission,
 * which ends in permissionPrepared. After that policeVerify or livenessIdAndPidToAuth reports
 * liveAuthSuccess, and saveUserAuthenticationMsg stores the result. The cached user in
 * AccountHelper is the shared state that several methods read and update along the way.
 */
package com.eltelix.tykywebhall.mvp.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.baidu_face.APIService;
import com.eltelix.tykywebhall.baidu_face.AccessToken;
import com.eltelix.tykywebhall.baidu_face.Config;
import com.eltelix.tykywebhall.baidu_face.FaceException;
import com.eltelix.tykywebhall.baidu_face.LivenessVsIdcardResult;
import com.eltelix.tykywebhall.baidu_face.OnResultListener;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.AuthNameSendBean;
import com.eltelix.tykywebhall.bean.AuthenMsgBean;
import com.eltelix.tykywebhall.bean.AuthenticationMsgSendBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginResult;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;
import com.eltelix.tykywebhall.bean.GetUploadFileBean;
import com.eltelix.tykywebhall.bean.LivenessIdnumberSendBean;
import com.eltelix.tykywebhall.bean.ModifyUserInfoSendBean;
import com.eltelix.tykywebhall.bean.SenseResultBean;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.bean.VideoCKBean;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.FaceLoginRepository;
import com.eltelix.tykywebhall.data.MyStuffRepository;
import com.eltelix.tykywebhall.data.SenseTimeRepository;
import com.eltelix.tykywebhall.data.UserRepository;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalFaceLoginSource;
import com.eltelix.tykywebhall.data.local.LocalMyStuffDataSource;
import com.eltelix.tykywebhall.data.local.LocalSenseTimeDataSource;
import com.eltelix.tykywebhall.data.local.LocalUserDataSource;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteFaceLoginSource;
import com.eltelix.tykywebhall.data.remote.RemoteMyStuffDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteSenseTimeDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteUserDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter whose repositories are all fetched through their static getInstance/getINSTANCE calls
 * in the constructor. Every repository subscription below is added to the inherited disposables
 * collection; the permission observers and APIService listeners are not.
 */
public class FaceLoginPresenter extends BasePresenter implements FaceLoginContract.Presenter {

    /**
     * The only path back to the UI; every success, failure and progress-dialog change below is
     * reported through this view.
     */
    @NonNull
    private FaceLoginContract.View mView;

    @NonNull
    private UserRepository userRepository;

    /**
     * Used by saveUserAuthenticationMsg and doUploadFile.
     */
    private final ZhengwuRepository zhengwuRepository;

    /**
     * Used only by livenessIdAndPidToAuth.
     */
    private SenseTimeRepository senseTimeRepository;

    /**
     * Used by queryCert and confirmCert.
     */
    private FaceLoginRepository faceLoginRepository;

    /**
     * Used only by modifyUserInfo when the cached name must be changed on the server.
     */
    @NonNull
    private MyStuffRepository myStuffRepository;

    /**
     * checkNotNull throws a NullPointerException for a null view before any repository is looked
     * up, so a constructed presenter always holds a view.
     */
    public FaceLoginPresenter(@NonNull FaceLoginContract.View view) {
        this.mView = Preconditions.checkNotNull(view);
        userRepository = UserRepository.getInstance(RemoteUserDataSource.getInstance(), LocalUserDataSource.getInstance());
        zhengwuRepository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),LocalZhengwuDataSource.getInstance());
        senseTimeRepository = SenseTimeRepository.getINSTANCE(RemoteSenseTimeDataSource.getINSTANCE(), LocalSenseTimeDataSource.getINSTANCE());
        faceLoginRepository = FaceLoginRepository.getINSTANCE(RemoteFaceLoginSource.getINSTANCE(), LocalFaceLoginSource.getINSTANCE());
        myStuffRepository = MyStuffRepository.getInstance(RemoteMyStuffDataSource.getInstance(),LocalMyStuffDataSource.getInstance());
    }

    /**
     * Asks for read storage, write storage and camera together before photo capture. RxPermissions
     * emits one Boolean for the whole group, true only when every permission is granted, so a
     * single denial leads to the settings dialog.
     */
    @Override
    public void checkCameraPermissions() {
        KLog.e("开始检测是否有打开相机权限...");
        PackageManager pm = AppConfig.getInstance().getPackageManager();
        final String[] externalStoragePermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Both the general camera feature and the front-camera feature are required, so a device
        // with only a rear camera gets the no-camera toast and no permission request.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            RxPermissions.getInstance(AppConfig.getInstance()).request(externalStoragePermissions)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                KLog.e("有打开相机权限，开始扫描...");
                                mView.startTakePhotos();
                            } else {
                                KLog.e("没有打开相机权限，弹出对话框...");
                                mView.showSetPermissionDialog("拍照");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure in the permission stream is only logged, so the view
                            // receives no callback in that case.
                            KLog.e("检测相机权限抛异常了：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            mView.showToast("没有相机设备！");
        }
    }

    /**
     * Logs in with the given credentials; a non-200 code shows the server's error text, and a
     * transport failure shows the network-failure view. No progress dialog is touched here.
     */
    @Override
    public void attemptLogin(AttemptLoginSendBean sendBean) {
        Disposable disposable = userRepository.attemptLogin(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<User>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<User> value) {
                        if (200 == value.getCode()) {
                            // The user is stored in AccountHelper before loginResult is called, so
                            // the view can already read the logged-in account inside that
                            // callback.
                            AccountHelper.login(value.getReturnValue());
                            mView.loginResult(value);
                        } else {
                            mView.showToast(value.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Sends the certificate confirmation. Errno 100 passes getRst() to goToLogin, and any other
     * errno shows getErrmsg(). Both onNext and onError dismiss the progress dialog, so the caller
     * is expected to have shown one.
     */
    @Override
    public void confirmCert(ConfirmCertSendBean confirmCertSendBean) {
        Disposable disposable = faceLoginRepository.confirmCert(confirmCertSendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<FaceLoginResult>() {
                    @Override
                    public void onNext(FaceLoginResult value) {
                        mView.dismissProgressDialog();
                        KLog.d("ful",value.toString());
                        if (value.getErrno() == 100){
                            mView.goToLogin(value.getRst());
                        }else {
                            mView.showToast(value.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.d("ful",e.getMessage());
                        mView.dismissProgressDialog();
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Same device check and grouped request as checkCameraPermissions, but for camera, audio
     * recording and write storage. A full grant calls permissionPrepared, which ends the
     * initAccessToken → modifyUserInfo chain. A denial shows the settings dialog labelled for
     * camera, recording and storage.
     */
    @Override
    public void getPermission() {
        PackageManager pm = AppConfig.getInstance().getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            RxPermissions.getInstance(AppConfig.getInstance()).request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                KLog.e("有打开相机权限，开始扫描...");
                                mView.permissionPrepared();
                            } else {
                                KLog.e("没有打开相机权限，弹出对话框...");
                                mView.showSetPermissionDialog("相机录音读写");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            KLog.e("检测相机权限抛异常了：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            mView.showToast("没有相机设备！");
        }
    }

    /**
     * Initialises APIService with the application context, then requests an access token using the
     * key pair from Config. Only a non-null result with a non-empty token continues into
     * modifyUserInfo. Any other outcome, including onError, shows the same load-failure toast.
     */
    @Override
    public void initAccessToken(LivenessIdnumberSendBean livenSendBean) {
        mView.showProgressDialog("请稍后...");
        APIService.getInstance().init(AppConfig.getInstance());
        APIService.getInstance().initAccessTokenWithAkSk(
                new OnResultListener<AccessToken>() {
                    @Override
                    public void onResult(AccessToken result) {
                        // The dialog is dismissed before modifyUserInfo runs, because that method
                        // may open its own name-update dialog or go straight to getPermission.
                        mView.dismissProgressDialog();
                        if (result != null && !TextUtils.isEmpty(result.getAccessToken())) {
                            modifyUserInfo(livenSendBean);
                        } else {
                            mView.showToast("数据加载失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(FaceException error) {
                        mView.dismissProgressDialog();
                        mView.showToast("数据加载失败，请稍后再试");
                    }
                }, Config.apiKey, Config.secretKey);
    }

    /**
     * Compares the person named in sendBean with the photo at its file path through APIService.
     * When the path is empty or the file does not exist, nothing happens at all: no dialog, no
     * toast, no view callback.
     */
    @Override
    public void policeVerify(LivenessIdnumberSendBean sendBean) {
        if (!TextUtils.isEmpty(sendBean.getFilePath())) {
            File file = new File(sendBean.getFilePath());
            if (file.exists()) {
                mView.showProgressDialog("正在验证身份...");
                APIService.getInstance().policeVerify(sendBean.getName(), sendBean.getIdnumber(), sendBean.getFilePath(),
                        new OnResultListener<LivenessVsIdcardResult>() {
                            @Override
                            public void onResult(LivenessVsIdcardResult result) {
                                mView.dismissProgressDialog();
                                // The score must be strictly above 0.6: 0.61 calls
                                // liveAuthSuccess, while exactly 0.6 falls to the mismatch branch.
                                // A null result is also treated as a mismatch.
                                if (result != null && result.getScore() > 0.6) {
                                    mView.liveAuthSuccess();
                                } else {
                                    // The toast prints the similarity score, or 0 when the result
                                    // is null; authFail follows, so the view gets both the message
                                    // and the failure callback.
                                    mView.showToast("不匹配(相似度" + (result == null ? 0 : result.getScore()) + ")");
                                    mView.authFail("不匹配");
                                }
                            }

                            @Override
                            public void onError(FaceException error) {
                                mView.dismissProgressDialog();
                                mView.showToast("身份信息有误");
                            }
                        });
            }
        }
    }

    /**
     * Submits name and ID card for real-name authentication; every branch, including onError,
     * dismisses the progress dialog first.
     */
    @Override
    public void authRealName(AuthNameSendBean sendBean) {
        Disposable disposable = userRepository.authRealName(sendBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<Object>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<Object> value) {
                        mView.dismissProgressDialog();
                        if (value != null) {
                            if (value.getCode() == 200) {
                                KLog.e("身份认证成功...");
                                // On code 200 the cached user is updated locally with the ID card
                                // as CODE, the name as REALNAME and AUTHLEVEL "2", so later steps
                                // such as doUploadFile's USERCODE see the new values without
                                // reloading the user.
                                AccountHelper.getUser().setCODE(sendBean.getIdCard());
                                AccountHelper.getUser().setREALNAME(sendBean.getName());
                                AccountHelper.getUser().setAUTHLEVEL("2");
                                mView.showAuthSuccess();
                            } else {
                                KLog.e("身份认证失败：" + value.getError());
                                mView.showToast("身份认证失败，请稍后再试！");
                            }
                        } else {
                            KLog.e("身份认证失败：" + value.getError());
                            mView.showToast("身份认证失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        KLog.e("身份认证失败：" + e.getMessage());
                        mView.showToast("身份认证失败，请稍后再试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Queries whether a certificate already exists. Errno 100 calls hasAuthed, any other errno
     * shows getErrmsg(), and a transport failure shows the network-failure view.
     */
    @Override
    public void queryCert(FaceLoginSendBean sendBean) {
        Disposable disposable = faceLoginRepository.queryCert(sendBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FaceLoginResult>() {
                    @Override
                    public void onNext(FaceLoginResult value) {
                        mView.dismissProgressDialog();
                        KLog.d("ful",value.toString());
                        if (value.getErrno() == 100){
                            mView.hasAuthed();
                        }else {
                            mView.showToast(value.getErrmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.d("ful",e.getMessage());
                        mView.dismissProgressDialog();
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Runs the liveness comparison through the other face service. Code 1000 means a score was
     * returned and is compared with 0.5. This threshold is lower than policeVerify's 0.6, so a
     * score of 0.55 succeeds here but would fail there.
     */
    @Override
    public void livenessIdAndPidToAuth(LivenessIdnumberSendBean sendBean) {
        Disposable disposable = senseTimeRepository.livenessIdAndPidToAuth(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SenseResultBean>() {
                    @Override
                    public void onNext(SenseResultBean value) {
                        mView.dismissProgressDialog();
                        KLog.d("ful",value.toString());
                        if (value.getCode() == 1000){
                            if (value.getVerification_score() > 0.5){
                                mView.liveAuthSuccess();
                            }else {
                                mView.showToast("不匹配(相似度" + value.getVerification_score() + ")");
                                mView.authFail("不匹配");
                            }
                        }else if (value.getCode() == 3004){
                            mView.showToast("身份证号无效");
                        }else if (value.getCode() == 3003){
                            mView.showToast("姓名与身份证号不匹配");
                        }else {
                            mView.authFail(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.d("ful",e.getMessage());
                        mView.dismissProgressDialog();
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Decides whether the verified name differs from the cached profile before the camera step.
     * For a matching name it skips the server and calls getPermission directly. Otherwise it sends
     * a full ModifyUserInfoSendBean built from the cached user detail, with only the name changed,
     * and calls getPermission once that request returns code 200.
     */
    @Override
    public void modifyUserInfo(LivenessIdnumberSendBean livenSendBean) {
        // TYPE "1" accounts compare against USER_NAME and TYPE "2" accounts against AGE_NAME. For
        // example, TYPE "2" with AGE_NAME "Li" and an incoming name of "Li" skips the update. Any
        // other TYPE never matches and always takes the update branch.
        if (("1".equals(AccountHelper.getUser().getTYPE())
                && AccountHelper.getUserDetail().getUSER_NAME().equals(livenSendBean.getName()))
                || ("2".equals(AccountHelper.getUser().getTYPE())
                && AccountHelper.getUserDetail().getAGE_NAME().equals(livenSendBean.getName()))) {
            getPermission();
        } else {
            mView.showProgressDialog("正在修改姓名信息...");
            ModifyUserInfoSendBean sendBean = new ModifyUserInfoSendBean();
            sendBean.setID(AccountHelper.getUser().getUSER_ID());
            sendBean.setTYPE(AccountHelper.getUser().getTYPE());
            sendBean.setUSER_GENDER(AccountHelper.getUserDetail().getUSER_GENDER());
            // TYPE "1" puts the new name in USER_NAME. Other types keep the existing USER_NAME,
            // falling back to AGE_NAME when it is empty, and put the new name in AGE_NAME.
            if (AccountHelper.getUser().getTYPE().equals("1")) {
                sendBean.setUSER_NAME(livenSendBean.getName());
            } else {
                sendBean.setUSER_NAME(
                        TextUtils.isEmpty(AccountHelper.getUserDetail().getUSER_NAME()) ?
                                AccountHelper.getUserDetail().getAGE_NAME() : AccountHelper.getUserDetail().getUSER_NAME());
                sendBean.setAGE_NAME(livenSendBean.getName());
            }
            sendBean.setUSER_EMAIL(AccountHelper.getUserDetail().getUSER_EMAIL());
            sendBean.setCERTIFICATETYPE(AccountHelper.getUserDetail().getCERTIFICATETYPE());
            // The PID falls back in three steps: USER_PID, then AGE_PID when that is empty, then
            // the cached user's CODE when both are empty.
            sendBean.setUSER_PID(TextUtils.isEmpty(AccountHelper.getUserDetail().getUSER_PID()) ?
                    AccountHelper.getUserDetail().getAGE_PID() : AccountHelper.getUserDetail().getUSER_PID());
            if (TextUtils.isEmpty(sendBean.getUSER_PID()))
                sendBean.setUSER_PID(AccountHelper.getUser().getCODE());
            sendBean.setUSER_MOBILE(AccountHelper.getUserDetail().getUSER_MOBILE());
            Disposable disposable = myStuffRepository.modifyUserInfo(sendBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                        @Override
                        public void onNext(BaseResponseReturnValue<String> value) {
                            mView.dismissProgressDialog();
                            if (value != null) {
                                if (value.getCode() == 200) {
                                    KLog.e("修改姓名成功...");
                                    // After a successful update, the detail's get flag is cleared
                                    // and REALNAME is changed before getPermission, so the rest of
                                    // the chain sees the new name.
                                    AccountHelper.getUserDetail().setGet(false);
                                    AccountHelper.getUser().setREALNAME(livenSendBean.getName());
                                    getPermission();
                                } else {
                                    KLog.e("修改姓名失败：" + value.getError());
                                    mView.showToast("姓名修改失败，请稍后再试！");
                                }
                            } else {
                                KLog.e("修改姓名失败：" + value.getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissProgressDialog();
                            KLog.e("修改姓名抛异常：" + e.getMessage());
                            mView.showToast("姓名修改失败，请稍后再试！");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            disposables.add(disposable);
        }
    }

    /**
     * Saves the verification record for the given pid and, on success, raises the cached AUTHLEVEL
     * to "3". The payload nests a VideoCKBean (check "1", with an ApplyBean of source "2" and the
     * current time) inside an AuthenMsgBean, which goes into an AuthenticationMsgSendBean with
     * AUTH_TYPE "8".
     */
    @Override
    public void saveUserAuthenticationMsg(String pid) {
        mView.showProgressDialog("认证成功，正在保存认证信息！");
        VideoCKBean bean = new VideoCKBean();
        bean.setCheck("1");
        VideoCKBean.ApplyBean applyBean = new VideoCKBean.ApplyBean();
        applyBean.setSource("2");
        // A new formatter is built on each call and uses the device's default time zone, giving a
        // 19-character text such as year-month-day hours:minutes:seconds.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        applyBean.setDatetime(df.format(new Date()));
        bean.setApply(applyBean);
        AuthenMsgBean authenMsgBean = new AuthenMsgBean();
        authenMsgBean.setVideoCK(bean);
        authenMsgBean.setPid(pid);
        AuthenticationMsgSendBean sendBean = new AuthenticationMsgSendBean();
        sendBean.setPID(pid);
        sendBean.setAUTH_TYPE("8");
        sendBean.setAUTH_MSG(authenMsgBean);
        Disposable disposable = zhengwuRepository.saveUserAuthenticationMsg(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<String>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<String> value) {
                        mView.dismissProgressDialog();
                        if (value != null) {
                            if (value.getCode() == 200) {
                                mView.showToast("认证信息保存成功！");
                                // authSuccess is called before AUTHLEVEL is set to "3", so code
                                // running inside that callback still reads the previous level.
                                mView.authSuccess();
                                AccountHelper.getUser().setAUTHLEVEL("3");
                            } else {
                                // A non-200 response both shows the server error and passes the
                                // same text to authFail.
                                mView.showToast(value.getError());
                                mView.authFail(value.getError());
                            }
                        } else {
                            mView.showToast("提交失败，请重试！");
                            mView.authFail(value.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure only shows a toast and logs; authFail is not called
                        // here, unlike the non-200 branch.
                        mView.dismissProgressDialog();
                        mView.showToast("提交失败，请检查网络！");
                        KLog.e("提交抛异常了：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Uploads the file as a multipart form with the cached user's CODE and USER_ID plus the file
     * name and contents. Success requires code 200, a non-null return value and a non-empty
     * FILEID, which is handed to uploadFileSuccess. The local file is removed after the request in
     * every outcome.
     */
    @Override
    public void doUploadFile(File file) {
        mView.showProgressDialog("正在加载...");
        Map<String, RequestBody> params = new HashMap<>();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        params.put("USERCODE", RequestBody.create(mediaType, AccountHelper.getUser().getCODE()));
        params.put("FILENAME", RequestBody.create(mediaType, file.getName()));
        params.put("USERID", RequestBody.create(mediaType, AccountHelper.getUser().getUSER_ID()));
        // The key carries the multipart filename so the part is sent as a file
        params.put("FileName\";filename=\"" + file.getName(), RequestBody.create(mediaType, file));
        Disposable disposable = zhengwuRepository.uploadFile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GetUploadFileBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<GetUploadFileBean> value) {
                        mView.dismissProgressDialog();
                        // The file is deleted before the result is checked, so it is removed
                        // whether or not the server accepted it. The later onComplete call then
                        // finds it gone and does nothing.
                        delete(file);
                        if (value != null && value.getCode() == 200 && value.getReturnValue() != null
                                && !TextUtils.isEmpty(value.getReturnValue().getFILEID())) {
                            mView.uploadFileSuccess(value.getReturnValue().getFILEID());
                        } else {
                            mView.showToast("认证失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        delete(file);
                        mView.showToast("认证失败，请稍后再试！");
                        KLog.e("上传身份证抛异常了：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        delete(file);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Skips null and already-missing files, which makes the repeated calls from onNext and
     * onComplete harmless. The boolean from File.delete is ignored, so a failed delete goes
     * unreported.
     */
    private void delete(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
