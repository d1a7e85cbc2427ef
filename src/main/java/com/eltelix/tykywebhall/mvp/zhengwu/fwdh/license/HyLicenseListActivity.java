/*
 * Shows licenses grouped under expandable categories in a pull-to-refresh list, with an empty view
 * for failure or missing data. init builds the views and starts the first load through onRefresh.
 * The presenter then calls back showLicenseList, showErrorView or hideRefreshing on the main
 * thread.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.fwdh.license;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.HyLicenseAdapter;

import java.util.List;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

public class HyLicenseListActivity extends BaseAppCompatActivity implements HyLicenseListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.empty_layout)
    View emptyView;
    List<MultiItemEntity> data;
    private HyLicenseListPresenter presenter;
    private HyLicenseAdapter adapter;
    private DialogHelper dialogHelper;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void init() {
        super.init();
        presenter = new HyLicenseListPresenter(this);
        dialogHelper = new DialogHelper(this);
        swipeRefresh.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW);
        swipeRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter starts on the data field's list, and each successful load replaces it with a
        // new adapter built on the fresh list.
        adapter = new HyLicenseAdapter(data);
        recyclerView.setAdapter(adapter);
        setToolbarCentel(true,"服务导航");
        //刷新，api调用
        onRefresh();
    }

    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }

    @Override
    public void hideRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLicenseList(List<MultiItemEntity> list) {
        emptyView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // A new adapter is set instead of updating the old one, so the list shows exactly the
        // entries from this response.
        adapter=new HyLicenseAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();//提示刷新
    }

    @Override
    public void showErrorView() {
        // Only the empty view's visibility changes here; whatever list was shown stays in place
        // underneath.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hylicense_list;
    }

    @Override
    public void onRefresh() {
        // The order matters: the presenter calls hideRefreshing synchronously before subscribing,
        // so if these two lines were swapped the spinner would be switched straight back off.
        presenter.getLicsortLicense();
        swipeRefresh.setRefreshing(true);
    }
}
