/*
 * Starts AppStart, follows the intent it fires to MainActivity_v2, and exercises the main screen
 * against the inherited server. It covers the tabs, the area drawer, the weather, the scan entry
 * in the more popup, the update offer, back-to-exit, the read dot, the WSBS grid for each area,
 * news, the My tab and the yibao query. Every activity goes through start, which records its
 * controller so tearDown can destroy it. The logged-in user is cleared before and after each test
 * by writing AccountHelper's static fields. Many checks post BusConstant events on the default
 * EventBus and read views right after.
 */
package com.eltelix.tykywebhall.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.tykywebhall.AppConfig;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.Region;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.remote.RemoteUserDataSource;
import com.eltelix.tykywebhall.mvp.commonservice.CommonQueryResultActivity;
import com.eltelix.tykywebhall.mvp.commonservice.ybcx.YibaoQureyActivity;
import com.eltelix.tykywebhall.mvp.login.LoginActivity;
import com.eltelix.tykywebhall.mvp.main.commonservice.MainTab_Common;
import com.eltelix.tykywebhall.mvp.my.mydothing.MyDoThingActivity;
import com.eltelix.tykywebhall.mvp.news.newslist.NewsListFragment;
import com.eltelix.tykywebhall.mvp.news.newslistdetail.NewsListDetailActivity;
import com.eltelix.tykywebhall.mvp.FunctionConstructionAcitvity;
import com.eltelix.tykywebhall.mvp.start.AppStart;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.ChooseItemsAcitvity;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule.SearchScheduleActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.WSBSFragment;
import com.eltelix.tykywebhall.utils.ACache;
import com.eltelix.tykywebhall.utils.Md5PwdEncoder;
import com.eltelix.tykywebhall.widget.scan.ScanActivity;

