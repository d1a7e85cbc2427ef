/*
 * Drives the home tab fragment inside FragmentContainerActivity under Robolectric and checks which
 * screen each home entry, ad, banner and news line starts. startHome builds the host with
 * MainTab_Home as its page and looks the fragment up, then each test acts on the host's views and
 * reads the started intents from the host's shadow queue. opened() turns the next queued intent
 * into a short string, and openAll taps list rows in order and collects one such string per tap.
 * The first test sets the IS_SHOW_GUIDE preference itself, so its assertions before and after that
 * call are order dependent.
 */
package com.eltelix.tykywebhall.mvp.main.hometab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.FragmentContainerActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.orderonline.OnlineOrderActivity;
import com.eltelix.tykywebhall.widget.CustomViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melsanor.appbaselibrary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTab_HomeTest extends HallTest {

    private FragmentContainerActivity host;
    private MainTab_Home home;

    @Before
    public void startHome() {
        // The fragment class travels in INTENT_BEAN, the same extra that opened() later reads back
        // as a Class to name the page a container screen hosts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra(AppKey.title, "首页").putExtra(AppKey.INTENT_BEAN, MainTab_Home.class);
        host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so the fragment and its
        // server-fed views exist before they are looked up.
        idle();
        home = (MainTab_Home) host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The screen the last tap opened: its class, the page it hosts and its INTENT_KEY. */
    private String opened() {
        // Each call takes the oldest started intent not yet read, so every tap must start exactly
        // one screen: an extra start shifts all later results, and none gives null and fails on
        // the next line.
        Intent intent = shadowOf(host).getNextStartedActivity();
        String name = intent.getComponent().getClassName();
        Object page = intent.getSerializableExtra(AppKey.INTENT_BEAN);
        // For example, a FragmentContainerActivity intent hosting DepartmentNavigaFragment with no
        // INTENT_KEY gives "FragmentContainerActivity:DepartmentNavigaFragment", and a
        // BaoanApplyGuideActivity intent with INTENT_KEY 3 gives "BaoanApplyGuideActivity:3".
        return name.substring(name.lastIndexOf('.') + 1) + (page == null ? "" : ":" + ((Class<?>) page).getSimpleName())
                + (intent.hasExtra(AppKey.INTENT_KEY) ? ":" + intent.getIntExtra(AppKey.INTENT_KEY, 0) : "");
    }

    private List<String> openAll(int id, int... positions) {
        List<String> screens = new ArrayList<>();
        for (int position : positions) {
            tap(host.findViewById(id), position);
            screens.add(opened());
        }
        return screens;
    }

    @Test
    public void gridEntriesOpenTheirScreensAndTheGuideUntilItWasTicked() throws Exception {
        assertEquals(8, ((RecyclerView) host.findViewById(R.id.rv_wsbs)).getAdapter().getItemCount());
        // Before IS_SHOW_GUIDE is set in this test, the first two entries both open the guide with
        // type 3 rather than the chooser.
        assertEquals(Arrays.asList("BaoanApplyGuideActivity:3", "BaoanApplyGuideActivity:3",
                "FragmentContainerActivity:DepartmentNavigaFragment", "ChooseItemsAcitvity:4",
                "SearchScheduleByCodeActivity", "ConsultListActivity", "ComplaintListActivity",
                "OnlineApplyWebActivity_Baoan"), openAll(R.id.rv_wsbs, 0, 1, 2, 3, 4, 5, 6, 7));
        assertEquals(5, ((RecyclerView) host.findViewById(R.id.rv_fwdh)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("FragmentContainerActivity:IndustryListFtagment", "ChooseAreaActivity",
                "BaoanApplyGuideActivity:4", "FragmentContainerActivity:DepartmentNavigaFragment",
                "HyLicenseListActivity"), openAll(R.id.rv_fwdh, 0, 1, 2, 3, 4));

        // Ticking the guide stores this flag (see ChooseItemsAcitvityTest), and from then on the
        // same entries go straight to ChooseItemsAcitvity with the type the guide would have
        // forwarded: 3 for the first two rv_wsbs rows, 4 for rv_fwdh row 2.
        SPUtils.putBoolean(AppKey.IS_SHOW_GUIDE, true);
        assertEquals(Arrays.asList("ChooseItemsAcitvity:3", "ChooseItemsAcitvity:3"), openAll(R.id.rv_wsbs, 0, 1));
        assertEquals(Arrays.asList("ChooseItemsAcitvity:4"), openAll(R.id.rv_fwdh, 2));
    }

    @Test
    public void bannerHasOnePageAndNewsOfTheChannelOpenAndReloadOnPull() throws Exception {
        // The banner view wraps its pager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        // Compares the resource the first page's drawable was made from, which is how the test
        // tells which image is shown.
        assertEquals(R.mipmap.banner1, shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId());

        CustomViewFlipper flipper = host.findViewById(R.id.flipper);
        // The three news lines come from the server's reply to the fragment's load.
        assertEquals(3, flipper.getChildCount());
        assertEquals("市政务服务中心延长周末办理时间", ((TextView) flipper.getCurrentView()).getText().toString());
        click(flipper.getCurrentView());
        // next() builds the detail screen from the intent the click queued, so its title shows the
        // same headline that was clicked.
        assertEquals("市政务服务中心延长周末办理时间", ((TextView) next(host).findViewById(R.id.news_detail_title)).getText().toString());

        SwipeRefreshLayout refresh = host.findViewById(R.id.swiperefresh);
        // Emptying the flipper first means the count of 3 after the refresh can only come from a
        // fresh load.
        flipper.removeAllViews();
        // Forcing the spinner on makes the later assertFalse show that the refresh path switches
        // it off.
        refresh.setRefreshing(true);
        home.onRefresh();
        idle();
        assertEquals(3, flipper.getChildCount());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void adsAndBannerOpenTheirPages() throws Exception {
        click(host.findViewById(R.id.iv_ad_1));
        Activity web = next(host);
        // The title is compared with its leading space as the screen sets it.
        assertEquals(" 服务清单", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals("http://www.webhall.example/qlqdlmindex.jspx", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        click(host.findViewById(R.id.iv_ad_2));
        assertEquals("RegisterActivity_guizhou", opened());
        click(host.findViewById(R.id.iv_ad_3));
        // Only the url extra is checked here, not the class of the started screen.
        assertEquals("http://service.webhall.example/?Temp=2025", shadowOf(host).getNextStartedActivity().getStringExtra(AppKey.url));
        click(((ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        assertEquals("AboutUsActivity", opened());
    }

    @Test
    public void getPermissionOpensOnlineOrderingOrToastsItsFailure() {
        // The fragment's presenter is fetched so permission lookups can be triggered directly,
        // without a tap.
        MainTab_HomeContract.Presenter presenter = (MainTab_HomeContract.Presenter) home.getPresenter();
        // P002 is an ID the server answers with a permission, so the presenter starts
        // OnlineOrderActivity carrying it.
        presenter.getPermission("P002");
        idle();
        Intent order = shadowOf(host).getNextStartedActivity();
        assertEquals(OnlineOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("居民身份证换领", ((Permission) order.getSerializableExtra(AppKey.PERMISSION)).getPERMNAME());
        // P999 gets no usable answer, so no screen starts and the presenter shows the failure
        // toast.
        presenter.getPermission("P999");
        idle();
        assertEquals("获取事项信息失败!", ShadowToast.getTextOfLatestToast());
    }
}
