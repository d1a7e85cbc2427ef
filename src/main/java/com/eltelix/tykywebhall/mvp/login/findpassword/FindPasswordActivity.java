package com.eltelix.tykywebhall.mvp.login.findpassword;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Finding a lost password (a plain screen).
 */
public class FindPasswordActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "找回密码");
    }
}
