/*
 * Defines the two sides of the guide screen: View holds the callbacks the presenter calls with
 * results, and Presenter holds the requests made by the view and the adapter. Many calls pair a
 * request with a callback, such as getGuide with successGetGuide, bindGuideData with
 * finishBindGuideData, getGroup with successGetGroup, and getApplyList with successGetApplyList or
 * failedToGetApplyList. The list arguments are the view's own list, which the view redraws after
 * the matching finish callback.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.eltelix.tykywebhall.bean.ApplyBean;
import com.eltelix.tykywebhall.bean.ApplyPermGuideItemBean;
import com.eltelix.tykywebhall.bean.GetApplyListSendBean;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.PermGroup;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.bean.Window;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

public interface ApplyPermGuideContract {

    interface View extends MvpView {


        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void finishInit();

        void successGetGuide(GuideBean guideBean);

        void finishBindGuideData();

        /**
         * 请先登录
         */
        void doLogin();

        /**
         * 个人用户信息不完善
         */
        void doCompleteSelfInfo();

        void finishCheckOrderOnline();

        /**
         * Sent after the online-apply check passes; the view answers by requesting the groups for
         * its item.
         */
        void finishCheckApplyOnline();

        void finishCheckNeedAsk();

        void successGetGroup(List<PermGroup> beans);

        void successGetApplyList(List<ApplyBean> list);

        void failedToGetApplyList(Throwable throwable);

        void showDialogLoadingLayout();

        void dismissDialogLoadingLayout();

        void goToApplyOnlineActivity(Bundle bundle);

        void callPhone(String phone);

        void startBaiduMap(Intent intent);

        void startMapNavigaActivity(String latitude,String longitude);

        void startDownload(Intent intent);

        void clickTitleLayout(int position);

        void clickGongxiangButton();

        void finishInitCollectionImage(int imgResId);

        void finishChangeCollection(int imgResId);

        /**
         * Lets the presenter ask the view to remove the favourite; the view replies with
         * deleteLocalFavoriteCollection and its own IDs.
         */
        void doDeleteCollection();
    }

    interface Presenter extends MvpPresenter {

        void initListShow(List<ApplyPermGuideItemBean> applyPermGuideItemBeanList);

        void getGuide(String permid);

        void bindGuideData(List<ApplyPermGuideItemBean> applyPermGuideItemBeanList, GuideBean bean);

        /**
         * Both methods fill a LinearLayout supplied by the caller.
         */
        void showForms(String formUrl, LinearLayout showFormDynamicLayout);

        void showWindows(List<Window> windows, LinearLayout windowDynamicLayout);

        void checkOrderOnline();

        void checkApplyOnline();

        void checkNeedAsk();

        void getGroup(String permid);

        /**
         * The context is needed to show the dialog, and BSNUM is passed through from the view.
         */
        void alertGroupChooseDialog(Context context,Permission permission, List<PermGroup> beans,String BSNUM);

        void getApplyList(GetApplyListSendBean getApplyListSendBean);

        void clickTitleLayout(int position);

        void clickGongxiangButton();

       /**
        * priPerm is the item ID; the view then receives the star image through
        * finishInitCollectionImage.
        */
       void initCollectionImage(String priPerm,String userId);

        void saveLocalFavoriteCollection(Permission permission ,String userId);

        void deleteLocalFavoriteCollection(String priPermissionId,String userId);
    }

}
