/*
 * Builds a horizontal row of equally wide TabView_CG cells from a list of TabItem, keeps track of
 * the one selected cell, and reports clicks to a single listener. setTabs must run first: tabCount
 * stays zero until then, so setCurrentTab and setTabBadge return early for every index.
 */
package com.talvonor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class TabLayout_CG extends AutoLinearLayout implements View.OnClickListener{
    public interface OnTabClickListener{
        void onTabClick(TabItem data);
    }

    private ArrayList<TabItem> tabs;
    private OnTabClickListener listener;
    private View selectedView; //当前的view
    private int tabCount;

    public TabLayout_CG(Context context) {
        super(context);
        init();
    }

    public TabLayout_CG(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabLayout_CG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
    }

    public void setCurrentTab(int index){
        // Rejects negative indexes and indexes past the last tab, including every index before
        // setTabs has set tabCount.
        if(index >= tabCount || index < 0)
            return;
        View view = getChildAt(index);
        // Choosing the cell that is already selected does nothing. Otherwise the new cell is
        // selected before the old one is cleared, so only the latest cell stays selected.
        if(selectedView != view){
            view.setSelected(true);
            if(selectedView != null)
                selectedView.setSelected(false);
            selectedView = view;
        }
    }

    public void setTabBadge(int index, int count){
        if(index >= tabCount || index < 0)
            return;
        TabView_CG view = (TabView_CG) getChildAt(index);
        view.setBadge(count);
    }

    public void setTabs(ArrayList<TabItem> tabs, OnTabClickListener listener){
        this.tabs = tabs;
        this.listener = listener;

        // Width 0 with weight 1 splits the row evenly; four tabs each get a quarter of the width.
        // Every added cell shares this one params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        if(null == tabs || tabs.size() <= 0)
            throw new IllegalArgumentException("tabs can not be empty");
        tabCount = tabs.size();
        for (int i = 0; i < tabs.size(); i++){
            TabView_CG view = new TabView_CG(getContext());
            // Keeping the TabItem as the tag lets onClick return it without an index lookup.
            view.setTag(tabs.get(i));
            view.bind(tabs.get(i));
            view.setOnClickListener(this);
            addView(view, params);
        }
    }

    @Override
    public void onClick(View v) {
        // The click listener is attached only in setTabs, so this runs only after a listener has
        // been stored there.
        listener.onTabClick((TabItem)v.getTag());
    }
}
