/*
 * Shared base for the tab presenters: the constructor stores the view and takes the repository
 * from its shared instance, built on the remote and local sources. It leaves
 * getOnlineBusinessItems from the contract, and getOnlineBusinessList, to subclasses, which both
 * see the protected view and repository.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.enterAndPeItems;

import android.support.annotation.NonNull;

import com.eltelix.tykywebhall.bean.OnlineBusinessItemsBean;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsSendBean;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.Observable;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Base of the theme-list presenters; each area's branch builds the request and reads the reply.
 */
public abstract class EnterAndPeItemsPresenter extends BasePresenter implements EnterAndPeItemsContract.Presenter {

    @NonNull
    protected ZhengwuRepository repository;

    @NonNull
    protected EnterAndPeItemsContract.View view;

    public EnterAndPeItemsPresenter(@NonNull EnterAndPeItemsContract.View view) {
        this.view = view;
        repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                LocalZhengwuDataSource.getInstance());
    }

    /**
     * Takes a tab code and a send bean; a subclass returns the themes as an Observable list.
     */
    protected abstract Observable<List<OnlineBusinessItemsBean>> getOnlineBusinessList(String code, OnlineBusinessItemsSendBean onlineBusinessItemsSendBean);
}
