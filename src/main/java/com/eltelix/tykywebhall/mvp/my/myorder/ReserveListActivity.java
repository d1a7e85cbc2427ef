package com.eltelix.tykywebhall.mvp.my.myorder;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 我的预约: a plain screen with its title.
 */
public class ReserveListActivity extends BaseAppCompatActivity {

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
        setToolbarCentel(true, "我的预约");
    }
}
