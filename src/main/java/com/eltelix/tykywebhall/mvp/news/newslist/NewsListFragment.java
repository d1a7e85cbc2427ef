/*
 * Pages the current area's news through the base recycler fragment. onListGetData builds the
 * request for one page, onListSuccess shows a 200 reply in the adapter or toasts the error text,
 * and addListAdapter binds the title and release time of each row. A row tap passes that item's
 * content id and the news channel id to NewsListDetailActivity.
 */
package com.eltelix.tykywebhall.mvp.news.newslist;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.DynamicNewsBean;
import com.eltelix.tykywebhall.bean.GetNewsListSendBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;
import com.eltelix.tykywebhall.mvp.news.newslistdetail.NewsListDetailActivity;

import io.reactivex.Observable;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerViewFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The news of the chosen area (the app's news channel); a row opens that news item. Reloads when
 * the area changes.
 */
public class NewsListFragment extends BaseRecyclerViewFragment<BaseResponseReturnValue<List<DynamicNewsBean>>> {

    /**
     * Page size sent with every request; it is a string because the send bean takes strings.
     */
    private static final String PAGESIZE = "20";

    /**
     * Set when the fragment object is constructed, so it is ready whenever the base class asks
     * onListGetData for data.
     */
    private ZhengwuRepository repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(), LocalZhengwuDataSource.getInstance());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows come from the adapter's data, so this cast holds while the list holds the
                // DynamicNewsBean items bound in addListAdapter.
                DynamicNewsBean news = (DynamicNewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(AppKey.CONTENT_ID, news.getCONTENT_ID());
                // The detail screen reads exactly these two extras to fetch the item.
                bundle.putString(AppKey.CHANNEL_ID, AppConfig.NEWS_CHANNEL_ID);
                nextActivity(NewsListDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public BaseRecyclerAdapter addListAdapter() {
        // Built with null as its data; rows arrive through showList in onListSuccess.
        return new BaseRecyclerAdapter<DynamicNewsBean>(getContext(), recyclerView, R.layout.item_news_list, null) {
            @Override
            protected void convert(BindingViewHolder helper, DynamicNewsBean item) {
                helper.setText(R.id.news_title, item.getTITLE())
                        .setText(R.id.news_time, item.getRELEASETIME());
            }
        };
    }

    @Override
    public Observable<BaseResponseReturnValue<List<DynamicNewsBean>>> onListGetData(int pageNo) {
        GetNewsListSendBean sendBean = new GetNewsListSendBean();
        // AREAID is read at request time, so a refresh after an area change asks for the new area.
        // For example, pageNo 2 sends PAGENO "2" with PAGESIZE "20".
        sendBean.setAREAID(AppConfig.AREAID);
        sendBean.setCHANNEL_ID(AppConfig.NEWS_CHANNEL_ID);
        sendBean.setPAGENO(String.valueOf(pageNo));
        sendBean.setPAGESIZE(PAGESIZE);
        return repository.getNewsList(sendBean);
    }

    @Override
    public void onListSuccess(BaseResponseReturnValue<List<DynamicNewsBean>> response, int pageNo) {
        // A non-200 reply leaves the current rows in place and only shows the server's error text.
        if (response.getCode() == 200) {
            adapter.showList(response.getReturnValue());
        } else {
            showToast(response.getError());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusConstant busConstant) {
        // ThreadMode.MAIN delivers this on the main thread, so onRefresh can touch the list; other
        // bus constants are ignored.
        if (busConstant == BusConstant.AREA_CHANGED) {
            onRefresh();
        }
    }
}
