/*
 * Runs the medical-insurance query: queryYibao opens a progress dialog, calls the repository on an
 * IO thread and handles the reply on the main thread, closing the dialog on every outcome. A
 * request that fails outright, rather than answering with a non-200 code, ends in the view's
 * network-failure message.
 */
package com.eltelix.tykywebhall.mvp.commonservice;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.YibaoQueryBean;
import com.eltelix.tykywebhall.bean.YibaoQuerySendBean;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Sends the common-service queries; a 200 reply hands its bean to the view, any other code shows
 * the server's error text.
 */
public class CommomQueryPresenter extends BasePresenter<CommonQueryContract.View> implements CommonQueryContract.Presenter {

    @NonNull
    private CommonQueryContract.View mView;

    @NonNull
    private ZhengwuRepository repository;

    public CommomQueryPresenter(@NonNull CommonQueryContract.View mView) {
        // Rejects a null view at construction, so the callbacks below use mView without checks.
        this.mView = Preconditions.checkNotNull(mView);
        repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(), LocalZhengwuDataSource.getInstance());
    }

    @Override
    public void queryYibao(YibaoQuerySendBean sendBean) {
        // Shown before subscribing; both onNext and onError dismiss it, so it stays up until one
        // of them runs.
        mView.showProgressDialog("正在查询...");
        // The subscription goes into the base class's disposables; the request runs on
        // Schedulers.io and the observer runs on the Android main thread, so its view calls touch
        // the UI from the right thread.
        disposables.add(repository.queryYibao(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponseReturnValue<YibaoQueryBean>>() {
                    @Override
                    public void onNext(BaseResponseReturnValue<YibaoQueryBean> response) {
                        mView.dismissProgressDialog();
                        // Only code 200 counts as success; the return value goes out tagged
                        // QUERYSUCCESS so the view can tell which query answered.
                        if (response.getCode() == 200) {
                            mView.applySuccess(CommonQueryContract.ApplyType.QUERYSUCCESS, response.getReturnValue());
                        } else {
                            mView.showToast(response.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        // Errors raised by the request itself end here instead of in onNext, so
                        // they show the network message rather than a server error text.
                        mView.showNetworkFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
