/*
 * Lists the user's lendings in three tabs: in tender, earning and ended. initData reads
 * versionFlag from the intent, which defaults to 0, and creates one fragment per tab with that
 * flag. It then gives a FragmentPagerAdapter over that list to the ViewPager and links the pager
 * to the TabLayout. The adapter uses each position to index both fragments and tabTitles, so the
 * two must keep the same length and order.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.fragment_cg.Fragment_lend_Inbidding_CG;
import com.talvonor.fragment_cg.Fragment_lend_Income_CG;
import com.talvonor.fragment_cg.Fragment_lend_Over_CG;

import java.util.ArrayList;
import java.util.List;

public class Act_Mine_Lend extends BaseActivity_CG {

    @BindView(R.id.v_title)
    View v_title;
    @BindView(R.id.v_tab_lend)
    TabLayout v_tab_lend;
    @BindView(R.id.v_page_lend)
    ViewPager v_page_lend;

    /**
     * Indexed by getPageTitle, and position i must match fragments.get(i).
     */
    private String[] tabTitles = {"招标中","收益中","已结束"};
    private List<LazyBaseFragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private int versionFlag = 0;

    /**
     * versionFlag travels as the "KEY_VERSION_FLAG" extra. initData reads it back with 0 as the
     * default, so the fragments get the same value.
     */
    public static Intent newIntent(Context context, int versionFlag){
        return createIntent(context, Act_Mine_Lend.class).putExtra("KEY_VERSION_FLAG",versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_lend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG",0);
        // Order here sets tab order: index 0 is in tender, 1 is earning and 2 is ended.
        fragments.add(Fragment_lend_Inbidding_CG.newInstance(versionFlag));
        fragments.add(Fragment_lend_Income_CG.newInstance(versionFlag));
        fragments.add(Fragment_lend_Over_CG.newInstance(versionFlag));

        v_tab_lend.addTab(v_tab_lend.newTab().setText("招标中"));
        v_tab_lend.addTab(v_tab_lend.newTab().setText("收益中"));
        v_tab_lend.addTab(v_tab_lend.newTab().setText("已结束"));

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        v_page_lend.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles shown come from
        // getPageTitle.
        v_tab_lend.setupWithViewPager(v_page_lend);

        v_page_lend.setCurrentItem(0);
    }

    @OnClick({R.id.iv_back_lend})
    public void onClickBreak(){
        finish();
    }

    /**
     * Serves the fragments already built in initData instead of creating them in getItem. The
     * FragmentManager keeps each instance once it has been added.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Three pages, one per entry in fragments.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
