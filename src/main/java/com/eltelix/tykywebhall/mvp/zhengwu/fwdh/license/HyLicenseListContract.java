/*
 * Pairs the license list screen with its presenter: the presenter's single load call drives the
 * view's progress, refresh, list and error callbacks.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.fwdh.license;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

public interface HyLicenseListContract {

    interface View extends MvpView {
        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void hideRefreshing();

        void showLicenseList(List<MultiItemEntity> list);

        void showErrorView();
    }

    interface Presenter extends MvpPresenter {
        void getLicsortLicense();
    }

}