import java.io.File;
import java.security.Permission;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melsanor.appbaselibrary.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen and its tabs, started from the launcher against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity_v2Test extends HallTest {

    private Application app;
    /**
     * Controllers for every activity opened through start. tearDown destroys them in order, so no
     * screen lives on into the next test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        logOut();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Clears the static user and userDetail fields by reflection, so a test starts logged out
     * whatever an earlier test stored.
     */
    private static void logOut() {
        ReflectionHelpers.setStaticField(AccountHelper.class, "user", null);
        ReflectionHelpers.setStaticField(AccountHelper.class, "userDetail", null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        logOut();
    }

    /**
     * Fails if the intent targets another class. It then runs create, start, resume and visible,
     * records the controller and calls idle before returning the activity.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The launcher, then the screen it opens. */
    private MainActivity_v2 startMain() {
        AppStart appStart = start(AppStart.class, new Intent(app, AppStart.class));
        MainActivity_v2 main = start(MainActivity_v2.class, shadowOf(appStart).getNextStartedActivity());
        // The launcher must finish once it has started the main screen.
        assertTrue(appStart.isFinishing());
        return main;
    }

    /**
     * Returns the first fragment of the given type; an AssertionError names the type when there is
     * none.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String nextName(Activity activity) {
        // Robolectric removes the intent it returns, so each call sees the next started activity,
        // and null once none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherOpensMainScreenWithFourTabs() {
        TabLayout tabs = startMain().findViewById(R.id.tab_layout);
        String[] titles = app.getResources().getStringArray(R.array.main_tab_arrays);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            // Each tab has a custom view whose title must match main_tab_arrays in order.
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void areaDrawerListsChildrenAfterTheirParentDrillsDownAndSelects() {
        MainActivity_v2 main = startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Opens the drawer without animation, then idles so the area list can load.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        RecyclerView areas = main.findViewById(R.id.swiprefresh).findViewById(R.id.recyclerView);
        List<Region> rows = ((BaseQuickAdapter) areas.getAdapter()).getData();
        // The first load lists the parent area followed by its child areas, and the first row is
        // flagged isParentArea.
        assertEquals(Arrays.asList("贵阳市", "南明区", "云岩区", "贵阳高新区", "福泉市"), names(rows));
        assertTrue(rows.get(0).isParentArea());

        // Tapping the fifth row narrows the list to that area alone. Tapping it again selects it:
        // its id is saved under AREAID, and AppConfig.AREANAME and the city label take its name.
        tap(areas, 4);
        rows = ((BaseQuickAdapter) areas.getAdapter()).getData();
        assertEquals(Arrays.asList("福泉市"), names(rows));

        tap(areas, 0);
        assertEquals("522702", SPUtils.getString(AppKey.AREAID));
        assertEquals("福泉市", AppConfig.AREANAME);
        assertEquals("福泉市", ((TextView) main.findViewById(R.id.city_tv)).getText().toString());
    }

    @Test
    public void areaDrawerStaysEmptyWhenTheAreaRequestFails() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of being thrown, and the
        // list must still be empty at the end.
        RxJavaPlugins.setErrorHandler(crashes::add);
        MainActivity_v2 main = startMain();
        // The server is stopped after start-up, so only the request made by the drawer fails,
        // leaving the area list empty.
        server.stop();
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        idle();
        RecyclerView areas = main.findViewById(R.id.swiprefresh).findViewById(R.id.recyclerView);
        assertEquals(0, areas.getAdapter().getItemCount());
        assertEquals(new ArrayList<>(), crashes);
    }

    private static List<String> names(List<Region> regions) {
        List<String> names = new ArrayList<>();
        for (Region region : regions) {
            names.add(region.getAREANAME());
        }
        return names;
    }

    @Test
    public void weatherShowsPlaceholdersThenTheCachedForecast() throws Exception {
        MainActivity_v2 main = startMain();
        TextView high = main.findViewById(R.id.high_tem);
        TextView low = main.findViewById(R.id.low_tem);
        ImageView icon = main.findViewById(R.id.weather_img);
        assertEquals("--℃", high.getText().toString());
        assertEquals(R.mipmap.main_weather_1, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Puts a forecast into ACache under the weather key. UPDATE_WEATHER then makes the screen
        // read it: max and min become the labels, and the day's condition picks the icon. The
        // asserts follow the post without idling, so the update happens during the post itself.
        ACache.get(main).put(AppConfig.WEATHER_CACHE_KEY, new JSONObject(
                "{status:ok,dailyForecast:[{cond:{txtD:'晴'},tmp:{max:'25',min:'15'}}]}"));
        EventBus.getDefault().post(BusConstant.UPDATE_WEATHER);
        assertEquals("25℃", high.getText().toString());
        assertEquals("15℃", low.getText().toString());
        assertEquals(R.mipmap.type_one_cloudy, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private static void chooseMore(MainActivity_v2 main, int entry) {
        main.findViewById(R.id.more_img).performClick();
        idle();
        // The popup is reached by reflection through the popupUtils field of the activity and that
        // object's popupWindow field.
        PopupWindow popup = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "popupUtils"), "popupWindow");
        popup.getContentView().findViewById(entry).performClick();
        idle();
    }

    @Test
    public void scanNeedsTheCameraAndOpensTheScannedNumbersProgress() {
        // With camera hardware and permission granted, the scan entry opens ScanActivity.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity_v2 main = startMain();
        chooseMore(main, R.id.more_scan_layout);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        // A successful scan result carrying a number opens SearchScheduleActivity, with that
        // number as BSNUM.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra(AppKey.SCAN_TYPE, AppKey.SCAN_SUCCESS).putExtra(AppKey.SCAN_RESULT, "201805020001"));
        Intent progress = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchScheduleActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("201805020001", progress.getStringExtra(AppKey.BSNUM));

        // With the camera permission denied, nothing is started and a help alert shows instead.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        chooseMore(main, R.id.more_scan_layout);
        assertNull(nextName(main));
        assertEquals("帮助", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void updateOffersNewVersionAndAnUnsignedDownloadIsOfferedAgain() {
        // Storage permissions let the download write its file. The update offer appears as soon as
        // the main screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startMain();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().contains("新增刷脸登录"));

        // Accepting shows a progress dialog that already reads 100. After idling, a 4096-byte file
        // sits in the download folder, yet a failure toast shows, the progress dialog is closed,
        // and a new offer dialog is showing.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        idle();
        assertEquals(4096, new File(Environment.getExternalStorageDirectory(), "download/" + AppConfig.APK_NAME).length());
        assertEquals("下载失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(offer, again);
        assertTrue(again.isShowing());
        assertEquals("发现新版本", shadowOf(again).getTitle().toString());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsExits() {
        MainActivity_v2 main = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only warns; the screen stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        // The second press within two seconds calls System.exit. This manager turns exit into a
        // SecurityException that carries the status, so the test JVM keeps running.
        // checkPermission is emptied so that every other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored even when an assert fails, so later tests can exit
            // normally.
            System.setSecurityManager(previous);
        }
        // The screen is finishing, so finish ran before the exit call.
        assertTrue(main.isFinishing());
    }

    @Test
    public void readDotEventsShowAndHideThePushTabsDot() {
        TabLayout tabs = startMain().findViewById(R.id.tab_layout);
        // The red dot lives in the third tab's custom view. Each event changes its visibility at
        // once, without idling.
        View dot = tabs.getTabAt(2).getCustomView().findViewById(R.id.red_dot);
        assertEquals(View.GONE, dot.getVisibility());
        EventBus.getDefault().post(BusConstant.SHOW_READ_DOT);
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBus.getDefault().post(BusConstant.NOT_SHOW_READ_DOT);
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** The names of the grid's items; a section header in brackets. */
    private static String grid(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            MainTabCommonEntity entity = (MainTabCommonEntity) row;
            // An item with an empty name adds nothing but its space, which is why the expected
            // strings contain runs of two or three spaces.
            out.append(entity.isHeader ? "[" + entity.header + "]" : entity.t.getName()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void wsbsGridFollowsTheAreaAndSendsLoggedOutUsersToLogin() {
        MainActivity_v2 main = startMain();
        MainTab_Zhengwu zhengwu = fragment(main.getSupportFragmentManager().getFragments(), MainTab_Zhengwu.class);
        WSBSFragment wsbs = fragment(zhengwu.getChildFragmentManager().getFragments(), WSBSFragment.class);
        RecyclerView list = wsbs.getView().findViewById(R.id.recyclerView);
        assertEquals("[网上办事] 事项查询 注册认证 事项续办 事项申报 窗口预约 进度查询 缴费支付  "
                + "[政民互动] 网上咨询 网上投诉   [政务公开] 政务信息 政府公报", grid(list));

        // A logged-out tap on index 2 goes to LoginActivity. Index 7 opens
        // FunctionConstructionAcitvity with the item's name in activityName.
        tap(list, 2);
        assertEquals(LoginActivity.class.getName(), nextName(main));
        tap(list, 7);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(FunctionConstructionAcitvity.class.getName(), pay.getComponent().getClassName());
        assertEquals("缴费支付", pay.getStringExtra("activityName"));

        // AREA_CHANGED rebuilds the grid for the area named in AppConfig.AREANAME.
        AppConfig.AREANAME = "福泉市";
        EventBus.getDefault().post(BusConstant.AREA_CHANGED);
        assertEquals("[网上办事] 在线证明 部门办事 组织办事 个人办事 窗口预约 进度查询   "
                + "[政民互动] 网上咨询 网上投诉   [政务公开] 政务信息 政府公报", grid(list));
        assertEquals(19 + 1, list.getAdapter().getItemCount());
        // Idles before tapping rows of the rebuilt grid.
        idle();
        tap(list, 4);
        // Index 4 in this area opens ChooseItemsAcitvity on its first page, while index 10 still
        // needs login.
        ChooseItemsAcitvity chooser = start(ChooseItemsAcitvity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(0, ((ViewPager) chooser.findViewById(R.id.tab_viewpager)).getCurrentItem());
        tap(list, 10);
        assertEquals(LoginActivity.class.getName(), nextName(main));

        // A third area gets its own titles and 19 adapter items.
        AppConfig.AREANAME = "贵阳高新区";
        EventBus.getDefault().post(BusConstant.AREA_CHANGED);
        assertEquals("[网上办事] 办事指南 我要取号 我要申报 我要预约 我要查询 我要缴费 大厅导航  "
                + "[政民互动] 我要咨询 我要投诉 我要评价 我要建议 [政务公开] 权利清单 责任清单 通知公告 政务资讯", grid(list));
        assertEquals(19, list.getAdapter().getItemCount());
    }

    @Test
    public void newsOfTheAreaOpensTheItem() {
        MainActivity_v2 main = startMain();
        MainTab_Zhengwu zhengwu = fragment(main.getSupportFragmentManager().getFragments(), MainTab_Zhengwu.class);
        RecyclerView news = fragment(zhengwu.getChildFragmentManager().getFragments(), NewsListFragment.class)
                .getView().findViewById(R.id.recyclerView);
        // The news fragment of the zhengwu tab lists three items. Tapping the second opens its
        // detail screen with that item's title and content.
        assertEquals(3, news.getAdapter().getItemCount());
        tap(news, 1);
        NewsListDetailActivity detail = start(NewsListDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("不动产登记实现一窗受理", ((TextView) detail.findViewById(R.id.news_detail_title)).getText().toString());
        assertEquals("不动产登记、交易和缴税在同一窗口一次办结。",
                ((TextView) detail.findViewById(R.id.news_detail_content)).getText().toString());
    }

    /**
     * Request bean for the seed account, used to log in through the remote data source without the
     * login screen.
     */
    private static AttemptLoginSendBean account() {
        AttemptLoginSendBean login = new AttemptLoginSendBean();
        login.setUSERNAME("zhangsan");
        login.setPASSWORD(Md5PwdEncoder.encodePassword("123456"));
        return login;
    }

    @Test
    public void myTabShowsTheUserAndAsksLoggedOutUsersToLogIn() {
        MainActivity_v2 main = startMain();
        View my = fragment(main.getSupportFragmentManager().getFragments(), MainTab_My.class).getView();
        TextView title = my.findViewById(R.id.my_title);
        // A logged-out user sees the login/register title, and tapping it opens LoginActivity.
        assertEquals("登录 / 注册", title.getText().toString());
        title.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextName(main));

        // The applications entry starts nothing while logged out and shows a please-log-in alert
        // instead.
        my.findViewById(R.id.my_dothing).performClick();
        idle();
        assertNull(nextName(main));
        assertEquals("您还没有登录，请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // After AccountHelper.login and LOGIN_SUCCESS, the title shows the user's name and the
        // applications entry opens MyDoThingActivity.
        AccountHelper.login(RemoteUserDataSource.getInstance().attemptLogin(account()).blockingFirst().getReturnValue());
        EventBus.getDefault().post(BusConstant.LOGIN_SUCCESS);
        idle();
        assertEquals("张三", title.getText().toString());
        my.findViewById(R.id.my_dothing).performClick();
        idle();
        assertEquals(MyDoThingActivity.class.getName(), nextName(main));
    }

    @Test
    public void yibaoQueryByCardNumberShowsItsRecord() {
        MainActivity_v2 main = startMain();
        RecyclerView grid = fragment(main.getSupportFragmentManager().getFragments(), MainTab_Common.class)
                .getView().findViewById(R.id.recyclerView);
        // The second grid item needs login. After AccountHelper.login the same tap opens
        // YibaoQureyActivity, without any bus event being posted.
        tap(grid, 1);
        assertEquals(LoginActivity.class.getName(), nextName(main));

        AccountHelper.login(RemoteUserDataSource.getInstance().attemptLogin(account()).blockingFirst().getReturnValue());
        tap(grid, 1);
        YibaoQureyActivity query = start(YibaoQureyActivity.class, shadowOf(main).getNextStartedActivity());

        ((TextView) query.findViewById(R.id.et_cardno)).setText("520000000000000000");
        query.findViewById(R.id.tv_query).performClick();
        idle();
        // An unknown card number gets the not-found toast.
        assertEquals("没有查到该参保人员", ShadowToast.getTextOfLatestToast());

        ((TextView) query.findViewById(R.id.et_cardno)).setText("520102199001011234");
        query.findViewById(R.id.tv_query).performClick();
        idle();
        // A known card number opens CommonQueryResultActivity. Its text holds the insured person's
        // name and account balance.
        Intent intent = shadowOf(query).getNextStartedActivity();
        String result = ((TextView) start(CommonQueryResultActivity.class, intent).findViewById(R.id.query_result)).getText().toString();
        assertTrue(result, result.contains("姓名：张三") && result.contains("个人账户余额：2356.80"));
    }
}
