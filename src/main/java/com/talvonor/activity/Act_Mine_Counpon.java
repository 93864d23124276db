/*
 * Shows the user's coupons in a tabbed pager with a single voucher page. initData reads the
 * version flag from the launching Intent, builds one fragment for it and pairs it with one title.
 * It hands both lists to the pager adapter and then links the TabLayout to the ViewPager. The back
 * button finishes the screen.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.adapter.pager.PlainTitledFragmentPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.fragment_cg.Fragment_Counpon_yhq;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */

public class Act_Mine_Counpon extends BaseActivity_CG {
    @BindView(R.id.tab_coupon)
    TabLayout tab_coupon;
    @BindView(R.id.vp_content_coupon)
    ViewPager vp_content_coupon;

    PlainTitledFragmentPagerAdapter pagerAdapter;
    private static final String KEY_VERSION_FLAG = "KEY_VERSION_FLAG";
    /**
     * Defaults to 0, both here and when the Intent carries no extra.
     */
    private int versionFlag = 0;
    private List<LazyBaseFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public static Intent newIntent(Context context, int versionFlag) {
        return createIntent(context, Act_Mine_Counpon.class).putExtra(KEY_VERSION_FLAG, versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_counpon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        versionFlag = getIntent().getIntExtra(KEY_VERSION_FLAG, 0);
        fragments.add(Fragment_Counpon_yhq.newInstance(versionFlag));
        tab_coupon.addTab(tab_coupon.newTab().setText("抵用券"));
        titles.add("抵用券");
        // fragments and titles are matched by index, so a page added to one list needs its title
        // added to the other.
        pagerAdapter = new PlainTitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp_content_coupon.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, replacing the tab added above.
        tab_coupon.setupWithViewPager(vp_content_coupon);
        vp_content_coupon.setCurrentItem(0);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
            finish();
    }
}
