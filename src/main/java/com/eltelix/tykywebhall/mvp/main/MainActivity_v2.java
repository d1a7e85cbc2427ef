/*
 * Runs the app's main screen: a four-tab pager, a toolbar with the chosen area and cached weather,
 * a left drawer for picking an area, a more popup, and the view side of QR scanning and update
 * downloads. init builds the helpers and presenter, shows cached weather and wires the drawer; the
 * presenter answers through the MainContract_v2.View methods, including initTabs. The drawer loads
 * each level in two steps: onRefresh requests a list for temp_AREAID, and showAreaList either
 * turns a top-level reply into the parent and asks again, or shows the parent and its children. A
 * confirmed area goes to SPUtils and AppConfig and is posted as AREA_CHANGED.
 */
package com.eltelix.tykywebhall.mvp.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.NavigatingActivity;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.adapter.AreaChooseAdapter;
import com.eltelix.tykywebhall.adapter.CityChooseAdapter;
import com.eltelix.tykywebhall.bean.Region;
import com.eltelix.tykywebhall.bean.Weather;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.mvp.login.LoginActivity;
import com.eltelix.tykywebhall.mvp.main.commonservice.MainTab_Common;
import com.eltelix.tykywebhall.mvp.main.push.PushNewsFragment;
import com.eltelix.tykywebhall.mvp.register.RegisterActivity;
import com.eltelix.tykywebhall.mvp.register.RegisterSuccessActivity;
import com.eltelix.tykywebhall.mvp.register.companyregister.CompanyRegisterActivity;
import com.eltelix.tykywebhall.mvp.register.personalregister.PersonalRegisterActivity;
import com.eltelix.tykywebhall.mvp.start.AppStart;
import com.eltelix.tykywebhall.mvp.weather.WeatherActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule.SearchScheduleActivity;
import com.eltelix.tykywebhall.utils.ACache;
import com.eltelix.tykywebhall.utils.DialogUtils;
import com.eltelix.tykywebhall.utils.ImageLoaderLocal;
import com.eltelix.tykywebhall.utils.ParseWeather;
import com.eltelix.tykywebhall.utils.PopupUtils;
import com.eltelix.tykywebhall.utils.SharedPreferenceUtil;
import com.eltelix.tykywebhall.utils.StringUtils;
import com.eltelix.tykywebhall.widget.scan.ScanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.AppManager;
import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.BaseViewpagerAdapter;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.SPUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity_v2 extends BaseAppCompatActivity implements MainContract_v2.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.weather_img)
    ImageView weatherImage;
    @BindView(R.id.high_tem)
    TextView highTem;
    @BindView(R.id.low_tem)
    TextView lowTem;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    SwipeRefreshLayout swiprefresh;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewpager;

    /**
     * Created in init; every presenter call in this class assumes init has already run.
     */
    private MainContract_v2.Presenter presenter;
    private PopupUtils popupUtils;
    private DialogUtils dialogUtils;
    private DialogHelper dialogHelper;
    private String downloadDesc;
    /**
     * Set to false before each download starts and to true when the user cancels the progress
     * dialog.
     */
    private boolean isCancel;
    /**
     * Window attributes read once in init and reused to dim the window (alpha 0.7) while the more
     * popup is open and restore it (alpha 1) on dismiss.
     */
    private WindowManager.LayoutParams params;

    /**
     * Page order matters: index 2 is the push news page, whose tab shows the red dot.
     */
    private List<Fragment> tab_fragments;
    private String[] mTitles;
    /**
     * Icons by tab position; this array and mTitles must each have an entry for each of the four
     * pages, because getTabView indexes both by position.
     */
    private int[] mImages = {R.drawable.main_tab_2, R.drawable.main_tab_3,
            R.drawable.main_tab_1, R.drawable.main_tab_4 };

    private BaseViewpagerAdapter adapter;


    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    /**
     * Id of the region whose children the drawer lists next; null means start again from the top
     * level.
     */
    private String temp_AREAID;

    /**
     * Rows shown in the drawer: the parent region at index 0, then its children. Stays null until
     * the first child list arrives, which onDrawerOpened uses to load only once.
     */
    private List<Region> regions;

    private AreaChooseAdapter areaChooseAdapter;

    private CityChooseAdapter cityAdapter;

    /**
     * Region currently shown at the head of the drawer list.
     */
    private Region parent;
    /**
     * Id sent with the latest area request, "" for the top level; showAreaList reads it to decide
     * how to treat a reply.
     */
    String requestedAreaId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MvpPresenter getPresenter() {
        // Returns the presenter created in init.
        return presenter;
    }

    @Override
    public void init() {
        super.init();
        dialogHelper = new DialogHelper(this);
        dialogUtils = new DialogUtils(this);
        popupUtils = new PopupUtils(this);
        params = getWindow().getAttributes();

        // Created before updateWeather and initAreaNavigation, whose drawer listeners call into
        // it.
        presenter = new MainPresenter_v2(this);

        // Loaded before any tab is built, since getTabView reads titles by position.
        mTitles = getResources().getStringArray(R.array.main_tab_arrays);
        setMainToolbar();

        updateWeather();

        initAreaNavigation();

    }

    @Override
    public void onResume() {
        super.onResume();

        //初始化区域显示
        initCityText();

        // Asks AppManager to finish the login, registration and start screens each time the main
        // screen shows, so back does not return to them.
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        AppManager.getAppManager().finishActivity(RegisterActivity.class);
        AppManager.getAppManager().finishActivity(CompanyRegisterActivity.class);
        AppManager.getAppManager().finishActivity(PersonalRegisterActivity.class);
        AppManager.getAppManager().finishActivity(RegisterSuccessActivity.class);
        AppManager.getAppManager().finishActivity(AppStart.class);

    }

    //主页工具条：设置标题
    private void setMainToolbar() {
        title.setText(getString(R.string.app_name));
    }

    @Override
    public void initTabs() {
        tab_fragments = new ArrayList<Fragment>();
        tab_fragments.add(new MainTab_Zhengwu());
        tab_fragments.add(new MainTab_Common());
        tab_fragments.add(new PushNewsFragment());
        tab_fragments.add(new MainTab_My());

        adapter = new BaseViewpagerAdapter(getSupportFragmentManager(), tab_fragments);
        tabViewpager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive besides the visible one, so switching tabs does
        // not recreate fragments.
        tabViewpager.setOffscreenPageLimit(3);

        // setupWithViewPager makes one tab per adapter page; the loop below then gives each tab
        // its own view.
        tabLayout.setupWithViewPager(tabViewpager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // These custom views are what onEventMainThread searches for the red dot, so this must
            // run before any SHOW_READ_DOT event.
            tab.setCustomView(getTabView(i));
        }
    }

    private View getTabView(int position) {
        // Inflated without a parent; the tab adopts it as its custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.main_item_tab, null);
        ImageView iv_tab = (ImageView) view.findViewById(R.id.image);
        TextView tv_tab = (TextView) view.findViewById(R.id.title);
        iv_tab.setImageResource(mImages[position]);
        tv_tab.setText(mTitles[position]);
        return view;
    }

    private void openNavigationDrawer() {
        // Reloads the in-memory area from saved preferences, keeping the current AppConfig value
        // as the default when nothing is saved.
        AppConfig.AREANAME = SPUtils.getString(AppKey.AREANAME, AppConfig.AREANAME);
        AppConfig.AREAID = SPUtils.getString(AppKey.AREAID, AppConfig.AREAID);
        drawerLayout.openDrawer(Gravity.LEFT, true);
        // Highlights the view whose tag equals the saved parent area id; if no such view is in the
        // drawer, nothing is selected.
        TextView textView = (TextView) drawerLayout.findViewWithTag(SPUtils.getString(AppKey.SELECED_PARENT_AREAID));
        if (textView != null)
            textView.setSelected(true);

    }

    /*
     * 初始化区域选择器
     * */

    public void initAreaNavigation() {
        // Opening loads the list only the first time (regions still null); closing always resets
        // to the top level, so the next opening starts from the root.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (regions == null) {
                    temp_AREAID = null;
                    onAreaStart();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                temp_AREAID = null;
                onAreaStart();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        ((TextView) findViewById(R.id.drawer_title)).setText("选择区域");
        ImageView back = (ImageView) findViewById(R.id.drawer_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Starts with no data; rows arrive through showAreaList.
        cityAdapter = new CityChooseAdapter(this, recyclerView, R.layout.item_choosecity, null);
        recyclerView.setAdapter(cityAdapter);
        swiprefresh.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        swiprefresh.setOnRefreshListener(this);
        // Only child clicks act; plain item clicks are ignored.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<Region> list = adapter.getData();
                Region region = list.get(position);
                // Row 0 is always the parent region, so tapping it confirms that area; any other
                // row opens that region's children.
                if (position == 0) {
                    KLog.e("position = " + position);
                    //选则地区，并传输给主页面
                    
                    SPUtils.putString(AppKey.AREAID, region.getAREAID());
                    SPUtils.putString(AppKey.AREANAME, region.getAREANAME());

                    AppConfig.AREAID = region.getAREAID();
                    AppConfig.AREANAME = region.getAREANAME();

                    String parentAreaName = region.getAREANAME();
                    String simpleCityName;
                    // Drops a trailing 市 from the chosen name before storing it as
                    // PARENT_AREA_NAME, e.g. "AB市" becomes "AB"; other names are kept whole.
                    if (parentAreaName.substring(parentAreaName.length()-1, parentAreaName.length()).equals("市")) {
                        simpleCityName = parentAreaName.substring(0, parentAreaName.length()-1);
                    } else {
                        simpleCityName = parentAreaName;
                    }
                    if (!simpleCityName.equals(AppConfig.PARENT_AREA_NAME)) {
                        AppConfig.PARENT_AREA_NAME = simpleCityName;
                    }
                    // Subscribers, including onEventMainThread here, refresh the city label from
                    // the saved name.
                    EventBus.getDefault().post(BusConstant.AREA_CHANGED);
                    // Closing fires onDrawerClosed, which reloads the top level for the next
                    // opening.
                    drawerLayout.closeDrawers();
                } else {
                    // Drill-down: the tapped region becomes the new parent and its id the next
                    // request.
                    temp_AREAID = region.getAREAID();
                    parent = region;
                    parent.setParentArea(true);
                    // Empties the current rows before the request; showAreaList replaces the list
                    // when the children arrive.
                    regions.clear();
                    onAreaStart();
                }
            }
        });
    }


    /**
     * Starts an area load through onRefresh, so a swipe and a programmatic load take the same
     * path.
     */
    void onAreaStart() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner shown here is hidden by hideSwipeRefresh when the presenter calls back.
        swiprefresh.setRefreshing(true);
        // A null id is sent as "", which showAreaList treats as a top-level request.
        if (temp_AREAID == null)
            requestedAreaId = "";
        else
            requestedAreaId = temp_AREAID;
        //获取区域列表
        presenter.getAreaList(requestedAreaId);
    }

    @Override
    public void hideSwipeRefresh() {
        swiprefresh.setRefreshing(false);
    }

    /**
     * Handles two kinds of reply. After a request with an empty id, the first returned region
     * becomes the parent and its children are fetched at once. Any other reply is the child list,
     * with the parent put at index 0. A failed request (null) leaves the list as it stands. The
     * branch depends on requestedAreaId from the latest onRefresh call, not on which request this
     * reply answers.
     */
    @Override
    public void showAreaList(List<Region> listArea) {
        KLog.e("showAreaList" + new Gson().toJson(listArea));

        if (listArea != null) {
            if (requestedAreaId.equals("")) {
                // Example: a top-level reply [X, Y] makes X the parent and requests X's children;
                // Y is never shown.
                parent = listArea.get(0);
                temp_AREAID = parent.getAREAID();
                parent.setParentArea(true);
                onRefresh();
                return;
            } else {
                regions = listArea;
            }
            // Keeps the parent as row 0, which the click handler relies on.
            regions.add(0, parent);
        }
        KLog.e("showAreaList" + new Gson().toJson(regions));

        // On a null reply, whatever regions already holds (which may be null or emptied) is shown
        // again.
        cityAdapter.setNewData(regions);

    }


    @Override
    public void upDataCity() {
    }

    /**
     * Closes the progress dialog and reopens the download prompt with the description saved by
     * showDownloadDialog, so the user can try again.
     */
    @Override
    public void downloadError() {
        dialogUtils.dismissDownloadProgressDialog();
        showDownloadDialog(downloadDesc);
    }

    @Override
    public void showChildAreaList(List<Region> regions) {
        areaChooseAdapter.showList(regions);
    }

    /**
     * Handles the toolbar's city, weather and more views; the default branch runs for any other
     * view routed here and expects its tag to hold an area id and the view to be a TextView
     * holding the name.
     */
    @OnClick({R.id.city, R.id.weather_layout, R.id.more_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city:
                openNavigationDrawer();
                break;
            case R.id.weather_layout:
                nextActivity(WeatherActivity.class);
                break;
            case R.id.more_img:
                showPopupMore(view);
                break;
            default:
                // Saves the tapped parent area, marks it selected and asks for its region list.
                presenter.saveParentAreaInfo(this, view.getTag().toString(), ((TextView)view).getText().toString());
                view.setSelected(true);
                presenter.getRegionlistByParentid();

        }
    }

    //初始化区域显示
    private void initCityText() {
        // Falls back to the "选择区域" prompt when no area name is set.
        if (StringUtils.isEmpty(AppConfig.AREANAME)) {
            city_tv.setText("选择区域");
        } else {
            city_tv.setText(AppConfig.AREANAME);
        }
    }

    //显示popupWindow
    private void showPopupMore(View view) {
        //箭头向上动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 45,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        moreImg.startAnimation(rotateAnimation);
        //背景变暗
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        // The first listener handles popup items; the second runs on dismiss and undoes the
        // dimming and rotation.
        popupUtils.showPopupWindow_more(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before acting on the tapped item.
                popupUtils.dismissPopupWindow();
                switch (v.getId()) {
                    case R.id.more_scan_layout:
                        presenter.checkCameraPermissions();
                        break;
                    case R.id.more_help_layout:
                        nextActivity(NavigatingActivity.class);
                        break;
                    case R.id.app_start:
                        nextActivity(AppStart.class);
                        break;
                }
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景恢复正常
                params.alpha = 1;
                getWindow().setAttributes(params);

                //箭头向下动画
                RotateAnimation rotateAnimation = new RotateAnimation(45, 0,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(200);
                rotateAnimation.setFillAfter(true);
                moreImg.startAnimation(rotateAnimation);
            }
        }, true, true, true, false);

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
    public void showSetPermissionDialog(String permissionType) {
        //弹出对话框
        dialogHelper.alert("帮助", "当前应用缺少" + permissionType + "权限。\n请点击“设置”-“权限”-打开所需权限。\n最后点击两次后退按钮即可返回。", "设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system details page, where the user can grant the missing
                // permission.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    @Override
    public void startScanActivity() {
        Bundle bundle = new Bundle();
        bundle.putString(AppKey.SCANTITLE, "获取业务流水号");
        // Request code 1001 must match the case in onActivityResult that hands the scan result to
        // the presenter.
        nextActivityForResult(ScanActivity.class, 1001, bundle);
    }

    @Override
    public void startSearchScheduleActivity(Bundle bundle) {
        nextActivity(SearchScheduleActivity.class, bundle);
    }

    @Override
    public void startAuthLoginActivity(String result) {
    }

    @Override
    public void showDownloadDialog(String desc) {
        // Kept so downloadError can show the same prompt again.
        downloadDesc = desc;
        dialogUtils.showDownloadDialog(desc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm asks the presenter to check storage permission, then closes the prompt;
                // the other button only closes it.
                presenter.checkExternalStoragePermission();
                dialogUtils.dismissDownloadDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismissDownloadDialog();
            }
        });
    }

    @Override
    public void showDownloadProgressDialog() {
        // Reset before each download; the value is passed to startDownload by value, so a later
        // cancel reaches the presenter only through disposeDownloadProcess.
        isCancel = false;
        // The cancel button and the dialog's own cancel run the same steps: mark cancelled, close
        // the dialog, stop the download.
        dialogUtils.showDownloadProgressDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancel = true;
                dialogUtils.dismissDownloadProgressDialog();
                presenter.disposeDownloadProcess();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isCancel = true;
                dialogUtils.dismissDownloadProgressDialog();
                presenter.disposeDownloadProcess();
            }
        });
        presenter.startDownload(this, isCancel);
    }

    @Override
    public void setDownloadProgress(final int progress) {
        KLog.e("在主界面中展示进度：" + progress);
        // Posted to the UI thread so the dialog can be updated whichever thread reports progress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogUtils.setDownloadProgress(progress);
            }
        });

    }

    @Override
    public void startInstallApk(File file) {
        dialogUtils.dismissDownloadProgressDialog();
        //跳转至安装界面
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.eltelix.webhall.guizhou.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // setFlags replaces the whole flag set, so each branch carries only the one flag it
            // sets.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }


    //处理返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; 1001 is the scan request started by
        // startScanActivity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        //对扫描结果进行处理
                        presenter.checkScanResultData(data);
                    }
                    break;
            }
        }
        // Passed on to the base class for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateWeather() {
        // Reads the last weather JSON stored under WEATHER_CACHE_KEY; no network call happens
        // here.
        ACache aCache = ACache.get(this);
        JSONObject jsonObject = aCache.getAsJSONObject(AppConfig.WEATHER_CACHE_KEY);
        Weather weather = ParseWeather.parseWeatherData(jsonObject);
        // Shows data only when parsing succeeded, the status is "ok" and a daily forecast list
        // exists; otherwise placeholder text and icon are shown.
        if (weather != null && weather.status.equals("ok") && weather.dailyForecast != null) {
            KLog.e("weathercheck", "首页获取天气不为空，绑定天气数据显示");
            int id;
            // Uses the first forecast day's daytime condition text as a preference key for an icon
            // resource id, falling back to the cloudy icon when that key has no stored id.
            id = SharedPreferenceUtil.getInstance().getInt(weather.dailyForecast.get(0).cond.txtD, R.mipmap.type_one_cloudy);
            ImageLoaderLocal.load(this, id, weatherImage);
            highTem.setText(weather.dailyForecast.get(0).tmp.max + "℃");
            lowTem.setText(weather.dailyForecast.get(0).tmp.min + "℃");
        } else {
            weatherImage.setImageResource(R.mipmap.main_weather_1);
            highTem.setText("--℃");
            lowTem.setText("--℃");
        }
    }

    //回退退出应用判断
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下返回键
            // Example: presses at 10000 ms and 11500 ms exit; presses at 10000 ms and 12500 ms
            // show the toast twice.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {// 如果两次按下的时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();// 更新mExitTime
            } else {
                finish();
                System.exit(0);
                super.onBackPressed();// 结束MainACTIVITY

            }
            // Back is always consumed here, so the base class never receives it.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * EventBus delivers these on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusConstant busConstant) {
        switch (busConstant) {
            case UPDATE_WEATHER:
                updateWeather();
                break;
            case AREA_CHANGED:
                // Reads the name saved by the drawer click rather than the AppConfig copy.
                city_tv.setText(SPUtils.getString(AppKey.AREANAME));
                break;
            case SHOW_READ_DOT:
                // Tab 2 is the push news page; its custom view from getTabView holds the red dot.
                tabLayout.getTabAt(2).getCustomView().findViewById(R.id.red_dot).setVisibility(View.VISIBLE);
                break;
            case NOT_SHOW_READ_DOT:
                tabLayout.getTabAt(2).getCustomView().findViewById(R.id.red_dot).setVisibility(View.GONE);
                break;

        }
    }

}
