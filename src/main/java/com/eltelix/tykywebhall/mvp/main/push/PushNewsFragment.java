/*
 * A tab page that only inflates maintab_fragment_push; with no presenter, it loads no data and has
 * no behaviour of its own.
 */
package com.eltelix.tykywebhall.mvp.main.push;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * The pushed-news tab: a plain page.
 */
public class PushNewsFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.maintab_fragment_push;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }
}
