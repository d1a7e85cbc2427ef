/*
 * Builds the common-services tab from a fixed two-entry list, a 便民服务 heading followed by the 医保查询
 * item, laid out in a four-column vertical staggered grid. The only click that acts is a
 * child-view click on the content of position 1. It opens the query screen for a logged-in user
 * and the login screen otherwise.
 */
package com.eltelix.tykywebhall.mvp.main.commonservice;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.MainTabCommonAdapter;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.MainTabCommonItem;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.mvp.commonservice.ybcx.YibaoQureyActivity;
import com.eltelix.tykywebhall.mvp.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * The common-services tab: a grid of the common services; 医保查询 opens the medical insurance
 * query, or the login screen when nobody is logged in.
 */
public class MainTab_Common extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.maintab_fragment_common;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        // Adapter positions follow this list's order, so the click check relies on the heading
        // staying at 0 and 医保查询 at 1. Adding or reordering entries means updating that check.
        List<MainTabCommonEntity> list = new ArrayList<>();
        list.add(new MainTabCommonEntity(true, "便民服务", false));
        list.add(new MainTabCommonEntity(new MainTabCommonItem(R.mipmap.common_ybcx, "医保查询")));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // The adapter gets both an item layout and a header layout, matching the heading entry and
        // the item entry above.
        recyclerView.setAdapter(new MainTabCommonAdapter(R.layout.content_main_tab_common, R.layout.header_main_tab_common, list));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id limits this to clicks on the item's content view; taps on a whole
                // row go to onSimpleItemClick, which is left empty.
                if (view.getId() == R.id.common_service_content && position == 1) {
                    // The query sends the user's token, so a logged-out user logs in first.
                    nextActivity(AccountHelper.isLogin() ? YibaoQureyActivity.class : LoginActivity.class);
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
