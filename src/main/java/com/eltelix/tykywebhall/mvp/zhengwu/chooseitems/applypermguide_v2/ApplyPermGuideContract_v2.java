/*
 * Defines the view and presenter sides of the service-guide screen. The presenter loads guide
 * details and permission groups and answers region and feature flags. The view receives list data,
 * choice dialogs, progress and reload state, and the groups that start an application.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide_v2;

import android.content.SharedPreferences;

import com.eltelix.tykywebhall.bean.ApplyBean;
import com.eltelix.tykywebhall.bean.ApplyPermGuideItemBean;
import com.eltelix.tykywebhall.bean.GetApplyListSendBean;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.GuideBeanHubei;
import com.eltelix.tykywebhall.bean.PermGroup;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * 申请办事指南
 **/
public interface ApplyPermGuideContract_v2 {

	interface View extends MvpView {

        void setReloadVisibility(boolean isVisible);

        void showMultiChoice(String[] choices);

        void showSingleChoice(String[] choices);

        void startApply(List<PermGroup> permGroupList);

        void changeCollectionStatus(boolean isCollection);

        void showSuccessAddPrintsDialog();

        /**
         * Receives one item per guide section, together with the full guide bean those items were
         * built from.
         */
        void showListData(List<ApplyPermGuideItemBean> itemBeanList, GuideBean guideBean);

        void showListDataHubei(List<ApplyPermGuideItemBean> itemBeanList, GuideBeanHubei guideBean);

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void showDialogLoadingLayout();

        void dismissDialogLoadingLayout();

        void showApplyList(List<ApplyBean> applyBeanList);
    }

    interface Presenter extends MvpPresenter {


		/**
		 * There are two overloads. ApplyPermGuidePresenter_v2 gives this GROUPID form an empty
		 * body and loads data only through the SharedPreferences form.
		 */
		void getGuide(String PERMID, String GROUPID, String[] titles, int[] icons);

        void getGuide(String PERMID, String[] titles, int[] icons, SharedPreferences isCollectiong);

        /**
         * Region checks such as this one, isTianjin, ischangchun and isBaoan, along with
         * needCheckAuth, all return false in ApplyPermGuidePresenter_v2.
         */
        boolean isHubei();

        boolean isSelfInfoCompleted();

        boolean isTianjin();

        void getGroup(String PERMID);

        void addCollections(GuideBean bean, ApplyPermGuideItemBean itemBean, SharedPreferences isCollections);

        void deleteCollections(GuideBean bean, ApplyPermGuideItemBean itemBean, SharedPreferences isCollections);

        void addPrints(GuideBean bean, ApplyPermGuideItemBean itemBean);

        void getApplyList(GetApplyListSendBean getApplyListSendBean);

        boolean needCheckAuth();

        boolean ischangchun();

        void showPermGroups(String[] names);

        boolean isBaoan();
    }
}
