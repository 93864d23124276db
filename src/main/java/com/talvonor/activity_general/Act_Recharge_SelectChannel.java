/*
 * Lets the user pick one of two recharge channels and passes that choice, together with the origin
 * code from its launch intent, to ActivityLauncher.startRechargeGeneralPair; the back view just
 * closes the screen.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.navigation.ActivityLauncher;

/**
 * 选择充值通道
 */

public class Act_Recharge_SelectChannel extends BaseActivity_CG {
    /**
     * Channel codes handed to startRechargeGeneralPair: 2 for the large-channel button, 1 for the
     * normal one.
     */
    private final int largeChannel = 2;
    private final int normalChannel = 1;

    /**
     * The origin value is stored under KEY_SUCCESS_RECHARGE_FROM and read back in onClick, where a
     * missing extra becomes 0.
     */
    public static Intent newIntent(Context context, int whereFrom) {
        return createIntent(context, Act_Recharge_SelectChannel.class)
                .putExtra("KEY_SUCCESS_RECHARGE_FROM", whereFrom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_recharge_channel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_rechargechannel_large, R.id.btn_rechargechannel_normal, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_rechargechannel_large:
                ActivityLauncher.startRechargeGeneralPair(Act_Recharge_SelectChannel.this,
                        largeChannel, getIntent().getIntExtra("KEY_SUCCESS_RECHARGE_FROM", 0));
                break;
            case R.id.btn_rechargechannel_normal:
                ActivityLauncher.startRechargeGeneralPair(Act_Recharge_SelectChannel.this,
                        normalChannel, getIntent().getIntExtra("KEY_SUCCESS_RECHARGE_FROM", 0));
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
