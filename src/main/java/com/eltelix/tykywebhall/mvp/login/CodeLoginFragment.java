/*
 * Handles account-and-password login, with skin-dependent styling, a show/hide password toggle and
 * ID-card OCR filling the username. init() builds the presenter over the user repository and binds
 * the presenter and a send bean into the layout. It then asks the presenter for the stored
 * account; showAccount and onActivityResult both write the username into that same send bean.
 * After login, loginResult saves the credentials according to the auto-login switch, broadcasts
 * LOGIN_SUCCESS on EventBus and finishes the host activity.
 */
package com.eltelix.tykywebhall.mvp.login;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dino.changeskin.utils.PrefUtils;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.UserRepository;
import com.eltelix.tykywebhall.data.local.LocalUserDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteUserDataSource;
import com.eltelix.tykywebhall.databinding.FragmentCodeLoginBinding;
import com.eltelix.tykywebhall.mvp.login.findpassword.FindPasswordActivity;
import com.eltelix.tykywebhall.mvp.main.ocr.OcrCaptureActivity;
import com.eltelix.tykywebhall.mvp.register.roleselect.RegisterRoleSelectActivity;

import java.util.Map;

import net.melsanor.appbaselibrary.AppManager;
import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.ToastUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;

public class CodeLoginFragment extends BaseFragment implements LoginContract.View {
    @BindView(R.id.cb_login_auto)
    Switch cbLoginAuto;
    private LoginPresenter presenter;
    private DialogHelper dialogHelper;
    private FragmentCodeLoginBinding binding;
    private AttemptLoginSendBean sendBean;
    private PrefUtils prefUtils;
    @BindView(R.id.tv_find_pwd_code)
    TextView tvFindPwd;
    @BindView(R.id.tv_login_code)
    TextView tvLogin;
    @BindView(R.id.scam_iv)
    ImageView ivCamera;
    //是否自动登录
    private boolean isAutoLoginCode = true;
    //是否显示密码
    private boolean isShowPwd = false;
    //显示密码的控制图标
    @BindView(R.id.iv_isshowpassword)
    ImageView ivIsShowPassword;
    /**
     * Request code for the OCR screen, matched again in onActivityResult.
     */
    private static final int OCR_ID_CARD = 0;
    @BindView(R.id.et_pwd_code)
    EditText etPwdCode;



    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code_login;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        dialogHelper = new DialogHelper(getActivity());
        presenter = new LoginPresenter(this, UserRepository.getInstance(RemoteUserDataSource.getInstance(), LocalUserDataSource.getInstance()));
        binding = (FragmentCodeLoginBinding) getBinding();
        // Layout variables are set by numeric id: the presenter, a fresh send bean also kept in
        // the sendBean field, and the constant true.
        binding.setVariable(117, presenter);
        binding.setVariable(129, sendBean = new AttemptLoginSendBean());
        binding.setVariable(63, true);

        // The skin suffix stored in preferences picks one of three styles below.
        prefUtils = new PrefUtils(getActivity());

        if ("red".equals(prefUtils.getSuffix())) {
            ivCamera.setBackgroundResource(R.mipmap.camera_red);
            tvFindPwd.setTextColor(getResources().getColor(R.color.colorPrimary_red));
            tvLogin.setBackgroundResource(R.drawable.online_booking_radius_selector_red);
            // ColorStateList picks the first entry whose states match, and the empty set matches
            // anything, so it acts as the fallback. With all three colors equal, the thumb looks
            // the same whether disabled, checked or neither.
            int[][] states = new int[][] {
                    new int[] { -android.R.attr.state_enabled}, // 失效状态
                    new int[] {android.R.attr.state_checked}, // 勾中状态
                    new int[] {}
            };
            // 每种状态对应的颜色
            int[] colors = new int[] { 0xFFFF4081, 0xFFFF4081, 0xFFFF4081 };
            ColorStateList thumbList = new ColorStateList(states, colors);
            // In the red skin the switch is tinted only on API 24 (N) and above; on older devices
            // it keeps its default colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[][] trackStates=new int[][]{
                        new int[]{-android.R.attr.state_enabled},//disabled
                        new int[]{}
                };
                // 每种状态对应的颜色
                int[] trackColors=new int[]{Color.GRAY,Color.LTGRAY};
                ColorStateList trackList = new ColorStateList(trackStates,trackColors);

