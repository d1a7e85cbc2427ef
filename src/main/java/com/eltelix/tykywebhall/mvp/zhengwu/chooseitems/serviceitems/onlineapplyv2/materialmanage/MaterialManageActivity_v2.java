/*
 * Screen that inflates the material-manage layout and, on init, shows a centered toolbar title,
 * while implementing the online-apply view contract. It returns no presenter, and every contract
 * callback, from progress dialogs through form loading to the apply list, has an empty body, so
 * calls through the view interface leave the screen unchanged.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplyv2.materialmanage;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.ApplyBean;
import com.eltelix.tykywebhall.bean.ApplyOnlineIntentBean;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplyv2.ApplyOnlineContract_v2;

import java.util.List;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

public class MaterialManageActivity_v2  extends BaseAppCompatActivity implements ApplyOnlineContract_v2.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_manage;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        // The base class setup runs first, and only then is the toolbar title applied.
        super.init();
        // The title string goes in with the flag true and an empty third argument.
        setToolbarCentel_tv(true, "材料编辑","");
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void setIntentBean(ApplyOnlineIntentBean intentBean) {

    }

    @Override
    public void loginTimeout() {

    }

    @Override
    public void loadShareFormValue(String formData) {

    }

    @Override
    public void loadBsNoShareFormValue(String formData) {

    }

    @Override
    public void loadUserDetailShareFormValue() {

    }

    @Override
    public void loadUrlByFormId(String formId, boolean isTheLastForm) {

    }



    @Override
    public void showApplyList(List<ApplyBean> applyBeanList) {

    }
}
