/*
 * Shows the withdrawal-complete screen with a black status bar; its single action, the button
 * bound to onClickFinish, closes the screen and returns to whatever is beneath it.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;

public class Act_Withdrawals_success extends BaseActivity_CG {


    public static Intent getStartIntent(Context context) {
        return createIntent(context, Act_Withdrawals_success.class);
    }

    @OnClick(R.id.tv_seeInvestment)
    public void onClickFinish() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));
    }

}
