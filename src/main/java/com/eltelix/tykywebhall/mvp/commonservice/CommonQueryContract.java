package com.eltelix.tykywebhall.mvp.commonservice;

import com.eltelix.tykywebhall.bean.YibaoQuerySendBean;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * The common-service queries: the screen sends its query, the presenter hands back the result.
 */
public interface CommonQueryContract {

    enum ApplyType {
        QUERYSUCCESS
    }

    interface View extends MvpView {

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void querySuccess();

        /**
         * A query answered; response is the result bean of that query.
         */
        void applySuccess(ApplyType applyType, Object response);
    }

    interface Presenter extends MvpPresenter {

        //医保查询
        void queryYibao(YibaoQuerySendBean sendBean);
    }
}
