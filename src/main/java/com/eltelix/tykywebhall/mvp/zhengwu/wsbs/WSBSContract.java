/*
 * Pairs the online-services tab's view and presenter: the presenter builds the list of section
 * headers and tiles when asked, and hands it to the view to show.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.wsbs;

import com.eltelix.tykywebhall.bean.MainTabCommonEntity;

import java.util.List;

import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.base.mvp.MvpView;

//用于记录view 与 presenter 所有交互的方法列表，两者具体实现由两个类实现。便于管理和更改
public class WSBSContract {

    interface View extends MvpView {

        void showWSBSList(List<MainTabCommonEntity> wsbsList);

    }

    interface Presenter extends MvpPresenter {

        void loadWSBSData();

    }
}
