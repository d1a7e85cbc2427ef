/*
 * Runs face login: the user enters an ID number, and the button sends a certificate query signed
 * from an app id, key and current timestamp. The presenter answers through view callbacks.
 * hasAuthed triggers a camera-permission check, and startTakePhotos opens the camera screen. The
 * returned photo is encoded and sent with a freshly signed confirm request. goToLogin then logs in
 * with the given password, the typed ID number and the caller's utype, and a successful login
 * returns RESULT_OK to the caller.
 */
package com.eltelix.tykywebhall.mvp.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.baidu_face.Base64Util;
import com.eltelix.tykywebhall.baidu_face.FileUtil;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.ConfirmCertSendBean;
import com.eltelix.tykywebhall.bean.FaceLoginSendBean;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.auth.authroleselect.AuthRoleSelectActivity;
import com.eltelix.tykywebhall.utils.Md5PwdEncoder;
import com.eltelix.tykywebhall.widget.camera.TakePhotos;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import net.melsanor.appbaselibrary.AppManager;
import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.TimeUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

public class FaceLoginActivity extends BaseAppCompatActivity implements FaceLoginContract.View {
    private FaceLoginContract.Presenter presenter;
    private DialogHelper dialogHelper;
    @BindView(R.id.appName)
    EditText realName;
    @BindView(R.id.bsNum)
    EditText idcard;
    @BindView(R.id.btn_start)
    Button btnStart;
    /**
     * Read once from the launching intent in init() and sent as UTYPE on login; stays null if the
     * extra is absent.
     */
    String utype;
    private String fileId = "";
    private int handleType = 0;
    private final String filePath = Environment.getExternalStorageDirectory() + "/tjsoft/" + AppKey.APPLY_PID_FILENAME;
    private final int REQUEST_CODE_TAKEPHOTO = 1002;



    /**
     * A compile-time true, so the photo is always encoded before sending.
     */
    private static final boolean isBaidu = true;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.face_login_activity;
    }

    @Override
    public void init() {
        super.init();
        utype = getIntent().getStringExtra("utype");
        setToolbarCentel(true, "刷脸登录");
        dialogHelper = new DialogHelper(this);
        presenter = new FaceLoginPresenter(this);
    }


    @OnClick({R.id.btn_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // A new bean per tap, so no values carry over from an earlier attempt.
                FaceLoginSendBean sendBean = new FaceLoginSendBean();
                sendBean.setIdNumber(idcard.getText().toString());
                String appId  ="YOUR_APP_ID";
                String safeKey  ="YOUR_SAFE_KEY";
                // The pattern yyyyMMddHHmmss gives a fourteen-digit timestamp from year to second,
                // in device local time.
                String currentTime = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()));
                sendBean.setAppId(appId);
                sendBean.setTime(currentTime);
                // The sign is the Md5PwdEncoder encoding of appId, safeKey and the timestamp
                // joined in that order. The same timestamp is sent in the bean, so both are
                // derived from the same value.
                String signSource = appId + safeKey +currentTime;
                sendBean.setSign(Md5PwdEncoder.encodePassword(signSource));
                presenter.queryCert(sendBean);
                break;
        }
    }

    @Override
    public void showSetPermissionDialog(String permission) {
        // The permission name is inserted into the message, so one dialog serves any missing
        // permission.
        dialogHelper.alert("帮助", "当前应用缺少" + permission + "权限。\n请点击“设置”-“权限”-打开所需权限。\n最后点击两次后退按钮即可返回。", "设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }, "取消", (dialog, which) -> {
        });
    }

    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }



    @Override
    public void permissionPrepared() {
    }

    @Override
    public void liveAuthSuccess() {
    }

    @Override
    public void authFail(String error) {
    }

    @Override
    public void authSuccess() {
        // Always passes true, so the dialog's confirm button finishes both this screen and the
        // role-select screen.
        showAuthResult(true);
    }

    @Override
    public void showAuthSuccess() {
        finish();
    }

    @Override
    public void hasAuthed() {
        // Camera permission is checked only once the presenter reports the identity as already
        // authenticated.
        presenter.checkCameraPermissions();
    }

    @Override
    public void startTakePhotos() {
        Intent intent = new Intent();
        // Opens the photo screen with the value 3 under INTENT_KEY; the result returns under
        // REQUEST_CODE_TAKEPHOTO.
        intent.putExtra(AppKey.INTENT_KEY, 3);
        intent.setClass(this, TakePhotos.class);
        startActivityForResult(intent, REQUEST_CODE_TAKEPHOTO);
    }


    @Override
    public void goToLogin(String password) {
        // The username is the ID number as currently typed, so editing the field after the query
        // changes the login account.
        AttemptLoginSendBean sendBean = new AttemptLoginSendBean();
        sendBean.setPASSWORD(password);
        sendBean.setUSERNAME(idcard.getText().toString());
        sendBean.setUTYPE(utype);
        presenter.attemptLogin(sendBean);
    }

    @Override
    public void loginResult(BaseResponseReturnValue<User> ret) {
        showToast("登录成功");
        // Lets the launching screen tell a completed face login apart from a back press.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String imgParam = null;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only a RESULT_OK result from the photo screen with non-null data leads to the
                // confirm request.
                case REQUEST_CODE_TAKEPHOTO:

                    if (data != null) {
                        String photoPath = data.getStringExtra("photoPath");
                        try {
                            //文件转化为二进制数组
                            if (isBaidu) {
                                // File bytes are Base64-encoded and then URL-encoded as UTF-8, so
                                // Base64's '+', '/' and '=' become %2B, %2F and %3D. For example,
                                // "ab+/" becomes "ab%2B%2F".
                                imgParam = URLEncoder.encode(Base64Util.encode(FileUtil.readFileByBytes(photoPath)), "UTF-8");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("照片读取失败，请重新拍照");
                            // Leaves the switch, so a failed read sends no confirm request and the
                            // user can take the photo again.
                            break;
                        }

                        ConfirmCertSendBean confirmCertSendBean = new ConfirmCertSendBean();
                        confirmCertSendBean.setIdNumber(idcard.getText().toString());
                        String appId  ="YOUR_APP_ID";
                        String safeKey  ="YOUR_SAFE_KEY";
                        // A new timestamp and sign are computed, not the ones from the query
                        // request.
                        String currentTime = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()));
                        confirmCertSendBean.setAppId(appId);
                        confirmCertSendBean.setTime(currentTime);
                        String signSource = appId + safeKey +currentTime;
                        confirmCertSendBean.setSign(Md5PwdEncoder.encodePassword(signSource));
                        confirmCertSendBean.setScenePhoto(imgParam);
                        presenter.confirmCert(confirmCertSendBean);
                    }
                    break;
                default:
                    break;
            }
        }
        // Called for every result, including ones this switch ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadFileSuccess(String fileId) {
        this.fileId = fileId;
    }


    private void showAuthResult(boolean isSuccess) {
        // The layout is inflated without a parent and attached to the dialog window below.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_auth_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelling the dialog, for example with back, closes this screen without touching other
        // activities.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                FaceLoginActivity.this.finish();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        // Set after show(), so this layout replaces the default alert content that show()
        // installs.
        dialog.getWindow().setContentView(linearLayout);
        linearLayout.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On failure the button only dismisses the dialog and leaves the user on this
                // screen.
                if (isSuccess) {
                    FaceLoginActivity.this.finish();
                    AppManager.getAppManager().finishActivity(AuthRoleSelectActivity.class);
                }
            }
        });
    }
}
