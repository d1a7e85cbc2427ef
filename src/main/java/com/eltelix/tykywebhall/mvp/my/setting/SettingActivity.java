package com.eltelix.tykywebhall.mvp.my.setting;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 设置: a plain screen with its title.
 */
public class SettingActivity extends BaseAppCompatActivity {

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
        setToolbarCentel(true, "设置");
    }
}
