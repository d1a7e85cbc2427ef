/*
 * Industry tab that only inflates fragment_industry_list; getPresenter returns null, so the
 * fragment has no presenter and loads nothing of its own.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.industrylist;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 按行业页面
 */
public class IndustryListFtagment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_industry_list;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }
}
