/*
 * Shows a confirmation screen after the login password is changed. The back icon and the finish
 * button both close it with finish, and initData only tints the status bar black.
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

public class Act_UpdateLoginPwdSuccess extends BaseActivity_CG {
    public static Intent newIntent(Context context) {
        return createIntent(context, Act_UpdateLoginPwdSuccess.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_login_pwd_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTint(this, ContextCompat.getColor(
                this, R.color.black));
    }

    @OnClick(R.id.iv_break)
    public void onClickBreak(){
        finish();
    }

    /**
     * Same effect as onClickBreak: the screen just closes, leaving whatever activity is below it
     * on the back stack.
     */
    @OnClick(R.id.tv_finish)
    public void onClickFinish(){
        finish();
    }
}
