package com.eltelix.tykywebhall.mvp;

import android.support.v4.app.Fragment;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Hosts the fragment whose class is handed under {@link AppKey#INTENT_BEAN}, titled with
 * {@link AppKey#title}; the fragment gets the screen's extras as its arguments.
 */
public class FragmentContainerActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, getIntent().getStringExtra(AppKey.title));
        Class<?> fragmentClass = (Class<?>) getIntent().getSerializableExtra(AppKey.INTENT_BEAN);
        Fragment fragment = Fragment.instantiate(this, fragmentClass.getName(), getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
