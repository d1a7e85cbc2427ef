/*
 * Hosts a ViewPager with a TabLayout on top, showing two pages, a NewsListFragment and a
 * WSBSFragment, titled from a string array resource. init gets the activity's fragment manager
 * first because initTab needs it to remove a leftover tagged fragment before the pager is built.
 */
package com.eltelix.tykywebhall.mvp.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.mvp.news.newslist.NewsListFragment;
import com.eltelix.tykywebhall.mvp.zhengwu.wsbs.WSBSFragment;

import java.util.ArrayList;
import java.util.List;

import net.melsanor.appbaselibrary.base.BaseFragment;
import net.melsanor.appbaselibrary.base.BaseViewpagerAdapter;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

public class MainTab_Zhengwu extends BaseFragment {

    @BindView(R.id.tab_title_layout_f)
    TabLayout tab_title_f;
    @BindView(R.id.tab_viewpager_f)
    ViewPager tab_viewPager_f;

    private BaseViewpagerAdapter adapter;
    private List<Fragment> tab_fragments;
    private String[] titles;
    private FragmentManager fragmentManager;
    private String[] space_titles;
    private WSBSFragment wsbsFragment;

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintab_fragment_zhengwu;
    }

    @Override
    public void init() {
        super.init();
        // The activity's manager is used only to remove the "tab_wsbs" fragment; the pager pages
        // use the child manager instead.
        fragmentManager = getActivity().getSupportFragmentManager();
        initTab();
    }

    private void initTab() {
        // An existing instance is kept. If a fragment tagged "tab_wsbs" is present in the
        // activity's manager, that tagged fragment is removed. The pager below gets its own new
        // WSBSFragment.
        wsbsFragment = wsbsFragment == null ? new WSBSFragment() : wsbsFragment;
        if (fragmentManager.findFragmentByTag("tab_wsbs") != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragmentManager.findFragmentByTag("tab_wsbs"));
            transaction.commit();
        }
        tab_title_f.setVisibility(View.VISIBLE);
        // The adapter gets this titles array with the two page fragments, so the array has to
        // supply a title for each page.
        titles = getResources().getStringArray(R.array.main_zhengwu_tab_arrays);
        space_titles = getResources().getStringArray(R.array.zhengwu_space_titles);
        tab_fragments = new ArrayList<>();
        tab_fragments.add(new NewsListFragment());
        tab_fragments.add(new WSBSFragment());
        // The child fragment manager makes both pages belong to this fragment rather than to the
        // activity.
        adapter = new BaseViewpagerAdapter(getChildFragmentManager(), titles, tab_fragments);
        tab_viewPager_f.setAdapter(adapter);
        // The limit of 4 is larger than the two pages, so both pages stay alive while the user
        // switches tabs.
        tab_viewPager_f.setOffscreenPageLimit(4);
        // TabLayout builds its tabs from the adapter's page titles and keeps the selection in sync
        // with swipes.
        tab_title_f.setupWithViewPager(tab_viewPager_f);
    }

}
