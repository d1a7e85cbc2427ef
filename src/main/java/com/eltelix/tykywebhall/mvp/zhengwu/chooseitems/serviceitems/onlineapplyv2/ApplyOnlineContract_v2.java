/*
 * Declares only the view side of online application, with no presenter interface: callbacks for
 * the progress dialog, the intent bean, login timeout, filling shared form values from given data
 * or the user's details, loading a form by its ID with a last-form flag, and showing the apply
 * list.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplyv2;

import com.eltelix.tykywebhall.bean.ApplyBean;
import com.eltelix.tykywebhall.bean.ApplyOnlineIntentBean;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Contract of the online application screens (网上申报).
 */
public interface ApplyOnlineContract_v2 {

    interface View extends MvpView {
        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void setIntentBean(ApplyOnlineIntentBean intentBean);

        void loginTimeout();

        void loadShareFormValue(String formData);

        void loadBsNoShareFormValue(String formData);

        void loadUserDetailShareFormValue();

        void loadUrlByFormId(String formId, boolean isTheLastForm);

        void showApplyList(List<ApplyBean> applyBeanList);
    }
}
