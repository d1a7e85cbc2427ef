/*
 * Drives the service-guide screen over the shared ZhengwuRepository. getGuide and getGroup each
 * show a progress dialog, run one repository request on the IO scheduler and deliver the result on
 * the main thread. Each then dismisses the dialog and registers its subscription in the inherited
 * disposables collection. getGuide turns the guide bean into one list item per title, getGroup
 * hands the permission groups to startApply, and the region and auth flags answer false. The
 * collection, print and apply-list actions only toast that the feature is not open.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide_v2;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.eltelix.tykywebhall.bean.ApplyPermGuideItemBean;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.GetApplyListSendBean;
import com.eltelix.tykywebhall.bean.GetGuideSendBean;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.PermGroup;
import com.eltelix.tykywebhall.bean.Table;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;
import com.eltelix.tykywebhall.utils.XMLUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Listens to user actions from the UI ({@link ApplyPermGuideContract_v2.View}), retrieves the data and updates the
 * UI as required.
 */
public class ApplyPermGuidePresenter_v2 extends BasePresenter implements
        ApplyPermGuideContract_v2.Presenter {

    @NonNull
    protected ZhengwuRepository repository;

    @NonNull
    protected ApplyPermGuideContract_v2.View mView;

    /**
     * Rejects a null view through Preconditions and takes the repository singleton built from the
     * remote and local data sources.
     */
    public ApplyPermGuidePresenter_v2(ApplyPermGuideContract_v2.View mView){

        this.mView = Preconditions.checkNotNull(mView);

        this.repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                LocalZhengwuDataSource.getInstance());
    }

    @Override
    public boolean isHubei() {
        return false;
    }

    @Override
    public boolean isTianjin() {
        return false;
    }

    /**
     * Empty: callers of this overload get no request, no progress dialog and no view update.
     */
    @Override
    public void getGuide(String PERMID, String GROUPID, String[] titles, int[] icons) {

    }

    @Override
    public void getGuide(String PERMID, String[] titles, int[] icons, SharedPreferences isCollectiong) {
        // Shown before the request; every onNext and onError path dismisses it.
        mView.showProgressDialog("正在加载...");
        GetGuideSendBean getGuideSendBean = new GetGuideSendBean();
        getGuideSendBean.setPERMID(PERMID);

        Disposable disposable = repository.getGuide(getGuideSendBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<GuideBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<GuideBean> value) {
                        List<ApplyPermGuideItemBean> itemBeanList;
                        if (value != null) {
                            if (value.getCode() == 200) {
                                if (value.getReturnValue() != null) {
                                    itemBeanList = new ArrayList<>();
                                    GuideBean guideBean = value.getReturnValue();
                                    // Section contents in display order. Index 5 is FORMS, which
                                    // is why item 5 is the one flagged as having a form. The loop
                                    // reads contents[i] and icons[i] for every title, so titles
                                    // must have at most seven entries and icons at least as many
                                    // as titles.
                                    String[] contents = new String[]{guideBean.getSPTJ(), guideBean.getSQCL(), guideBean.getLIMITDAYS(), guideBean.getCHARGE(), guideBean.getLAWPRODUCE(), guideBean.getFORMS(), guideBean.getCJWTJD()};
                                    for (int i = 0; i < titles.length; i++) {
                                        ApplyPermGuideItemBean itemBean = new ApplyPermGuideItemBean();
                                        // The forms XML is parsed into tables on every pass, so
                                        // each item carries the same table list, not just the form
                                        // item. isNeedCheckApprovalFiles is passed through to the
                                        // parser.
                                        if (guideBean.getFORMS() != null) {
                                            List<Table> mTables = XMLUtil.getTables(guideBean.getFORMS(),isNeedCheckApprovalFiles());
                                            itemBean.setForms(mTables);
                                        }

                                        // Windows are likewise copied onto every item when
                                        // present.
                                        if (guideBean.getWINDOWS()!=null){
                                            itemBean.setWindows(guideBean.getWINDOWS());
                                        }
                                        if (i == 5) {
                                            itemBean.setHasForm(true);
                                        } else {
                                            itemBean.setHasForm(false);
                                        }
                                        itemBean.setTitle(titles[i]);
                                        itemBean.setItemIcon(icons[i]);
                                        itemBean.setContent(contents[i]);
                                        itemBeanList.add(itemBean);
                                    }
                                    mView.showListData(itemBeanList, value.getReturnValue());
                                    // Reload is hidden only on this success path; null responses,
                                    // non-200 codes, null payloads and errors all show it.
                                    mView.setReloadVisibility(false);
                                } else {
                                    mView.setReloadVisibility(true);
                                    mView.showToast("未获取到办事指南详情！");
                                }
                            } else {
                                mView.setReloadVisibility(true);
                                // A non-200 response shows the server's error text instead of the
                                // fixed message.
                                mView.showToast(value.getError());
                            }
                        } else {
                            mView.setReloadVisibility(true);
                            mView.showToast("未获取到办事指南详情！");
                        }
                        // Runs after every branch of onNext.
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also show the reload control and the network-failure message
                        // before dismissing the dialog.
                        mView.setReloadVisibility(true);
                        mView.showNetworkFail();
                        mView.dismissProgressDialog();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    /**
     * Protected flag handed to XMLUtil.getTables for each forms parse; it is false in this class.
     */
    protected boolean isNeedCheckApprovalFiles() {
        return false;
    }

    @Override
    public boolean isSelfInfoCompleted() {
       // True only when the account has both a non-empty CODE and a non-empty REALNAME; if either
       // is missing or empty, the result is false.
       return !TextUtils.isEmpty(AccountHelper.getUser().getCODE()) && !TextUtils.isEmpty(AccountHelper.getUser().getREALNAME());
    }

    @Override
    public void getGroup(String PERMID) {
        mView.showProgressDialog("正在加载...");

        GetGuideSendBean getGuideSendBean = new GetGuideSendBean();
        getGuideSendBean.setPERMID(PERMID);

        Disposable disposable = repository.getGroup(getGuideSendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<PermGroup>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<PermGroup>> value) {
                            // startApply is called exactly once per response. It gets the group
                            // list when the code is 200 and the list is non-empty, and null for a
                            // null response, any other code, or a null or empty list.
                            if (value != null) {
                                if (value.getCode() == 200) {
                                    if (value.getReturnValue()!=null&&value.getReturnValue().size()>0){
                                        mView.startApply(value.getReturnValue());
                                    } else {
                                        mView.startApply(null);
                                    }
                                } else {
                                    mView.startApply(null);
                                }
                            } else {
                                mView.startApply(null);
                            }

                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure startApply is not called; the view only sees the network
                        // failure and the dialog closing.
                        mView.showNetworkFail();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void addCollections(GuideBean bean, ApplyPermGuideItemBean itemBean, SharedPreferences isCollections) {
        // The collection, print and apply-list actions below only show a "function not open" toast
        // and make no request.
        mView.showToast("功能未开放");
    }

    @Override
    public void deleteCollections(GuideBean bean, ApplyPermGuideItemBean itemBean, SharedPreferences isCollections) {
        mView.showToast("功能未开放");
    }

    @Override
    public void addPrints(GuideBean bean, ApplyPermGuideItemBean itemBean) {
        mView.showToast("功能未开放");
    }

    @Override
    public void getApplyList(GetApplyListSendBean getApplyListSendBean) {
        mView.showToast("功能未开放");
    }

    @Override
    public boolean needCheckAuth() {
        return false;
    }

    @Override
    public boolean ischangchun() {
        return false;
    }

    @Override
    public void showPermGroups(String[] names) {
        // Forwards the group names straight to the view's single-choice dialog.
        mView.showSingleChoice(names);
    }

    @Override
    public boolean isBaoan() {
        return false;
    }
}
