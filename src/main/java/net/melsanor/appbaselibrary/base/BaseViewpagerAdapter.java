/*
 * Pages a fixed list of fragments in a ViewPager; a position indexes both the list and the
 * optional titles array.
 */
package net.melsanor.appbaselibrary.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments, titled by position when titles are given.
 */
public class BaseViewpagerAdapter extends FragmentPagerAdapter {

    /**
     * Null means the pages have no title; otherwise an array shorter than the fragment list throws
     * ArrayIndexOutOfBoundsException for the later pages.
     */
    private final String[] titles;
    private final List<Fragment> fragments;

    public BaseViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, null, fragments);
    }

    public BaseViewpagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager does not already hold a
        // fragment for the position, so each listed fragment is attached at most once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles[position];
    }
}
