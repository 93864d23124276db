/*
 * "My loans" screen. It reads a version flag from the intent and builds two fragments, personal
 * and company, with that flag. It pairs them with tab titles in a pager and links the tabs to it.
 * The back button finishes the screen, and the apply button opens the loan application with the
 * same flag.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.adapter.pager.TitledFragmentPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.fragment_general.Fragment_LoanCompany_General;
import com.talvonor.fragment_general.Fragment_LoanPersonal_General;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚钱普通版-我的借款 模块
 */
public class Act_Loan extends BaseActivity_CG {

    @BindView(R.id.tab_loan)
    TabLayout tab_loan;
    @BindView(R.id.vp_loan)
    ViewPager vp_loan;

    /**
     * Falls back to 0 when the intent has no KEY_VERSION_FLAG extra.
     */
    private int versionFlag = 0;
    /**
     * Fragments and titles are matched by index, so both lists must be filled in the same order.
     */
    private List<LazyBaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public static Intent newIntent(Context context, int versionFlag){
        return createIntent(context, Act_Loan.class)
                .putExtra("KEY_VERSION_FLAG",versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_loan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);

        fragments.add(Fragment_LoanPersonal_General.newInstance(versionFlag));
        fragments.add(Fragment_LoanCompany_General.newInstance(versionFlag));

        titles.add("个人借款");
        titles.add("企业借款");

        vp_loan.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs take their labels from the adapter's page titles.
        tab_loan.setupWithViewPager(vp_loan);
        // The screen opens on the personal-loan page.
        vp_loan.setCurrentItem(0);

    }

    @OnClick({R.id.iv_back, R.id.tv_applyLoan})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_applyLoan:
                // Passes on the version flag this screen was started with.
                ActivityLauncher.startLoanApply(this,versionFlag);
                break;
            default:
                break;
        }
    }
}
