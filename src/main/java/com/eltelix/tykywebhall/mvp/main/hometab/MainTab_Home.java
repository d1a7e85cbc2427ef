/*
 * Home tab fragment that shows a banner, two icon grids of service shortcuts and a flipping news
 * ticker, and turns taps on them into screen launches. init wires the views and listeners, creates
 * the presenter, and then asks it for the banner images, both grid lists and page 1 of news. The
 * presenter answers through the View callbacks below, which push the data into the banner, the two
 * adapters and the flipper. Pull-to-refresh repeats the same three requests, and
 * dismissProgressDialog ends the refresh spinner as well as the dialog. The shared channelId is
 * used both to load news and to open a news item's detail.
 */
package com.eltelix.tykywebhall.mvp.main.hometab;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.BannerImageHolderView;
import com.eltelix.tykywebhall.adapter.DividerGridItemDecoration;
import com.eltelix.tykywebhall.adapter.MainTabCommonAdapter;
import com.eltelix.tykywebhall.bean.DynamicNewsBean;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.MainTabCommonItem;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.constants.UrlConstants;
import com.eltelix.tykywebhall.mvp.FragmentContainerActivity;
import com.eltelix.tykywebhall.mvp.my.about.AboutUsActivity;
import com.eltelix.tykywebhall.mvp.news.newslistdetail.NewsListDetailActivity;
import com.eltelix.tykywebhall.mvp.register.RegisterActivity_guizhou;
import com.eltelix.tykywebhall.mvp.zhengwu.BaoanApplyGuideActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.choosearea.ChooseAreaActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.ChooseItemsAcitvity;
import com.eltelix.tykywebhall.mvp.zhengwu.deptnavigation.DepartmentNavigaFragment;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.industrylist.IndustryListFtagment;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplybaoan.OnlineApplyWebActivity_Baoan;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.orderonline.OnlineOrderActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.fwdh.license.HyLicenseListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.complaint.complaintlist.ComplaintListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.searchschedule.SearchScheduleByCodeActivity;
import com.eltelix.tykywebhall.widget.CustomViewFlipper;

