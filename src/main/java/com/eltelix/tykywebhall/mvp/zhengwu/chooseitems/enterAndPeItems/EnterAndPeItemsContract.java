package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.enterAndPeItems;

import com.eltelix.tykywebhall.bean.OnlineBusinessItemsBean;

import io.reactivex.Observable;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Contract of the personal and organisation tabs (个人办事, 组织办事): their themes.
 */
public interface EnterAndPeItemsContract {

    interface View extends MvpView {
        void hideRefreshing();
    }

    interface Presenter extends MvpPresenter {
        /**
         * 获取在线办件列表 of the tab's code ("1" personal, "2" organisation).
         */
        Observable<List<OnlineBusinessItemsBean>> getOnlineBusinessItems(String code, int ISRESERVE, int pageno);
    }
}
