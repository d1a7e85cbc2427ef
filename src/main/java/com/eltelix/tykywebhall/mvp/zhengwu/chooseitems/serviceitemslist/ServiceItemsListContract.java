package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist;

import com.eltelix.tykywebhall.bean.Permission;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Contract of the items list: the items of a theme (flag 1), the user's favourites (2), a search
 * (3), those applied for online (4), a search within a network (6) or a licence (10).
 */
public interface ServiceItemsListContract {

    interface View extends MvpView {
        void showItems(List<Permission> items);
    }

    interface Presenter extends MvpPresenter {
        void getItems(int flag, String name, String license, String networkId, String themeId);
    }
}
