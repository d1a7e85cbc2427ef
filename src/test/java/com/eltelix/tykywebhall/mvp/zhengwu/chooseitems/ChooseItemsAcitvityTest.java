/*
 * Tests the application guide and the item chooser against the server: the guide's checkbox and
 * its forwarding of the chooser type, the theme lists of the chooser's tabs, and the network tab's
 * search and detail screen. tabList reaches into the chooser's ViewPager for a tab's RecyclerView,
 * and themes reads the names out of that list's adapter data, so assertions check the loaded data
 * rather than the drawn rows. Screens are followed with next(), which builds the activity that the
 * previous screen queued.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.NetWorkBean;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsBean;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.zhengwu.BaoanApplyGuideActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.mvp.zhengwu.itemssearch.ItemSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melsanor.appbaselibrary.base.BaseViewpagerAdapter;
import net.melsanor.appbaselibrary.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseItemsAcitvityTest extends HallTest {

    /**
     * Needs the tab's fragment to have created its view already, otherwise getView() is null.
     */
    private static RecyclerView tabList(ChooseItemsAcitvity chooser, int tab) {
        ViewPager pager = chooser.findViewById(R.id.tab_viewpager);
        return ((BaseViewpagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    private static List<String> themes(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data list, so the names follow the server's order, not what is on
        // screen.
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            names.add(((OnlineBusinessItemsBean) item).getNAME());
        }
        return names;
    }

    @Test
    public void guideSavesItsCheckboxAndOpensTheChooserWithTheForwardedType() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaoanApplyGuideActivity.class)
                .putExtra(AppKey.INTENT_KEY, 4);
        BaoanApplyGuideActivity guide = Robolectric.buildActivity(BaoanApplyGuideActivity.class, intent).setup().get();
        idle();
        click(guide.findViewById(R.id.checkbox));
        click(guide.findViewById(R.id.next));
        // The tick followed by next stores IS_SHOW_GUIDE as true, the flag that makes the home tab
        // skip the guide.
        assertTrue(SPUtils.getBoolean(AppKey.IS_SHOW_GUIDE));
        ChooseItemsAcitvity chooser = next(guide);
        assertEquals(2, ((TabLayout) chooser.findViewById(R.id.tab_title_layout)).getTabCount());
    }

    @Test
    public void chooserListsThemesOfBothTabsAndTheNetworksOfTheArea() throws Exception {
        // Started with no INTENT_KEY, the chooser shows 3 tabs: two theme lists and the network
        // list.
        ChooseItemsAcitvity chooser = Robolectric.setupActivity(ChooseItemsAcitvity.class);
        idle();
        assertEquals(3, ((TabLayout) chooser.findViewById(R.id.tab_title_layout)).getTabCount());
        assertEquals(Arrays.asList("生育收养", "户籍办理", "社会保障"), themes(tabList(chooser, 0)));
        assertEquals(Arrays.asList("工程建设", "市场准入"), themes(tabList(chooser, 1)));

        tap(tabList(chooser, 0), 0);
        Activity items = next(chooser);
        RecyclerView list = items.findViewById(R.id.recyclerView);
        // Tapping the first theme opens a list of its permissions, whose first entry the server
        // supplies.
        assertEquals("生育登记", ((Permission) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getPERMNAME());

        RecyclerView networks = tabList(chooser, 2);
        assertEquals(2, ((BaseQuickAdapter) networks.getAdapter()).getData().size());
        ((EditText) networks.getRootView().findViewById(R.id.MAINTITLE)).setText("公安");
        click(networks.getRootView().findViewById(R.id.search));
        List<?> found = ((BaseQuickAdapter) networks.getAdapter()).getData();
        assertEquals("贵阳市出入境接待大厅", ((NetWorkBean) found.get(0)).getNETWORKNAME());
        // The search with that text narrows the 2 networks to 1.
        assertEquals(1, found.size());
        ((ViewPager) chooser.findViewById(R.id.tab_viewpager)).setCurrentItem(2);
        idle();
        tap(networks, 0);
        Activity detail = next(chooser);
        assertEquals("贵阳市出入境接待大厅", ((TextView) detail.findViewById(R.id.tv_network_name)).getText().toString());
        click(detail.findViewById(R.id.search_input_rl));
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(ItemSearchActivity.class.getName(), search.getComponent().getClassName());
        // The detail screen's search passes on the network's ID, so item search is limited to that
        // network.
        assertEquals("W003", search.getStringExtra(AppKey.NETWORK_DETAIL_ID));
    }
}
