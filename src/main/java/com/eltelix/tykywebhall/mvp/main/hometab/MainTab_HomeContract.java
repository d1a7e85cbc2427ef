/*
 * Pairs the home tab's view and presenter: the presenter builds or fetches banner, grid, news and
 * permission data and reports each result through one View callback.
 */
package com.eltelix.tykywebhall.mvp.main.hometab;

import com.eltelix.tykywebhall.bean.DynamicNewsBean;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.Permission;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface MainTab_HomeContract {

    interface View extends MvpView {

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void setBannerData(List<Integer> bannerImgRes);

        void showWSBSList(List<MainTabCommonEntity> wsbsList);

        void showFWDHList(List<MainTabCommonEntity> fwdhList);

        void showNewsList(List<DynamicNewsBean> list);

        void showOnlineOrder(Permission permission);

        void initBannerHeight(int resId);
    }

    /**
     * The fragment asks for news page 1 with its own channel id, and the result of getPermission
     * comes back through showOnlineOrder.
     */
    interface Presenter extends MvpPresenter {

        void loadWSBSData();

        void getNewsList(int pageNo, String channelId);

        void initBannerImage();

        void getPermission(String id);
    }
}
