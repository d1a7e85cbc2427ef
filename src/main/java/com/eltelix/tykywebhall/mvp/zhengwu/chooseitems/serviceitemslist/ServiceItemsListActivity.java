/*
 * Lists the items for one query. init reads flag, name and three more extras, sets the title and
 * the data-binding fields, and builds the list and its click handling; only then does it create
 * the presenter and call getItems with all five values. The presenter answers through showItems,
 * which switches between the list and the no-data layout. A tap opens ApplyPermGuideActivity with
 * the tapped Permission.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;
import com.eltelix.tykywebhall.databinding.ActivityServiceItemsListBinding;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide.ApplyPermGuideActivity;

import java.util.List;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 事项列表：the items for the flag and name it is handed (see ServiceItemsListContract); an item
 * opens its guide, no items show the no-data view.
 */
public class ServiceItemsListActivity extends BaseAppCompatActivity implements ServiceItemsListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ActivityServiceItemsListBinding binding;
    private ServiceItemsListContract.Presenter presenter;
    private BaseRecyclerAdapter<Permission> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_items_list;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        // A missing flag extra reads as 0; the theme tab sends 1.
        int flag = getIntent().getIntExtra(AppKey.flag, 0);
        String name = getIntent().getStringExtra(AppKey.name);
        // A null or empty name gives the title 事项列表 and hides title2 below.
        setToolbarCentel(true, TextUtils.isEmpty(name) ? "事项列表" : name);
        // The layout is data-bound, so the base's binding is cast to the generated
        // ActivityServiceItemsListBinding, and name and flag are set on it.
        binding = (ActivityServiceItemsListBinding) getBinding();
        binding.setName(name);
        binding.setFlag(flag);
        binding.title2.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the theme row layout; each row shows the Permission's PERMNAME, and the list
        // stays empty until showItems.
        adapter = new BaseRecyclerAdapter<Permission>(this, recyclerView, R.layout.item_enter_and_per_items, null) {
            @Override
            protected void convert(BindingViewHolder helper, Permission item) {
                helper.setText(R.id.tv_name, item.getPERMNAME());
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped Permission object itself is passed, serialized, under PERMISSION.
                bundle.putSerializable(AppKey.PERMISSION, (Permission) baseQuickAdapter.getData().get(position));
                nextActivity(ApplyPermGuideActivity.class, bundle);
            }
        });

        // Created after the adapter and binding exist, so a result arriving in showItems finds
        // both ready.
        presenter = new ServiceItemsListPresenter(this, ZhengwuRepository.getInstance(
                RemoteZhengwuDataSource.getInstance(), LocalZhengwuDataSource.getInstance()));
        // KEY_LICENSE is a literal key, not an AppKey constant; any extra that was not sent
        // arrives as null.
        presenter.getItems(flag, name, getIntent().getStringExtra("KEY_LICENSE"),
                getIntent().getStringExtra(AppKey.NETWORK_DETAIL_ID), getIntent().getStringExtra(AppKey.THEME_ID));
    }

    @Override
    public void showItems(List<Permission> items) {
        // null and an empty list both count as empty: the no-data view shows and the list hides;
        // otherwise it is the reverse.
        boolean empty = items == null || items.isEmpty();
        binding.llNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The adapter is given the list even when it is empty, so old rows are replaced.
        adapter.setNewData(items);
    }
}
