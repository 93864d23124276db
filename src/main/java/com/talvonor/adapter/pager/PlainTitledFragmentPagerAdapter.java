/*
 * Serves a ViewPager with LazyBaseFragment pages and a parallel list of tab titles, both looked up
 * by the same position. Both lists are kept by reference, and fragment i pairs with title i.
 */
package com.talvonor.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talvonor.base.LazyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PlainTitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<LazyBaseFragment> fragments;
    /**
     * The constructor replaces this empty list with its argument, so titles is always whatever the
     * caller passed.
     */
    private List<String> titles = new ArrayList();

    public PlainTitledFragmentPagerAdapter(FragmentManager fm, List<LazyBaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least as many entries as fragments. Otherwise a tab strip asking for
        // a title past the end gets IndexOutOfBoundsException.
        return titles.get(position);
    }
}
