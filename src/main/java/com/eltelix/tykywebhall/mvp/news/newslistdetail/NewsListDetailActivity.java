/*
 * Fetches one news item in init from the two ids in its intent, requesting it on an IO thread and
 * filling the three text views on the main thread. A non-200 reply shows the server's error text,
 * and a failed request shows the network-failure message.
 */
package com.eltelix.tykywebhall.mvp.news.newslistdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.DynamicNewsBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.ZhengwuRepository;
import com.eltelix.tykywebhall.data.local.LocalZhengwuDataSource;
import com.eltelix.tykywebhall.data.remote.RemoteZhengwuDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * One news item, fetched by its CONTENT_ID and CHANNEL_ID: title, release time and text.
 */
public class NewsListDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.news_detail_title)
    TextView newsTitle;
    @BindView(R.id.news_detail_time)
    TextView newsTime;
    @BindView(R.id.news_detail_content)
    TextView newsContent;

    /**
     * Owned by the activity itself, since getPresenter returns null; it holds the detail request
     * so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "新闻详情");
        ZhengwuRepository repository = ZhengwuRepository.getInstance(RemoteZhengwuDataSource.getInstance(), LocalZhengwuDataSource.getInstance());
        // Content id first, channel id second, in the order getNewsDetail takes them, both read
        // straight from the intent.
        disposables.add(repository.getNewsDetail(getIntent().getStringExtra(AppKey.CONTENT_ID), getIntent().getStringExtra(AppKey.CHANNEL_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        DynamicNewsBean news = response.getReturnValue();
                        newsTitle.setText(news.getTITLE());
                        newsTime.setText(news.getRELEASETIME());
                        newsContent.setText(news.getCONTENT());
                    } else {
                        showToast(response.getError());
                    }
                }, e -> showNetworkFail()));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that a reply arriving after the screen closes is
        // dropped instead of writing to its views. Unlike dispose, clear leaves the container
        // reusable.
        disposables.clear();
        super.onDestroy();
    }
}
