/*
 * Drives the items search screen. On subscribe it loads the hot tags from the repository's server
 * call and the recent tags kept on the device. Storing a recent tag reloads the recent list at
 * once, while posting a hot tag reloads the hot list only after the post succeeds. Empty search
 * keys are dropped, and voice input first requests the audio-recording permission. Repository
 * streams run on the io scheduler, reach the view on the main thread, and are collected in the
 * inherited disposables.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.itemssearch;

import android.Manifest;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Shows the hot tags (kept by the server) and the recent tags (kept on the device), records each
 * search in both, and starts voice input once recording is allowed.
 */
public class ItemSearchPresenter extends BasePresenter implements ItemSearchContract.Presenter {

    @NonNull
    private final ItemSearchContract.View view;
    @NonNull
    private final ZhengwuRepository repository;

    public ItemSearchPresenter(@NonNull ItemSearchContract.View view, @NonNull ZhengwuRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void subscribe() {
        // The two loads are independent and may finish in either order.
        getSearchHotTag();
        getSearchNearlyTag();
    }

    private void getSearchHotTag() {
        disposables.add(repository.getSearchHotTag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> view.showSearchHotTag(value.getReturnValue()), e -> view.showNetworkFail()));
    }

    private void getSearchNearlyTag() {
        disposables.add(repository.getSearchNearlyTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showSearchNearlyTag));
    }

    @Override
    public void insertSearchNearlyTag(String tag) {
        // The tag is stored first, then the recent list is read again so the view shows it.
        repository.insertSearchNearlyTag(tag);
        getSearchNearlyTag();
    }

    @Override
    public void insertSearchHotTag(String tag) {
        // A failed post shows the network failure and leaves the shown hot tags unchanged.
        disposables.add(repository.insertSearchHotTag(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> getSearchHotTag(), e -> view.showNetworkFail()));
    }

    @Override
    public void back() {
        view.back();
    }

    @Override
    public void search(String key) {
        // TextUtils.isEmpty treats null and "" alike, so neither one starts a search.
        if (!TextUtils.isEmpty(key)) {
            view.startSearch(key);
        }
    }

    @Override
    public void voice() {
        // RxPermissions is obtained with the app-wide instance from AppConfig.getInstance(). The
        // callback gets true only when RECORD_AUDIO is granted; otherwise the view shows its
        // permission dialog with the permission's display name.
        disposables.add(RxPermissions.getInstance(AppConfig.getInstance())
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        view.startListenVoice();
                    } else {
                        view.showSetPermissionDialog("录音");
                    }
                }));
    }

    @Override
    public void clearSearchNearlyTag() {
        // The stored recent tags are deleted and the view clears its tags directly, without
        // reloading.
        repository.deleteSearchNearlyTags();
        view.clearTagView();
    }
}
