/*
 * Hosts a tab layout over a view pager of item-list fragments: a personal tab, an organization tab
 * and, unless the intent type is 4, a service-department tab. Titles and fragments go to the
 * adapter as parallel lists, so the title array is cut to two entries exactly when the third
 * fragment is left out. On entry it finishes both guide activities. Its toolbar buttons either go
 * back or open item search.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.zhengwu.BaoanApplyGuideActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.BaoanOrderGuideActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.deptnavigation.DepartmentNavigaFragment;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.enterAndPeItems.EnterAndPerItemsFtagment;
import com.eltelix.tykywebhall.mvp.zhengwu.itemssearch.ItemSearchActivity;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.AppManager;
import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.BaseViewpagerAdapter;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 选择事项页面
 */

public class ChooseItemsAcitvity extends BaseAppCompatActivity {

    /**
     * Indexed in step with tab_fragments; init replaces it with a two-entry array for type 4.
     */
    private String[] titles = {"个人办事", "组织办事", "服务部门"};

    @BindView(R.id.tab_title_layout)
    TabLayout tabTitleLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewpager;

    private List<Fragment> tab_fragments;
    private int type;

    private BaseViewpagerAdapter adapter;
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_items;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {

        // Removes the guide screens that launch this activity, so Back does not return to them.
        AppManager.getAppManager().finishActivity(BaoanApplyGuideActivity.class);
        AppManager.getAppManager().finishActivity(BaoanOrderGuideActivity.class);

        currentPosition = getIntent().getIntExtra(AppKey.CURRENT_POSITION,0);
        // The default of 3 keeps all three tabs; only 4 drops the department tab.
        type = getIntent().getIntExtra(AppKey.INTENT_KEY,3);
        tab_fragments = new ArrayList<>();
        EnterAndPerItemsFtagment perItemsFtagment = new EnterAndPerItemsFtagment();
        Bundle perBundle = new Bundle();
        // Each list fragment gets its mode as a string argument: "1" for the personal tab and "2"
        // for the organization tab.
        perBundle.putString(AppKey.INTENT_KEY,"1");
        perItemsFtagment.setArguments(perBundle);
        EnterAndPerItemsFtagment enterItemsFtagment = new EnterAndPerItemsFtagment();
        Bundle enterBundle = new Bundle();
        enterBundle.putString(AppKey.INTENT_KEY,"2");
        enterItemsFtagment.setArguments(enterBundle);

        tab_fragments.add(perItemsFtagment);
        tab_fragments.add(enterItemsFtagment);

        if (type == 4) {
            titles = new String[]{"个人办事","组织办事"};
        } else {
            tab_fragments.add(new DepartmentNavigaFragment());
        }

        adapter = new BaseViewpagerAdapter(getSupportFragmentManager(),titles,tab_fragments);
        tabViewpager.setAdapter(adapter);
        // A limit of 3 keeps every page in memory, since there are at most three fragments.
        tabViewpager.setOffscreenPageLimit(3);
        tabTitleLayout.setupWithViewPager(tabViewpager);

        // The starting tab comes from CURRENT_POSITION, defaulting to 0.
        tabViewpager.setCurrentItem(currentPosition);
    }


    @OnClick({R.id.back_tv, R.id.search_input_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                onBackPressed();
                break;
            case R.id.search_input_rl:
                nextActivity(ItemSearchActivity.class);
                break;
            default:
                break;
        }
    }
}
