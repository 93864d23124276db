/*
 * Shows a fixed screen with a black status bar set in initData; the back view and the finish view
 * both just close it, and no data is passed in or out.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;

public class Act_UpdatePayPwdSuccess extends BaseActivity_CG {

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_UpdatePayPwdSuccess.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pay_pwd_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applied in initData, once the layout is in place, using the black colour resource.
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));
    }

    @OnClick(R.id.iv_break)
    public void onClickBreak() {
        finish();
    }

    @OnClick(R.id.tv_finish)
    public void onClickFinish() {
        finish();
    }
}
