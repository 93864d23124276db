/*
 * Serves a ViewPager with BaseFragment pages taken from a caller list in index order: page i is
 * element i, and the page count follows the list's current size.
 */
package com.talvonor.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talvonor.base.BaseFragment;

import java.util.List;

public class ReversedFragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public ReversedFragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // The list is not copied, so it must not shrink below the pager's current positions while
        // pages are shown.
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
