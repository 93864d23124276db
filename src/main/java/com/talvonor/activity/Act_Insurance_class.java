/*
 * Shows the insurance category screen. initData tints the status bar and the back icon closes the
 * screen. Each of the four tabs opens the insurance company list through ActivityLauncher, passing
 * its own string code from "1" to "4". The click handlers are wired by the companion binding
 * class, so their view ids must exist in the layout.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;

public class Act_Insurance_class extends BaseActivity_CG {

    /**
     * Builds the launch intent through the base class helper and adds no extras.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, Act_Insurance_class.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏颜色修改
        StatusBarUtils.setColor(this, ContextCompat.getColor(this,R.color.colorPrimary));
    }

    /**
     * 头部返回按钮
     */
    @OnClick(R.id.iv_break)
    public void onclickBreak(){finish();}

    @OnClick(R.id.tv_tab_xe)
    public void onClickXe(){ActivityLauncher.startInsuranceCompanyList(this, "1");}

    @OnClick(R.id.tv_tab1_mj)
    public void onClickMj(){ActivityLauncher.startInsuranceCompanyList(this, "2");}

    @OnClick(R.id.tv_tab1_db)
    public void onClickTb(){ActivityLauncher.startInsuranceCompanyList(this, "3");}

    @OnClick(R.id.tv_tab1_qt)
    public void onClickQt(){ActivityLauncher.startInsuranceCompanyList(this, "4");}
}
