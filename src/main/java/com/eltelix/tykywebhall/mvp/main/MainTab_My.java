/*
 * Shows the "my" tab: it binds the current user and the bank-service flag to the layout, and each
 * tapped row opens an account-related screen. It has no presenter, and it rebinds the user on
 * every resume and when a LOGIN_SUCCESS bus event arrives, so the header follows AccountHelper.
 * Taps on rows other than the title and settings open a login dialog while nobody is logged in.
 */
package com.eltelix.tykywebhall.mvp.main;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.databinding.MaintabFragmentMyBinding;
import com.eltelix.tykywebhall.mvp.login.LoginActivity;
import com.eltelix.tykywebhall.mvp.my.changepassword.ChangePasswordActivity;
import com.eltelix.tykywebhall.mvp.my.myadvice.AdviceListActivity;
import com.eltelix.tykywebhall.mvp.my.mydothing.MyDoThingActivity;
import com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoActivity;
import com.eltelix.tykywebhall.mvp.my.myorder.ReserveListActivity;
import com.eltelix.tykywebhall.mvp.my.setting.SettingActivity;
import com.eltelix.tykywebhall.mvp.pay.bindingBank.bankCardList.MyBankCardListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist.ServiceItemsListActivity;
import com.eltelix.tykywebhall.utils.DialogUtils;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTab_My extends BaseFragment {

    private MaintabFragmentMyBinding binding;
    private DialogHelper dialogHelper;

    @Override
    protected MvpPresenter getPresenter() {
        // Returns no presenter; this tab does all its own work.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintab_fragment_my;
    }

    @Override
    public void init() {
        binding = (MaintabFragmentMyBinding) getBinding();
        binding.setVariable(148, AccountHelper.getUser());
        // The bank-service flag is read only once, here; changes made later show up only if init
        // runs again.
        binding.setIsBankServiceOpen(AppConfig.isBankServiceOpen);
        dialogHelper = new DialogHelper(getActivity());
    }

    @OnClick({R.id.my_title, R.id.my_bankcard, R.id.my_dothing, R.id.my_collect, R.id.my_appointment, R.id.my_evaluate, R.id.my_editpassward, R.id.my_set})
    public void onClick(View view) {
        // every entry except the title and settings requires a logged-in user
        if (view.getId() != R.id.my_title && view.getId() != R.id.my_set && !AccountHelper.isLogin()) {
            DialogUtils.showLoginDialog(getActivity());
        } else {
            switch (view.getId()) {
                case R.id.my_title:
                    // Only the title row can be tapped while logged out: logged-out users go to
                    // the login screen, and logged-in users go to their profile.
                    if (!AccountHelper.isLogin()) {
                        nextActivity(LoginActivity.class);
                    } else {
                        nextActivity(MyInfoActivity.class);
                    }


                    break;
                case R.id.my_bankcard:
                    nextActivity(MyBankCardListActivity.class);
                    break;
                case R.id.my_dothing:
                    nextActivity(MyDoThingActivity.class);
                    break;
                case R.id.my_collect:
                    Bundle bundle = new Bundle();
                    // The collection list reuses the service item list screen, told by flag 2 and
                    // the given title which list to show.
                    bundle.putInt(AppKey.flag, 2);
                    bundle.putString(AppKey.name, "我的收藏");
                    nextActivity(ServiceItemsListActivity.class, bundle);
                    break;
                case R.id.my_appointment:
                    nextActivity(ReserveListActivity.class);
                    break;
                case R.id.my_evaluate:
                    nextActivity(AdviceListActivity.class);
                    break;
                case R.id.my_editpassward:
                    nextActivity(ChangePasswordActivity.class);
                    break;
                case R.id.my_set:
                    nextActivity(SettingActivity.class);
                    break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusConstant type) {
        // Only LOGIN_SUCCESS is handled here; every other bus constant is ignored.
        switch (type) {
            case LOGIN_SUCCESS:
                binding.setUser(AccountHelper.getUser());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume, so the header matches AccountHelper whenever the tab comes back
        // to the foreground.
        binding.setUser(AccountHelper.getUser());
    }
}
