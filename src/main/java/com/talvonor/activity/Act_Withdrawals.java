/*
 * Shows a withdrawal form with the user's bank card, the withdrawable balance, an amount field and
 * an SMS code field, and submits the withdrawal through RechargePresenter. Half a second after
 * each onStart a pull-to-refresh is triggered, which asks the presenter for the balance. The
 * result arrives in showSummary, which stores it in balance. Edits to either field go through
 * onTxMoneyChange or OnSmscodeChnage to updateConfirmState, which recomputes txMoney and sets the
 * confirm button's state. Requesting the SMS code checks txMoney against balance first. A
 * successful submission lands in showData, which posts a ModelLambda event and opens the success
 * screen.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.ModelLambda;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.RechargePresenter;
import com.talvonor.session.UserSession;
import com.talvonor.view.RechargeWithdrawalsView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the RechargeWithdrawalsView for its own presenter; in initData the activity is passed to
 * RechargePresenter in both the first and second argument.
 */
public class Act_Withdrawals extends BaseActivity_CG implements RechargeWithdrawalsView {

    @BindView(R.id.refresh)
    SmartRefreshLayout  refresh;

    @BindView(R.id.iv_withdrawals_bank_icon)
    ImageView iv_withdrawals_bank_icon;

    @BindView(R.id.tv_withdrawals_bank_name)
    TextView tv_withdrawals_bank_name;

    @BindView(R.id.tv_withdrawals_bank_number)
    TextView tv_withdrawals_bank_number;

    @BindView(R.id.tv_withdrawals_kt_amout)
    TextView tv_withdrawals_kt_amout;

    @BindView(R.id.et_withdrawals_tx_money)
    EditText et_withdrawals_tx_money;

    @BindView(R.id.tv_bankmobile)
    TextView tv_bankmobile;

    @BindView(R.id.tv_withdrawals_all)
    TextView tv_withdrawals_all;

    @BindView(R.id.et_mobilecode)
    EditText  et_mobilecode;

    @BindView(R.id.tv_getSmsCode)
    TextView  tv_getSmsCode;

    @BindView(R.id.tv_confirm)
    TextView  tv_confirm;

    /**
     * Session user read in bindBankInfo; every bank detail on screen comes from it.
     */
    private MDL_MineDate_CG userData;

    /**
     * Built in initData with the SMS button view; the balance load, the SMS request and the
     * withdrawal all go through it.
     */
    private RechargePresenter smsPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    public static Intent getStartIntent(Context context) {
        return createIntent(context, Act_Withdrawals.class);
    }

