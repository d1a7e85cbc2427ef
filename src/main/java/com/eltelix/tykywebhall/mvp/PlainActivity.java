package com.eltelix.tykywebhall.mvp;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Base of the plain screens: the shared layout with the toolbar showing the screen's title.
 */
public abstract class PlainActivity extends BaseAppCompatActivity {

    private final String title;

    protected PlainActivity(String title) {
        this.title = title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    /** The toolbar's title; by default the one handed to the constructor. */
    protected String getScreenTitle() {
        return title;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, getScreenTitle());
    }
}
