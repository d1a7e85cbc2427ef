/*
 * Launch screen with no presenter and the plain layout. Its init runs the base setup, sets the
 * toolbar through setToolbarCentel with the app name, and then opens MainActivity_v2.
 */
package com.eltelix.tykywebhall.mvp.start;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.mvp.main.MainActivity_v2;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * The launcher: opens the main screen, which finishes this one once it shows.
 */
public class AppStart extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected MvpPresenter getPresenter() {
        // null: this screen has no presenter.
        return null;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(false, getString(R.string.app_name));
        nextActivity(MainActivity_v2.class);
    }
}
