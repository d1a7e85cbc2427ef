/*
 * Declares the paired view and presenter interfaces for a face login and identity-confirmation
 * screen. The presenter side takes requests: camera permission checks, photo file uploads,
 * liveness and identity checks, certificate queries and confirmation, and login. The view side
 * receives progress, permission, upload, authentication and login results. An implementing screen
 * calls presenter methods and is called back through the view methods.
 */
package com.eltelix.tykywebhall.mvp.login;

import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.AuthNameSendBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;
import com.eltelix.tykywebhall.bean.LivenessIdnumberSendBean;
import com.eltelix.tykywebhall.bean.User;

import java.io.File;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

public interface FaceLoginContract {
  public interface View extends MvpView {

    void startTakePhotos();

    void liveAuthSuccess();

    void goToLogin(String password);

    void showSetPermissionDialog(String permission);

    void showProgressDialog(String tip);

    void dismissProgressDialog();

    void uploadFileSuccess(String fileId);

    /**
     * Receives the whole response wrapper rather than only the User, so the implementer reads the
     * code and error itself.
     */
    void loginResult(BaseResponseReturnValue<User> bean);

    void permissionPrepared();

    void hasAuthed();

    void authFail(String msg);

    void authSuccess();

    void showAuthSuccess();
  }

  public interface Presenter extends MvpPresenter {

    void getPermission();

    void initAccessToken(LivenessIdnumberSendBean livenessIdnumberSendBean);

    void checkCameraPermissions();

    void doUploadFile(File file);

    void saveUserAuthenticationMsg(String userAuthenticationMsg);

    void livenessIdAndPidToAuth(LivenessIdnumberSendBean livenessIdnumberSendBean);

    void attemptLogin(AttemptLoginSendBean sendBean);

    void authRealName(AuthNameSendBean authNameSendBean);

    void queryCert(FaceLoginSendBean faceLoginSendBean);

    void confirmCert(ConfirmCertSendBean confirmCertSendBean);

    void policeVerify(LivenessIdnumberSendBean livenessIdnumberSendBean);

    void modifyUserInfo(LivenessIdnumberSendBean livenessIdnumberSendBean);
  }
}
