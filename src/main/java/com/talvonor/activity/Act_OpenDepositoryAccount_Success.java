/*
 * Shows the result screen after a depository account is opened or the bound bank card is changed,
 * using the open flag, origin and message extras that newIntent writes. initData picks the title,
 * description and button visibility from the flag. The go-to-investment button uses the origin: it
 * either posts events and opens the main activity, or finishes and posts a ModelMu event. The
 * companion view-binding class fills the fields and routes the clicks.
 */
package com.talvonor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.ModelMu;
import com.talvonor.event.CountBean;
import com.talvonor.event.IndexBean;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.navigation.ActivityLauncher;

import org.greenrobot.eventbus.EventBus;

/**
 * 开通存管
 *
 */
public class Act_OpenDepositoryAccount_Success extends BaseActivity_CG {

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_desc) TextView tv_desc;
    @BindView(R.id.tv_gotoInvestment) TextView tv_gotoInvestment;

    /**
     * 0 means an account was opened and 1 means the bank card was changed; any other value leaves
     * an empty title.
     */
    private int openFlag;
    /**
     * Decides what the go-to-investment button does: 0 returns to the main screen, 1 just closes
     * this screen, and any other value makes the button do nothing.
     */
    private int openFrom;
    private final  int zeroValue = 0;
    private final int oneValue = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_success_cg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this,R.color.black));
        // Missing extras default to 0, so a bare intent is handled as an account opening from
        // origin 0.
        openFrom = getIntent().getIntExtra("KEY_OPENBANDD_FROM",zeroValue);
        openFlag = getIntent().getIntExtra("KEY_OPENBANDD_OPEN_FLAG", zeroValue);
        if (openFlag == zeroValue) {//开通存管
            tv_title.setText(R.string.txt_open_depository);
            tv_desc.setText("恭喜您，账号开通成功！");
        } else if (openFlag == oneValue) {//更换银行卡
            tv_title.setText(R.string.txt_change_depository);
            // The description is the message passed in by the caller, and the button is hidden, so
            // the user can only leave with the back icon.
            tv_desc.setText(getIntent().getStringExtra("KEY_OPENBANDD_CHANGE_MESSAGE"));
            tv_gotoInvestment.setVisibility(View.GONE);
        } else {
            tv_title.setText("");
        }
    }

    /**
     * The extra keys here must match the keys read in initData, or both values fall back to 0.
     */
    public static Intent newIntent(Context from,int OpenFlag,String ChangeMessage,int openFrom) {
        return createIntent(from, Act_OpenDepositoryAccount_Success.class)
                .putExtra("KEY_OPENBANDD_OPEN_FLAG", OpenFlag)
                .putExtra("KEY_OPENBANDD_CHANGE_MESSAGE", ChangeMessage)
                .putExtra("KEY_OPENBANDD_FROM",openFrom);
    }

    @OnClick(R.id.iv_break)
    public void onClickBreak() {
        finish();
    }

    @OnClick(R.id.tv_gotoInvestment)
    public void OnClickGotoInvestment() {
        if (openFrom == zeroValue){
            // Both events are posted before the main activity starts, so any subscribers already
            // registered receive them first.
            EventBus.getDefault().post(new CountBean(1));
            EventBus.getDefault().post(new IndexBean(0));
            ActivityLauncher.startMainActivityAt(Act_OpenDepositoryAccount_Success.this, 0, 1);
        }else if (openFrom == oneValue){
            // finish only schedules destruction, so the ModelMu event is still posted after it.
            finish();
            EventBus.getDefault().post(new ModelMu());
        }
    }
}