                cbLoginAuto.setThumbTintList(thumbList);
                cbLoginAuto.setTrackTintList(trackList);
                // OVERLAY blends the track tint with the track drawable instead of replacing its
                // color outright.
                cbLoginAuto.setTrackTintMode(PorterDuff.Mode.OVERLAY);
            }

        } else if ("yellow".equals(prefUtils.getSuffix())) {
            ivCamera.setBackgroundResource(R.mipmap.camera_yellow);
            tvFindPwd.setTextColor(getResources().getColor(R.color.colorPrimary_yellow));
            tvLogin.setBackgroundResource(R.drawable.online_booking_radius_selector_yellow);
            int[][] states = new int[][] {
                    new int[] { -android.R.attr.state_enabled}, // 失效状态
                    new int[] {android.R.attr.state_checked}, // 勾中状态
                    new int[] {}
            };
            // 每种状态对应的颜色
            int[] colors = new int[] { 0xFFFBBC05, 0xFFFBBC05, 0xFFFBBC05 };
            ColorStateList thumbList = new ColorStateList(states, colors);
            // In the yellow skin the tint is applied from API 23 (M) up, the same level init() is
            // annotated with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int[][] trackStates=new int[][]{
                        new int[]{-android.R.attr.state_enabled},//disabled
                        new int[]{}
                };
                // 每种状态对应的颜色
                int[] trackColors=new int[]{Color.GRAY,Color.LTGRAY};
                ColorStateList trackList = new ColorStateList(trackStates,trackColors);

                cbLoginAuto.setThumbTintList(thumbList);
                cbLoginAuto.setTrackTintList(trackList);
                cbLoginAuto.setTrackTintMode(PorterDuff.Mode.OVERLAY);
            }

        } else {
            ivCamera.setBackgroundResource(R.mipmap.camera);
        }

        //获取账号
        presenter.getAccount(false);

        // Matches the initial hidden state of isShowPwd = false.
        ivIsShowPassword.setBackgroundResource(R.mipmap.hidepassword);

    }

    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @OnClick({R.id.tv_find_pwd_code, R.id.tv_register_code, R.id.iv_isshowpassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_code:
                nextActivity(RegisterRoleSelectActivity.class);
                break;
            case R.id.tv_find_pwd_code:
                nextActivity(FindPasswordActivity.class);
                break;
            case R.id.iv_isshowpassword:
                // Each tap swaps between the visible and hidden password input types, keeping the
                // flag and icon in step. For example, from hidden, one tap gives visible text and
                // the show icon.
                if (!isShowPwd) {
                    etPwdCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isShowPwd = true;
                    ivIsShowPassword.setBackgroundResource(R.mipmap.showpassword);
                } else {
                    etPwdCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShowPwd = false;
                    ivIsShowPassword.setBackgroundResource(R.mipmap.hidepassword);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                etPwdCode.setSelection(etPwdCode.getText().length());
                break;
        }
    }

    @Override
    public void showAccountAndPassword(String username, String password) {


    }

    @Override
    public void showAccount(String username) {
        // Writes into the same bean the layout is bound to.
        sendBean.setUSERNAME(username);
    }

    @Override
    public void sendAuthCodeSuccess() {

    }

    @Override
    public void startCount() {

    }

    @Override
    public void loginResult(Object response) {
        // With auto-login off, only the username is kept and an empty password is saved. For
        // example, an unchecked switch saves (username, "", false, false).
        isAutoLoginCode = cbLoginAuto.isChecked();
        if (!isAutoLoginCode) {
            presenter.saveAccountAndPassword(sendBean.getUSERNAME(), "", false, isAutoLoginCode);
        } else {
            presenter.saveAccountAndPassword(sendBean.getUSERNAME(), sendBean.getPASSWORD(), false, isAutoLoginCode);
        }
        showToast("登录成功");
        // Other screens listening on EventBus learn of the login before this screen's activity is
        // closed.
        EventBus.getDefault().post(BusConstant.LOGIN_SUCCESS);
        AppManager.getAppManager().finishActivity(getActivity());
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showToast(text);
    }


    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void showSetPermissionDialog() {
        // "设置" opens this package's app-details settings page so the user can grant the camera
        // permission; "取消" only closes the dialog.
        dialogHelper.alert("帮助", "当前应用缺少拍照权限。\n请点击“设置”-“权限”-打开所需权限。\n最后点击两次后退按钮即可返回。", "设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivity(intent);
        }, "取消", (dialog, which) -> {
        });
    }

    @Override
    public void startOcrCaptureActivity() {
        Intent intent = new Intent(getActivity(), OcrCaptureActivity.class);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with request code 0.
        startActivityForResult(intent, OCR_ID_CARD);
    }

    @Override
    public void startCompleteUserInfo(Map data) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored. On success the OCR screen's result Intent
        // carries the recognized text in its action string, which becomes the username.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case OCR_ID_CARD:
                    sendBean.setUSERNAME(data.getAction());
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
