/*
 * Two-step withdrawal screen for the plain account. It shows the bank card and available balance
 * from the session user, and takes an amount and an SMS code. The first tap on the code button
 * sends the amount to submitFirstStep. Once showData reports success, firstStepPassed is set and
 * later taps only request a new SMS to the bank mobile. Confirm sends the amount and code to
 * submitSecondStep. showSummary stores the remaining balance in the session user, posts a
 * WithdrawalsSuccessEvent and opens the success screen. txMoney and canOutMoney are shared by the
 * text handlers and the click handler.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import org.greenrobot.eventbus.EventBus;

import com.talvonor.R;
import com.talvonor.presenter.WithdrawalPresenter;
import com.talvonor.view.WithdrawalsStepView;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.event.WithdrawalsSuccessEvent;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_Withdrawals_Frist_General;
import com.talvonor.model.MDL_Withdrawals_Second_General;
import com.talvonor.navigation.ActivityLauncher;

/**
 * 普通版提现
 */
public class Act_Withdrawals_General extends BaseActivity_CG implements WithdrawalsStepView {
    /**
     * Session snapshot taken in showAccountInfo. If it is null nothing is shown and canOutMoney
     * stays 0, so every positive amount fails the balance check.
     */
    private MDL_MineDate_CG mineData;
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
    EditText et_mobilecode;
    @BindView(R.id.tv_getSmsCode)
    TextView tv_getSmsCode;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Set only in showAccountInfo. It is not refreshed on this screen after showSummary updates
     * the session.
     */
    private double canOutMoney = 0;
    /**
     * Recomputed from the amount field by updateConfirmState on every edit of either field, and
     * again when the code button is tapped. Confirm submits this value.
     */
    private double txMoney = 0;
    private WithdrawalPresenter presenter;
    /**
     * Set only by showData and never reset, so editing the amount later does not repeat the first
     * step.
     */
    private boolean firstStepPassed = false;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_Withdrawals_General.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_withdrawals_general;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new WithdrawalPresenter(this, this, tv_getSmsCode);
        showAccountInfo();
    }

    private void showAccountInfo() {
        mineData = UserSession.getCommonUser();
        if (mineData != null) {
            canOutMoney = NumberUtils.toDouble(mineData.getCanOutMoney());
            if (StringUtils.isNotEmpty(mineData.getBankCode())) {
                NumberUtils.showBankIcon(this, mineData.getBankCode(), iv_withdrawals_bank_icon);
            }
            tv_withdrawals_bank_name.setText(mineData.getBankName());
            String bankNO = mineData.getBankAccount();
            // Shows only the last four characters, e.g. an account ending in 7890 shows "尾号7890".
            // An account of four or fewer characters leaves the number view unchanged.
            if (bankNO.length() > 4) {
                tv_withdrawals_bank_number.setText("尾号" + bankNO.substring(bankNO.length() - 4, bankNO.length()));
            }
            tv_bankmobile.setText(PhoneUtils.formatPhone(mineData.getBankMobile()));
            // Formats to two decimals, e.g. 1234.5 shows as "1234.50".
            tv_withdrawals_kt_amout.setText(String.format("%.2f", canOutMoney));
        }
    }

    @OnClick({R.id.tv_withdrawals_all, R.id.tv_getSmsCode, R.id.tv_confirm, R.id.iv_withdrawals_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdrawals_all://全部提现
                // setText fires onTxMoneyChange, which updates txMoney and the confirm button's
                // state.
                et_withdrawals_tx_money.setText(String.format("%.2f", canOutMoney));
                et_withdrawals_tx_money.setSelection(et_withdrawals_tx_money.getText().toString().length());
                break;
            case R.id.tv_getSmsCode://获取验证码
                String moneyTx = et_withdrawals_tx_money.getText().toString().trim();
                // A trailing dot is removed before parsing, e.g. "12." becomes "12". The field is
                // updated too, so it matches what is sent.
                if (moneyTx.endsWith(".")) {
                    moneyTx = moneyTx.replace(".", "");
                    et_withdrawals_tx_money.setText(moneyTx);
                    et_withdrawals_tx_money.setSelection(moneyTx.length());
                }
                txMoney = NumberUtils.toDouble(moneyTx);
                // Three checks run in order, each with its own message: empty text, then a
                // non-positive amount, then an amount above the balance.
                if (StringUtils.isNotEmpty(moneyTx)) {
                    if (txMoney > 0) {
                        if (txMoney <= canOutMoney) {
                            // Before the first step has passed, the amount goes to
                            // submitFirstStep. After that, taps only ask for a new SMS to the bank
                            // mobile.
                            if (firstStepPassed) {
                                presenter.requestSmsCode(mineData.getBankMobile(), true);
                            } else {
                                presenter.submitFirstStep(moneyTx, true);
                            }
                        } else {
                            logMessageResource(R.string.withdrawals_prompt_txmoney_notenough);
                        }
                    } else {
                        logMessageResource(R.string.withdrawals_prompt_txmoney_not_zoom);
                    }
                } else {
                    logMessageResource(R.string.withdrawals_pronpt_txmonety_isempty);
                }
                break;
            case R.id.tv_confirm://提交
                if (ClickUtils.canClick()) {
                    // The balance is checked again because the amount can change after the code
                    // was requested.
                    if (txMoney > canOutMoney) {
                        logMessageResource(R.string.withdrawals_prompt_txmoney_notenough);
                        break;
                    }
                    // Zero amount or empty code does nothing and shows no message;
                    // updateConfirmState keeps the button disabled then anyway. String.valueOf
                    // turns 12.5 into "12.5" and 100 into "100.0".
                    if (txMoney > 0 && StringUtils.isNotEmpty(et_mobilecode.getText().toString().trim()))
                        presenter.submitSecondStep(String.valueOf(txMoney), et_mobilecode.getText().toString().trim(), true);
                }

                break;
            case R.id.iv_withdrawals_back:
                finish();
                break;
        }
    }

    @OnTextChanged(R.id.et_withdrawals_tx_money)
    public void onTxMoneyChange(CharSequence s) {
        // A lone "." becomes "0." with the cursor after it at index 2. That setText runs this
        // handler again with the new text.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            et_withdrawals_tx_money.setText(s);
            et_withdrawals_tx_money.setSelection(2);
        }
        if (s.toString().contains(".")) {
            if (s.toString().indexOf(".") == s.toString().lastIndexOf(".")) {
                // Cuts input to two decimals. For "3.456" the dot is at index 1 and 5-1-1=3 digits
                // follow it, so subSequence(0, 4) keeps "3.45".
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    et_withdrawals_tx_money.setText(s);
                    et_withdrawals_tx_money.setSelection(s.length());
                }
            } else {
                // With a second dot, the last character is dropped, e.g. "3.4." becomes "3.4".
                et_withdrawals_tx_money.setText(s.toString().substring(0, s.length() - 1));
                et_withdrawals_tx_money.setSelection(et_withdrawals_tx_money.getText().toString().length());
            }
        }
        // Runs after any correction, so the button reflects the corrected text.
        updateConfirmState();
    }

    @OnTextChanged(R.id.et_mobilecode)
    public void OnSmscodeChnage() {
        updateConfirmState();
    }

    /**
     * 用户提现确定按钮状态
     */
    public void updateConfirmState() {

        // The button needs a positive amount and a code of any non-zero length after trimming; no
        // fixed code length is enforced.
        txMoney = NumberUtils.toDouble(et_withdrawals_tx_money
                .getText().toString().trim());
        String code = et_mobilecode.getText().toString().trim();

        int length = code.length();

        boolean canNext = txMoney > 0 && length > 0;
        if (canNext) {
            final Drawable drawable = getResources().getDrawable(R.drawable.bg_register_click_cg);
            tv_confirm.setEnabled(true);
            tv_confirm.setBackground(drawable);
        } else {
            final Drawable drawable = getResources().getDrawable(R.drawable.bg_btn_pay_direct);
            tv_confirm.setEnabled(false);
            tv_confirm.setBackground(drawable);
        }
    }


    @Override
    public void showData(MDL_Withdrawals_Frist_General data) {
        // The payload is ignored; only the flag that the first step has passed is recorded.
        firstStepPassed = true;
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showSummary(MDL_Withdrawals_Second_General data) {
        // Writes the remaining balance to the session user and posts the event on the default
        // EventBus for its subscribers.
        UserSession.getCommonUser().setCanOutMoney(data.getRemainTXmoney());
        EventBus.getDefault().post(new WithdrawalsSuccessEvent());
        //通知我的提现成功
        ActivityLauncher.startWithdrawalsSuccess(this);
    }

    /**
     * Of the three message callbacks, only showNotice displays anything; toasts and errors from
     * the presenter are dropped.
     */
    @Override
    public void showToast(String message) {
    }

    @Override
    public void showNotice(String message) {
        logMessage(message);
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
