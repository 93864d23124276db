/*
 * Menu screen of the mine tab's more section: every entry's click reaches the one onClick, which
 * switches on the view id and either finishes or hands off to ActivityLauncher. Two of the entries
 * open the same in-app web page launcher with different URLs and titles.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.AppConstants;
import com.talvonor.util.StatusBarUtils;

/**
 * 更多：客服电话、平台公告、保险理财、帮助中心、关于我们
 */
public class Act_Mine_More extends BaseActivity_CG {

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_Mine_More.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the status bar colour is set up; the menu loads no data.
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @OnClick({R.id.iv_break, R.id.tv_more_hotline, R.id.tv_more_notice, R.id.tv_more_insurance,
            R.id.tv_more_help, R.id.tv_more_about})
    public void onClick(View view) {
        // There is no default case, so an id outside the six bound in @OnClick does nothing.
        switch (view.getId()) {
            case R.id.iv_break:
                finish();
                break;
            case R.id.tv_more_hotline://客服电话
                ActivityLauncher.callServiceHotline(this);
                break;
            case R.id.tv_more_notice://平台公告
                ActivityLauncher.startNotice(this);
                break;
            case R.id.tv_more_insurance://保险理财
                ActivityLauncher.startInsuranceClass(this);
                break;
            case R.id.tv_more_help://帮助中心
                // Help and About differ only in the URL constant and title string passed, so a new
                // web page entry follows the same pattern.
                ActivityLauncher.startLoadHttpUrl(this, AppConstants.HELP_PAGE_URL, getString(R.string.txt_more_help));
                break;
            case R.id.tv_more_about://关于我们
                ActivityLauncher.startLoadHttpUrl(this, AppConstants.ABOUT_PAGE_URL, getString(R.string.txt_more_about));
                break;
        }
    }
}
