package com.eltelix.tykywebhall.mvp;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * A function without its own screen yet: a plain screen titled with the "activityName" it is
 * handed.
 */
public class FunctionConstructionAcitvity extends BaseAppCompatActivity {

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
        setToolbarCentel(true, getIntent().getStringExtra("activityName"));
    }
}
