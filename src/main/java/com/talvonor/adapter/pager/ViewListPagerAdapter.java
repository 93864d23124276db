/*
 * Shows a fixed list of already-built Views as ViewPager pages through the View-based PagerAdapter
 * callbacks. instantiateItem attaches the view for a position and returns it as the page key,
 * destroyItem detaches it, and isViewFromObject matches the two by identity. No state is saved or
 * restored.
 */
package com.talvonor.adapter.pager;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero pages.
        return this.views != null ? this.views.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves nothing for this adapter, which matches the empty
        // restoreState.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
