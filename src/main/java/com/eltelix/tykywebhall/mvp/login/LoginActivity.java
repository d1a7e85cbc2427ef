/*
 * Shows the account-and-password login screen. The layout is bound to one AttemptLoginSendBean, so
 * saved credentials, registration events and typed input all end up in that bean. Tapping login
 * copies the chosen user type into the bean and hands it to LoginPresenter, which validates it,
 * sends it and calls loginResult on success. Face login instead opens FaceLoginActivity for a
 * result. On either success path the screen posts BusConstant.LOGIN_SUCCESS on the EventBus and
 * asks AppManager to finish the activity.
 */
package com.eltelix.tykywebhall.mvp.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.RegisterNamePassword;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.UserRepository;
import com.eltelix.tykywebhall.data.local.LocalUserDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteUserDataSource;
import com.eltelix.tykywebhall.databinding.ActivityLoginBinding;
import com.eltelix.tykywebhall.mvp.login.findpassword.FindPasswordActivity;
import com.eltelix.tykywebhall.mvp.register.RegisterActivity_guizhou;

import java.util.Map;

import net.melsanor.appbaselibrary.AppManager;
import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.KeyboardUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseAppCompatActivity implements LoginContract.View {
    /*打开刷脸界面*/
    private static final int REQUEST_CODE_SHUALIAN = 200;

    private DialogHelper dialogHelper;
    private LoginContract.Presenter presenter;

    /**
     * The same object is attached to the layout in init and passed to the presenter, so values set
     * here and values the presenter changes act on the bean the form uses.
     */
    private AttemptLoginSendBean sendBean = new AttemptLoginSendBean();

    /**
     * Mirrors the auto-login switch. Init reads it to decide whether saved credentials are loaded,
     * and loginResult reads it to decide whether the password is stored.
     */
    private boolean isAutoLoginCode = true;
    /**
     * Tracks whether the password field currently shows plain text; the eye icon flips it.
     */
    private boolean isShowPwd = false;
    private ActivityLoginBinding binding;
    private String utype = "0";//个人(0)or企业(1)

    @BindView(R.id.rg_utype)
    RadioGroup rgUtype;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_login_auto)
    Switch autoLogin;
    @BindView(R.id.iv_isshowpassword)
    ImageView ivIsShowPassword;
    @BindView(R.id.tv_face_login)
    TextView tvFaceLogin;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "登录");
        dialogHelper = new DialogHelper(this);
        // The presenter is created here, so getPresenter returns this field only after init has
        // run.
        presenter = new LoginPresenter(
            this,
            UserRepository.getInstance(
                RemoteUserDataSource.getInstance(), LocalUserDataSource.getInstance()));
        // Attaches sendBean to the layout before saved credentials are requested below, which
        // later write into the same bean.
        binding = (ActivityLoginBinding) getBinding();
        binding.setSendBean(sendBean);
        autoLogin.setChecked(true);
        // isAutoLoginCode is true at this point (its initial value, and setChecked(true) can only
        // keep it true), so saved account and password are requested on every start. The presenter
        // calls showAccountAndPassword only when exactly two values come back.
        if (isAutoLoginCode) {
            presenter.getAccountAndPassword(false);
        }
        // Starts with the hidden-password icon, which matches isShowPwd being false.
        ivIsShowPassword.setBackgroundResource(R.mipmap.hidepassword);
        // Maps the radio choice to utype codes: a checked company button gives "1", and any other
        // state gives "0".
        rgUtype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbCompany.isChecked()) {
                    utype = "1";
                } else {
                    utype = "0";
                }
            }
        });
    }

    /**
     * Copies the account and password carried by a RegisterNamePassword event into the bound bean,
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterNamePassword registerNamePassword) {
        sendBean.setUSERNAME(registerNamePassword.getRegisterAccount());
        sendBean.setPASSWORD(registerNamePassword.getRegisterPassword());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the face login screen counts. Other results reach super
        // without further action.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SHUALIAN:
                    // Posts the same success event as password login, so listeners need not know
                    // which path was used.
                    EventBus.getDefault().post(BusConstant.LOGIN_SUCCESS);
                    AppManager.getAppManager().finishActivity();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_register, R.id.iv_isshowpassword, R.id.tv_find_pwd, R.id.tv_login,
        R.id.tv_face_login})
    public void onClick(View view) {
        // Hides the soft keyboard before any of the handled buttons acts.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.tv_register:
                nextActivity(RegisterActivity_guizhou.class);
                break;
            case R.id.iv_isshowpassword:
                if (!isShowPwd) {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isShowPwd = true;
                    ivIsShowPassword.setBackgroundResource(R.mipmap.showpassword);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPwd = false;
                    ivIsShowPassword.setBackgroundResource(R.mipmap.hidepassword);
                }
                // Puts the cursor back at the end of the text after the input type changes between
                // visible and hidden.
                etPwd.setSelection(etPwd.getText().length());
                break;
            case R.id.tv_find_pwd:
                nextActivity(FindPasswordActivity.class);
                break;
            case R.id.tv_login:
                // utype is copied in only at login time, so the radio group can change freely
                // until then. Passing false selects the presenter's account-name branch, which
                // skips the phone-number format check.
                sendBean.setUTYPE(utype);
                presenter.attemptLogin(false, sendBean);
                break;
            case R.id.tv_face_login:
                Intent intent = new Intent(this, FaceLoginActivity.class);
                // The face login screen receives the same "0"/"1" user type under the "utype" key.
                intent.putExtra("utype", utype);
                startActivityForResult(intent, REQUEST_CODE_SHUALIAN);
                break;
        }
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
    public void showDialog(String tip) {

    }

    @Override
    public void sendAuthCodeSuccess() {

    }

    @Override
    public void loginResult(Object bean) {
        if (!isAutoLoginCode) {
            presenter.saveAccountAndPassword(sendBean.getUSERNAME(), "", false, isAutoLoginCode);
        } else {
            presenter.saveAccountAndPassword(sendBean.getUSERNAME(), sendBean.getPASSWORD(), false, isAutoLoginCode);
        }
        showToast("登录成功");
        EventBus.getDefault().post(BusConstant.LOGIN_SUCCESS);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void startCount() {

    }

    @Override
    public void showAccount(String account) {
        sendBean.setUSERNAME(account);
    }

    @Override
    public void showAccountAndPassword(String account, String password) {
        // Fills the bound bean from the two saved values the presenter read for auto-login.
        sendBean.setUSERNAME(account);
        sendBean.setPASSWORD(password);
    }

    @Override
    public void showSetPermissionDialog() {

    }

    @Override
    public void startOcrCaptureActivity() {

    }

    @Override
    public void startCompleteUserInfo(Map data) {

    }

    @OnCheckedChanged(R.id.cb_login_auto)
    public void onCheckedChange(CompoundButton button, boolean isChecked) {

        switch (button.getId()) {
            case R.id.cb_login_auto:
                // Keeps isAutoLoginCode equal to the switch state, which loginResult reads later.
                isAutoLoginCode = isChecked;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides an open keyboard first, then lets the default back handling run.
        if (KeyboardUtils.isShowSoftInput(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        super.onBackPressed();
    }

}
