/*
 * Loads the license categories from the shared repository and turns them into the two-level list
 * that the license screen displays. getLicsortLicense runs the request on an IO thread and
 * delivers the result on the main thread. It nests each category's licenses under that category
 * and reports success, empty data or failure to the view. The subscription is kept in the
 * inherited disposables collection.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.fwdh.license;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.base.Preconditions;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.MyAppliction;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.HyClassifyBean;
import com.eltelix.tykywebhall.bean.HyLicenseBean;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

public class HyLicenseListPresenter extends BasePresenter implements HyLicenseListContract.Presenter {

    @NonNull
    protected ZhengwuRepository repository;

    @NonNull
    protected HyLicenseListContract.View view;

    public HyLicenseListPresenter(@NonNull HyLicenseListContract.View view) {

        // Guava's checkNotNull throws NullPointerException with this message when view is null, so
        // the presenter never holds a null view.
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        repository= ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                LocalZhengwuDataSource.getInstance());
        // Every construction overwrites the app-wide static FILTER_AREAID with AppConfig.AREAID,
        // which changes that value for any other code that reads the field.
        MyAppliction.FILTER_AREAID= AppConfig.AREAID;
    }

    @Override
    public void getLicsortLicense() {
        // Runs synchronously before subscribing; the activity turns its spinner on only after this
        // method returns.
        view.hideRefreshing();
        Disposable disposable = repository.getLicsortLicense().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<List<HyClassifyBean>>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<List<HyClassifyBean>> value) {
                        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                        HyClassifyBean classifyBean;
                        List<HyClassifyBean> hyClassifyBeenList=value.getReturnValue();
                        int len=hyClassifyBeenList.size();
                        for (int index = 0; index < len; index++) {
                            classifyBean = hyClassifyBeenList.get(index);
                            // Each license becomes a sub item of its category, and only categories
                            // go into the top-level list; for example, 2 categories holding 3 and
                            // 1 licenses give a list of 2 expandable entries.
                            for (HyLicenseBean licenseBean : classifyBean.getLICENSELIST()) {
                                classifyBean.addSubItem(licenseBean);
                            }
                            multiItemEntities.add(classifyBean);
                        }
                        // A response with no categories goes to the error view instead of showing
                        // a blank list.
                        if (multiItemEntities.size() > 0) {
                            view.showLicenseList(multiItemEntities);
                        } else {
                            view.hideRefreshing();
                            view.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hides the spinner and shows both the network-failure message
                        // and the empty view.
                        view.hideRefreshing();
                        view.showNetworkFail();
                        view.showErrorView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

}
