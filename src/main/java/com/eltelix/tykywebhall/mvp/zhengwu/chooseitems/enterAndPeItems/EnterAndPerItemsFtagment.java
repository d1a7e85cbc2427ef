/*
 * Lists the themes of one tab. init reads the tab code from the arguments and creates an
 * EnterAndPeItemsPresenter_branch before the base setup; onListGetData asks that presenter for
 * page pageNo of the code's themes, and onListSuccess shows the result in the adapter. Tapping a
 * theme opens ServiceItemsListActivity with flag 1, the theme name and its ID.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.enterAndPeItems;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.zhengwu.EnterAndPeItemsPresenter_branch;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist.ServiceItemsListActivity;

import io.reactivex.Observable;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 个人办事 / 组织办事 tab: the themes of its code (argument INTENT_KEY "1" or "2"); a theme opens its
 * items.
 */
public class EnterAndPerItemsFtagment extends BaseRecyclerViewFragment<List<OnlineBusinessItemsBean>> implements EnterAndPeItemsContract.View {

    private EnterAndPeItemsContract.Presenter presenter;
    private String code;

    @Override
    public void init() {
        // Requires arguments that hold INTENT_KEY, since getArguments() is null for a fragment
        // created without them. code and presenter are set before super.init() so they exist when
        // the base setup runs; onListGetData reads both.
        code = getArguments().getString(AppKey.INTENT_KEY);
        presenter = new EnterAndPeItemsPresenter_branch(this);
        super.init();
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The adapter holds OnlineBusinessItemsBean rows, so the cast matches what
                // onListSuccess put in.
                OnlineBusinessItemsBean bean = (OnlineBusinessItemsBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // ServiceItemsListActivity reads flag 1 and THEME_ID and passes them to its
                // presenter's getItems; the name becomes its title.
                bundle.putInt(AppKey.flag, 1);
                bundle.putString(AppKey.name, bean.getNAME());
                bundle.putString(AppKey.THEME_ID, bean.getID());
                nextActivity(ServiceItemsListActivity.class, bundle);
            }
        });
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        return new BaseRecyclerAdapter<OnlineBusinessItemsBean>(getContext(), recyclerView, R.layout.item_enter_and_per_items, null) {
            @Override
            protected void convert(BindingViewHolder helper, OnlineBusinessItemsBean item) {
                helper.setText(R.id.tv_name, item.getNAME());
            }
        };
    }

    @Override
    public Observable<List<OnlineBusinessItemsBean>> onListGetData(int pageNo) {
        // ISRESERVE is always 0 from this tab; the page number goes through unchanged.
        return presenter.getOnlineBusinessItems(code, 0, pageNo);
    }

    @Override
    public void onListSuccess(List<OnlineBusinessItemsBean> response, int pageNo) {
        // pageNo is not used here; each response is handed to showList as it comes.
        adapter.showList(response);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected MvpPresenter getPresenter() {
        // null until init has run.
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enter_and_per_items;
    }
}
