package com.eltelix.tykywebhall.mvp.zhengwu.itemssearch;

import com.eltelix.tykywebhall.bean.SearchTagBean;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

/**
 * Contract of the items search screen: hot tags from the server, recent tags on the device, and
 * the layout's buttons (back, search, voice, clear the recent tags).
 */
public interface ItemSearchContract {

    interface View extends MvpView {
        void showSearchHotTag(List<SearchTagBean> tags);

        void showSearchNearlyTag(List<String> tags);

        void back();

        void startSearch(String key);

        void clearTagView();

        void showSetPermissionDialog(String permission);

        void startListenVoice();
    }

    interface Presenter extends MvpPresenter {
        void insertSearchNearlyTag(String tag);

        void insertSearchHotTag(String tag);

        void back();

        void search(String key);

        void voice();

        void clearSearchNearlyTag();
    }
}
