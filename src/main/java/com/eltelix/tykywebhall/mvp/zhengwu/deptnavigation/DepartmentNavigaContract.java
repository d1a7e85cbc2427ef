package com.eltelix.tykywebhall.mvp.zhengwu.deptnavigation;

import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.NetWorkBean;

import io.reactivex.Observable;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Contract of the department tab (服务部门): the networks of the chosen area.
 */
public interface DepartmentNavigaContract {

    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter {
        Observable<BaseResponseReturnValue<List<NetWorkBean>>> getNetworkList();
    }
}
