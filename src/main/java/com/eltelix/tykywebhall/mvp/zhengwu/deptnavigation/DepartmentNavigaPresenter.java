/*
 * Gives the department tab the service networks of the area set in AppConfig.AREAID. The presenter
 * does not subscribe itself: it returns the repository's Observable, so the caller picks the
 * schedulers and handles both results and errors.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.deptnavigation;

import android.support.annotation.NonNull;

import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.NetWorkBean;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.Observable;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.BasePresenter;

/**
 * Asks for the networks of the area chosen now (AppConfig.AREAID).
 */
public class DepartmentNavigaPresenter extends BasePresenter implements DepartmentNavigaContract.Presenter {

    @NonNull
    private final ZhengwuRepository repository;

    public DepartmentNavigaPresenter(@NonNull DepartmentNavigaContract.View view) {
        // The repository comes from ZhengwuRepository.getInstance with the remote and local data
        // sources, not from the caller.
        repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(),
                LocalZhengwuDataSource.getInstance());
    }

    @Override
    public Observable<BaseResponseReturnValue<List<NetWorkBean>>> getNetworkList() {
        // AREAID is read on each call, so an area changed between calls is picked up.
        return repository.getNetworkList(AppConfig.AREAID);
    }
}