    /**
     * Withdrawable amount, 0 until showSummary parses a value, so before the first refresh any
     * positive amount fails the balance check with the not-enough message.
     */
    private double  balance = 0;

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));

        smsPresenter = new RechargePresenter(this, this, tv_getSmsCode);

        refresh.setRefreshHeader(new WN_Gray_RefreshHeader(this));
        // Pull-to-refresh reloads only the withdrawable balance. Each result path in the view
        // callbacks must call refresh.finishRefresh() to end the spinner.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smsPresenter.loadWithdrawalsBalance(false);
            }
        });
        // Drag tuning for the header; load-more is switched off below because this screen only
        // refreshes the balance.
        refresh.setHeaderHeight(80f);

        refresh.setHeaderMaxDragRate(1.1f);
        refresh.setDragRate(2.0f);
        refresh.setReboundDuration(200);

        refresh.setEnableLoadmore(false);
        // Fills the card details from the session at once, without waiting for the network.
        bindBankInfo();
    }

    private void bindBankInfo() {
        // The user and its bank account must be non-null here, since the account length is read
        // below without a check.
        userData        = UserSession.getUser();

        balance = 0.00;

        // The icon is loaded only when a bank code exists; otherwise the image from the layout
        // stays.
        if(StringUtils.isNotEmpty(userData.getBankCode())) {
            NumberUtils.loadBankIcon(this, userData.getBankCode(), iv_withdrawals_bank_icon);
        }

        tv_withdrawals_bank_name.setText(userData.getBankName());

        String  bankNumber = userData.getBankAccount();
        // Shows only the last four characters after a label, e.g. account "6222001234" shows
        // "1234"; an account of four or fewer characters leaves the layout's text.
        if(bankNumber.length() > 4) {
            tv_withdrawals_bank_number.setText("尾号" + bankNumber.substring(bankNumber.length()-4, bankNumber.length()));
        }

        tv_bankmobile.setText(PhoneUtils.formatPhone(userData.getBankMobile()));

        // Shows 0.00 until the refreshed balance arrives in showSummary.
        tv_withdrawals_kt_amout.setText(String.format("%.2f", balance));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The Handler is created on the main thread, so autoRefresh runs there 500 ms after every
        // onStart, including a return from another screen; it fires the refresh listener that
        // reloads the balance.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh.autoRefresh();
            }
        }, 500);
    }

    @OnClick({R.id.iv_withdrawals_back, R.id.tv_withdrawals_all, R.id.tv_getSmsCode, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_withdrawals_back:
                finish();
                break;
            case R.id.tv_withdrawals_all:
                // Fills the amount with the balance to two decimals, e.g. 1234.5 gives "1234.50";
                // setText re-runs onTxMoneyChange, which updates txMoney, and the cursor moves to
                // the end.
                et_withdrawals_tx_money.setText(String.format("%.2f", balance));
                et_withdrawals_tx_money.setSelection(et_withdrawals_tx_money.getText().toString().length());
                break;
            case R.id.tv_getSmsCode: {
                    String  txMoneyStr = et_withdrawals_tx_money.getText().toString().trim();
                    // A trailing dot is dropped before parsing, e.g. "12." becomes "12";
                    // onTxMoneyChange allows at most one dot, so replace removes only that one.
                    if(txMoneyStr.endsWith(".")) {
                        txMoneyStr = txMoneyStr.replace(".", "");
                        et_withdrawals_tx_money.setText(txMoneyStr);
                        et_withdrawals_tx_money.setSelection(txMoneyStr.length());
                    }
                    // Reparses the trimmed text so the checks below see it; an empty, zero or
                    // over-balance amount each get their own message, and only an amount in (0,
                    // balance] requests the SMS code.
                    txMoney = NumberUtils.parseDouble(txMoneyStr);
                    if(StringUtils.isNotEmpty(txMoneyStr)) {
                        if(txMoney > 0) {
                            if(txMoney <= balance) {
                                smsPresenter.requestSmsCode(true);
                            } else {
                                logMessageResource(R.string.withdrawals_prompt_txmoney_notenough);
                            }
                        } else {
                            logMessageResource(R.string.withdrawals_prompt_txmoney_not_zoom);
                        }
                    } else {
                        logMessageResource(R.string.withdrawals_pronpt_txmonety_isempty);
                    }
                }
                break;
            case R.id.tv_confirm: {
                    // txMoney holds the amount from the last edit; the balance is checked again
                    // because a refresh may have changed it since the SMS was requested.
                    if(txMoney > balance) {
                        logMessageResource(R.string.withdrawals_prompt_txmoney_notenough);
                        return;
                    }
                    // The amount is sent as String.valueOf(double), e.g. 12.5 gives "12.5" and 100
                    // gives "100.0", together with the trimmed SMS code.
                    if(txMoney > 0 && StringUtils.isNotEmpty(et_mobilecode.getText().toString().trim())) {
                        smsPresenter.recharge(String.valueOf(txMoney), et_mobilecode.getText().toString().trim(), true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parsed amount, set by updateConfirmState on every edit of either field and by the SMS
     * button; read by the confirm button.
     */
    private double  txMoney = 0;
    /**
     * Keeps the amount a decimal with at most one dot and two fraction digits, then updates the
     * confirm button.
     */
    @OnTextChanged(R.id.et_withdrawals_tx_money)
    public void onTxMoneyChange(CharSequence s) {
        // Each setText below fires this method again through the text watcher, so the nested call
        // sees the corrected text and runs updateConfirmState on it.
        String temp = s.toString();
        String substring = temp.trim().substring(0);
        // Only when the whole trimmed field is a lone dot does it become "0.", with the cursor
        // after the dot at position 2.
        if (substring.equals(".")) {
            temp = "0" + temp;
            s = temp;
            et_withdrawals_tx_money.setText(temp);
            et_withdrawals_tx_money.setSelection(2);
        }
        if(s.toString().contains(".")) {
            //是否包含“.”
            if(s.toString().indexOf(".") != s.toString().lastIndexOf(".")) {
                et_withdrawals_tx_money.setText(s.toString().substring(0, s.length() - 1));
                et_withdrawals_tx_money.setSelection(et_withdrawals_tx_money.getText().toString().length());
            } else if(s.length() - 1 - s.toString().indexOf(".") > 2) {
                CharSequence contents = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                et_withdrawals_tx_money.setText(contents);
                et_withdrawals_tx_money.setSelection(contents.length());
            }
        }
        updateConfirmState();
    }

    @OnTextChanged(R.id.et_mobilecode)
    public void OnSmscodeChnage() {
        updateConfirmState();
    }

    public void updateConfirmState() {

        // Enables confirm only for a positive amount and a non-empty code; the balance is not
        // compared here, the confirm click does that.
        txMoney = NumberUtils.parseDouble(et_withdrawals_tx_money.getText().toString().trim());
        int smslen = et_mobilecode.getText().toString().trim().length();

        boolean canConfirm = txMoney > 0 && smslen > 0;
        if(canConfirm) {
            Drawable drawable = getResources().getDrawable(R.drawable.bg_register_click_cg);
            tv_confirm.setEnabled(true);
            tv_confirm.setBackground(drawable);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.bg_btn_pay_direct);
            tv_confirm.setEnabled(false);
            tv_confirm.setBackground(drawable);
        }
    }

    @Override
    public void showData(MDL_Recharge_CG resp) {
        // Posts a ModelLambda on the default EventBus so subscribers elsewhere learn of the
        // withdrawal before the success screen opens.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ModelLambda());
        ActivityLauncher.startWithdrawalsSuccess(this);
    }

    @Override
    public void showNotice(String msg) {
        // The bound-view null check skips the callback once unbind has cleared the views; refresh
        // is cleared by the same unbind.
        if(iv_withdrawals_bank_icon != null) {
            refresh.finishRefresh();
            logMessage(msg);
        }
    }

    @Override
    public void showSummary(MDL_WithdrawalsBalance_CG result) {
        if (iv_withdrawals_bank_icon != null) {
            if(refresh != null) {
                refresh.finishRefresh();
            }
            // A null result only ends the refresh; an empty available amount keeps the old balance
            // and text, though the result is still stored in the session.
            if (result != null) {
                UserSession.updateWithdrawalsBalance(result);
                if(StringUtils.isNotEmpty(result.getZjmx_ktxje())) {
                    balance = NumberUtils.parseDouble(result.getZjmx_ktxje());
                    tv_withdrawals_kt_amout.setText(String.format("%.2f", balance));
                }
            }
        }
    }

    @Override
    public void showPrompt(String msg) {
        if(refresh != null) {
            refresh.finishRefresh();
        }
        logMessage(msg);
    }

    @Override
    public void showTip(String  msg) {
        if(refresh != null) {
            refresh.finishRefresh();
        }
        logMessage(msg.toString());
    }

    @Override
    public void showToast(String msg) {
        // Unlike the other message callbacks, this one leaves a running refresh as it is.
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

}
