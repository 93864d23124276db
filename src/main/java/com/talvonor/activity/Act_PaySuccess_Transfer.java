/*
 * Shows the result screen after a transfer purchase. As soon as initData runs, it posts two
 * refresh events over EventBus. The "invest again" button and the back key both go through
 * showLoading, which starts the main screen and then posts three more events. Neither path calls
 * finish() in this activity.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.CountBean;
import com.talvonor.event.IndexBean;
import com.talvonor.event.ModelNu;
import com.talvonor.event.MineDataChangeEvent;
import com.talvonor.event.ModelZeta;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.navigation.ActivityLauncher;

import org.greenrobot.eventbus.EventBus;

public class Act_PaySuccess_Transfer extends BaseActivity_CG {

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_PaySuccess_Transfer.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess_transfer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        // These events are posted once per creation of the screen, before the user taps anything.
        EventBus.getDefault().post(new ModelZeta());
        EventBus.getDefault().post(new MineDataChangeEvent());
    }

    @OnClick(R.id.tv_investmentagin)
    public void OnclickInvestmentAgin() {
        showLoading();
    }


    @OnClick(R.id.tv_seeInvestment)
    public void onClickSee() {
    }


    private void showLoading() {
        // The two 0 arguments are passed to ActivityLauncher as they are; the main screen is
        // started before any of the events below are posted.
        ActivityLauncher.startMainActivityAt(Act_PaySuccess_Transfer.this, 0, 0);
        EventBus.getDefault().post(new CountBean(1));
        EventBus.getDefault().post(new IndexBean(1));
        EventBus.getDefault().post(new ModelNu());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed, so the default back handling never runs and showLoading
        // alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLoading();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
