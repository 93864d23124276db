/*
 * Confirms a finished recharge and sends the user on according to the from-flag in its intent.
 * With flag 0 the continue button opens the main activity and posts CountBean and IndexBean. With
 * flags 1 and 2 it posts ModelEta and finishes, and the pay-transfer screen reloads its balance on
 * that event. The back arrow and the hardware back key share one handler that posts the matching
 * event and finishes.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.ModelEta;
import com.talvonor.event.RechargeSuccessEvent;
import com.talvonor.event.CountBean;
import com.talvonor.event.IndexBean;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class Act_Recharge_Success extends BaseActivity_CG {
    private String returnMessage;
    @BindView(R.id.tv_recharge_return)
    TextView tv_recharge_return;
    private int fromFlag;

    @OnClick({R.id.tv_investmentagin, R.id.iv_rechargesuccess_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_investmentagin: //跳转到首页
                // Any other flag makes this button do nothing; with flag 0 this screen is not
                // finished here.
                if (fromFlag == 0) { //<<<<<<<判断来自哪里>>>>>>>>>
                    ActivityLauncher.startMainActivity(Act_Recharge_Success.this, 1);
                    EventBus.getDefault().post(new CountBean(1));
                    EventBus.getDefault().post(new IndexBean(0));
                } else if (fromFlag == 1 || fromFlag == 2) { //<<<<<<<判断来自哪里>>>>>>>>>
                    EventBus.getDefault().post(new ModelEta());
                    finish();
                }

                break;
            case R.id.iv_rechargesuccess_back: //backlogic

                showLoading();
                break;
            default:
                break;
        }
    }

    public static Intent createIntent(Context context, int fromFlag) {
        // The empty message makes initData show the default success text.
        return createIntent(context, fromFlag, "");
    }

    public static Intent createIntent(Context context, int fromFlag, String message) {
        return createIntent(context, Act_Recharge_Success.class)
                .putExtra("KEY_SUCCESS_RECHARGE_FROM", fromFlag)
                .putExtra("KEY_SUCCESS_RECHARGE_RETURN", message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        fromFlag = getIntent().getIntExtra("KEY_SUCCESS_RECHARGE_FROM", 0); //<<<<<<<判断来自哪里>>>>>>>>>
        returnMessage = getIntent().getStringExtra("KEY_SUCCESS_RECHARGE_RETURN");
        // An empty message falls back to the built-in success text.
        if (StringUtils.isNotEmpty(returnMessage)) {
            tv_recharge_return.setText(returnMessage);
        } else {
            tv_recharge_return.setText("恭喜您，账户充值成功!");
        }

    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back is always consumed and handled the same way as the back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLoading();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 监听返回键逻辑
     */
    private void showLoading() {
        // Flag 0 posts RechargeSuccessEvent, flags 1 and 2 post ModelEta, and any other value
        // posts nothing; the screen finishes in every case.
        if (fromFlag == 0) { //<<<<<<<判断来自哪里>>>>>>>>>
            EventBus.getDefault().post(new RechargeSuccessEvent());
        } else if (fromFlag == 1 || fromFlag == 2) { //<<<<<<<判断来自哪里>>>>>>>>>
            EventBus.getDefault().post(new ModelEta());
        }
        finish();
    }
}
