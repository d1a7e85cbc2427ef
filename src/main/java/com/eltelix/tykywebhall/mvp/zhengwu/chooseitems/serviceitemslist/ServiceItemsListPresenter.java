/*
 * Loads the permission items for one flag and hands the list to the view. Flag 2 reads the
 * logged-in user's favourites from the repository by user id and returns before any server request
 * is built. Every other flag builds a GetPermissionListSendBean that starts from the configured
 * area and adds only the filter that flag selects, then asks the repository for the list. Both
 * streams run on the io scheduler and deliver on the main thread, and their subscriptions are
 * added to the inherited disposables.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist;

import android.support.annotation.NonNull;

import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.MyAppliction;
import com.eltelix.tykywebhall.bean.GetPermissionListSendBean;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.ZhengwuRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Asks for the items of a flag: the favourites from the device, the others from the server,
 * filtered as the flag says.
 */
public class ServiceItemsListPresenter extends BasePresenter implements ServiceItemsListContract.Presenter {

    @NonNull
    private final ServiceItemsListContract.View view;
    @NonNull
    private final ZhengwuRepository repository;

    public ServiceItemsListPresenter(@NonNull ServiceItemsListContract.View view, @NonNull ZhengwuRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void getItems(int flag, String name, String license, String networkId, String themeId) {
        // Favourites come from a separate repository call keyed by the user's id, and the return
        // stops the server request below from also running.
        if (flag == 2) {
            disposables.add(repository.getFavoriteCollections(AccountHelper.getUser().getUSER_ID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::showItems));
            return;
        }
        GetPermissionListSendBean sendBean = new GetPermissionListSendBean();
        // Every request starts with the configured area; flag 10 later overwrites it with the
        // filter area.
        sendBean.setAREAID(AppConfig.AREAID);
        // Each case sets only its own fields, so any flag not listed here sends just the area.
        // Example: flag 6 with name "x" and network "n1" sends AREAID, PERMNAME "x" and NETWORKID
        // "n1".
        switch (flag) {
            case 1:
                sendBean.setTHEME(themeId);
                break;
            case 3:
                sendBean.setPERMNAME(name);
                break;
            case 4:
                sendBean.setISONLINE("1");
                break;
            case 6:
                sendBean.setPERMNAME(name);
                sendBean.setNETWORKID(networkId);
                break;
            case 10:
                sendBean.setAREAID(MyAppliction.FILTER_AREAID);
                sendBean.setLICENSENAME(license);
                break;
            default:
                break;
        }
        disposables.add(repository.getPermissionList(sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Only code 200 counts as success; any other code shows the server's error
                    // text as a toast, while a thrown error shows the network failure view
                    // instead.
                    if (200 == value.getCode()) {
                        view.showItems(value.getReturnValue());
                    } else {
                        view.showToast(value.getError());
                    }
                }, e -> view.showNetworkFail()));
    }
}