import java.util.List;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.SPUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTab_Home extends BaseFragment
        implements MainTab_HomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in init, and getPresenter hands it to the base fragment, so it stays null until init
     * has run.
     */
    private MainTab_HomeContract.Presenter presenter;

    private DialogHelper dialogHelper;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.rl_gznews_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.ll_news_top)
    View llNewsTop;
    @BindView(R.id.flipper)
    CustomViewFlipper newsFlipper;
    @BindView(R.id.rv_wsbs)
    RecyclerView rvWSBS;
    @BindView(R.id.rv_fwdh)
    RecyclerView rvFWDH;

    private MainTabCommonAdapter fwdhAdapter;
    private MainTabCommonAdapter wsbsAdapter;

    /**
     * Copied from AppConfig in init and reused for the news request and for the detail screen, so
     * a clicked item opens under the same channel it was loaded from.
     */
    private String channelId;

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tab_home;
    }

    /**
     * Order matters here: the presenter, adapters, listeners and flipper callback must all exist
     * before the three presenter calls at the end. Those calls push data back into these views,
     * synchronously for the banner and grids and later on the main thread for the news.
     */
    @Override
    public void init() {
        super.init();
        dialogHelper = new DialogHelper(getActivity());
        channelId = AppConfig.NEWS_CHANNEL_ID;

        presenter = new MainTab_HomePresenter(this);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW);
        // Below API 19 the refresh layout gets a top padding of the space_56 dimension; from API
        // 19 up it keeps its own padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            refreshLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.space_56), 0, 0);
        }
        refreshLayout.setOnRefreshListener(this);


        // With the eight entries the presenter builds for this grid, four columns make two rows.
        rvWSBS.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rvWSBS.setHasFixedSize(true);
        // Starts with no data; showWSBSList fills it later through setNewData.
        wsbsAdapter = new MainTabCommonAdapter(R.layout.item_home_wsbs, R.layout.header_main_tab_common, null);
        rvWSBS.setAdapter(wsbsAdapter);
        rvWSBS.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                MainTabCommonEntity mainTabCommonEntity = (MainTabCommonEntity) adapter.getData().get(position);
                MainTabCommonItem t = mainTabCommonEntity.t;
                Bundle bundle = new Bundle();
                // Only taps on the common_service_content child are handled; taps on any other
                // child view launch nothing.
                switch (view.getId()) {
                    case R.id.common_service_content:
                        // Cases follow the order in which the presenter's loadWSBSData fills the
                        // list, so reordering its title and icon arrays changes which screen each
                        // tile opens. Positions 8 and above launch nothing.
                        switch (position) {
                            case 0://网上办事
                                bundle.putInt(AppKey.INTENT_KEY, 3);
                                // While the IS_SHOW_GUIDE preference reads false, the guide screen
                                // opens first; once it reads true, the item chooser opens
                                // directly. Both get INTENT_KEY 3.
                                if (!SPUtils.getBoolean(AppKey.IS_SHOW_GUIDE)) {
                                    nextActivity(BaoanApplyGuideActivity.class, bundle);
                                } else {
                                    nextActivity(ChooseItemsAcitvity.class, bundle);
                                }
                                break;
                            case 1://网上预约
                                bundle.putInt(AppKey.INTENT_KEY, 3);
                                if (!SPUtils.getBoolean(AppKey.IS_SHOW_GUIDE)) {
                                    nextActivity(BaoanApplyGuideActivity.class, bundle);
                                } else {
                                    nextActivity(ChooseItemsAcitvity.class, bundle);
                                }

                                break;
                            case 2://办事指南
                                bundle.putString(AppKey.title, "办事指南");
                                // The fragment class to host is passed as INTENT_BEAN, together
                                // with a title, to FragmentContainerActivity.
                                bundle.putSerializable(AppKey.INTENT_BEAN, DepartmentNavigaFragment.class);
                                nextActivity(FragmentContainerActivity.class, bundle);
                                break;
                            case 3://服务对象
                                // Uses INTENT_KEY 4 and goes straight to the chooser, without the
                                // guide check made for positions 0 and 1.
                                bundle.putInt(AppKey.INTENT_KEY, 4);
                                nextActivity(ChooseItemsAcitvity.class, bundle);
                                break;
                            case 4://进度查询
                                nextActivity(SearchScheduleByCodeActivity.class);
                                break;
                            case 5://网上咨询
                                nextActivity(ConsultListActivity.class);
                                break;
                            case 6://网上投诉
                                nextActivity(ComplaintListActivity.class);
                                break;
                            case 7://其它
                                bundle.putString(AppKey.url, UrlConstants.OTHER_URL);
                                bundle.putString(AppKey.title, "其它");
                                nextActivity(OnlineApplyWebActivity_Baoan.class, bundle);
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        // Five columns give one row for the five entries the presenter builds for this grid.
        rvFWDH.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        rvFWDH.setHasFixedSize(true);
        fwdhAdapter = new MainTabCommonAdapter(R.layout.item_home_fwdh, R.layout.header_main_tab_common, null);
        rvFWDH.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        rvFWDH.setAdapter(fwdhAdapter);
        // Unlike the first grid, this listener switches on position alone, so a tap on any child
        // view of an entry launches its screen.
        rvFWDH.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Positions follow the presenter's FWDH arrays. Cases 0 and 3 both open
                // FragmentContainerActivity but host different fragments, and case 2 repeats the
                // guide check with INTENT_KEY 4.
                switch (position) {
                    case 0:
                        bundle.putString(AppKey.title, "服务导航");
                        bundle.putSerializable(AppKey.INTENT_BEAN, IndustryListFtagment.class);
                        nextActivity(FragmentContainerActivity.class, bundle);
                        break;
                    case 1:
                        nextActivity(ChooseAreaActivity.class);
                        break;
                    case 2:
                        bundle.putInt(AppKey.INTENT_KEY, 4);
                        if (!SPUtils.getBoolean(AppKey.IS_SHOW_GUIDE)) {
                            nextActivity(BaoanApplyGuideActivity.class, bundle);
                        } else {
                            nextActivity(ChooseItemsAcitvity.class, bundle);
                        }
                        break;
                    case 3:
                        bundle.putString(AppKey.title, "服务导航");
                        bundle.putSerializable(AppKey.INTENT_BEAN, DepartmentNavigaFragment.class);
                        nextActivity(FragmentContainerActivity.class, bundle);
                        break;
                    case 4:
                        nextActivity(HyLicenseListActivity.class);
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        // Opens the detail screen for the tapped news item, keyed by its CONTENT_ID and the
        // fragment's channelId.
        newsFlipper.setOnNewsClickListener(new CustomViewFlipper.OnNewsClickListener() {
            @Override
            public void OnNewsClick(DynamicNewsBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString(AppKey.CONTENT_ID, bean.getCONTENT_ID());
                bundle.putString(AppKey.CHANNEL_ID, channelId);
                nextActivity(NewsListDetailActivity.class, bundle);
            }
        });


        // Banner and grid data arrive synchronously from these calls, while the news list arrives
        // later from the network request.
        presenter.initBannerImage();
        presenter.loadWSBSData();
        presenter.getNewsList(1, channelId);
    }


    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    /**
     * Also stops the pull-to-refresh spinner. The presenter calls this when the news request ends
     * either way, so the spinner stops once news has loaded or failed.
     */
    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void setBannerData(List<Integer> bannerImgRes) {
        banner.setPages(
                new CBViewHolderCreator<BannerImageHolderView<Integer>>() {
                    @Override
                    public BannerImageHolderView<Integer> createHolder() {
                        return new BannerImageHolderView<>();
                    }
                }, bannerImgRes)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        banner.startTurning(5000);
        banner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                nextActivity(AboutUsActivity.class);
            }
        });
        banner.setCanLoop(false);
    }


    @Override
    public void showWSBSList(List<MainTabCommonEntity> wsbsList) {
        wsbsAdapter.setNewData(wsbsList);
    }

    @Override
    public void showFWDHList(List<MainTabCommonEntity> fwdhList) {
        fwdhAdapter.setNewData(fwdhList);
    }


    @Override
    public void showNewsList(List<DynamicNewsBean> list) {

        if (list != null && list.size() > 0) {
            newsFlipper.setNewsData(list);
        }
    }

    @Override
    public void showOnlineOrder(Permission permission) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(AppKey.PERMISSION, permission);
        nextActivity(OnlineOrderActivity.class, bundle);
    }

    @Override
    public void initBannerHeight(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        double scale = options.outWidth * 1.0 / options.outHeight;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlBanner.getLayoutParams();
        layoutParams.height = (int) (width / scale);
        rlBanner.setLayoutParams(layoutParams);
    }

    @Override
    public void onRefresh() {
        presenter.initBannerImage();
        presenter.loadWSBSData();
        presenter.getNewsList(1, channelId);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusConstant busConstant) {
        switch (busConstant) {

        }
    }


    @OnClick({R.id.iv_ad_1, R.id.iv_ad_2, R.id.iv_ad_3})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        String url;
        switch (view.getId()) {
            case R.id.iv_ad_1:
                url = "http://www.webhall.example/qlqdlmindex.jspx";
                bundle.putString(AppKey.url, url);
                bundle.putString(AppKey.title, " 服务清单");
                nextActivity(OnlineApplyWebActivity_Baoan.class, bundle);
                break;
            case R.id.iv_ad_2:
                nextActivity(RegisterActivity_guizhou.class);
                break;
            case R.id.iv_ad_3:
                url = "http://service.webhall.example/?Temp=2025";
                bundle.putString(AppKey.url, url);
                bundle.putString(AppKey.title, "邮政速递");
                nextActivity(OnlineApplyWebActivity_Baoan.class, bundle);
        }
    }
}
