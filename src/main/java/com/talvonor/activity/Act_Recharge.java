/*
 * Lets the user recharge through the bank card stored on the session user, using an SMS code.
 * Requesting a code validates the typed amount and stores it in rechargeAmount. Confirming sends
 * the recharge only if the field still holds that amount and the presenter reports that a code was
 * sent. The confirm button's state follows both text fields, and on success the screen posts
 * RechargeSuccessEvent and opens the success screen with the from-flag it was started with.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.presenter.RechargeSmsPresenter;
import com.talvonor.view.RechargeView;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.RechargeSuccessEvent;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_Recharge_CG;

import org.greenrobot.eventbus.EventBus;

public class Act_Recharge extends BaseActivity_CG implements RechargeView {
    @BindView(R.id.tv_bankname)
    TextView tv_bankname;
    @BindView(R.id.tv_banknumber)
    TextView tv_banknumber;
    @BindView(R.id.tv_getSmsCode)
    TextView tv_getSmsCode;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    /**
     * Gets the code button in its constructor; onDestroy calls resetCountdown on it before
     * dropping the reference.
     */
    private RechargeSmsPresenter rechargePresenter;
    private MDL_MineDate_CG userInfo;
    /**
     * Amount for which the last code was requested; it stays 0 until a valid request is made.
     */
    private int rechargeAmount = 0;
    @BindView(R.id.iv_bankicon)
    ImageView iv_bankicon;
    @BindView(R.id.et_rechargemoney)
    EditText et_rechargemoney;
    @BindView(R.id.et_smscode)
    EditText et_smscode;
    @BindView(R.id.tv_confirm_recharge)
    TextView tv_confirm_recharge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * fromFlag is only stored in the intent here, and showData hands it on to the success screen.
     */
    public static Intent createIntent(Context context, int fromFlag) {
        return createIntent(context, Act_Recharge.class)
                .putExtra("KEY_SUCCESS_RECHARGE_FROM", fromFlag);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        rechargePresenter = new RechargeSmsPresenter(this, this, tv_getSmsCode);
        // The card name, tail digits and masked mobile all come from the session user; a bank icon
        // is loaded only when a bank code is present.
        userInfo = UserSession.getUser();
        if (StringUtils.isNotEmpty(userInfo.getBankCode())) { //加载银行图标
            NumberUtils.loadBankIcon(this, userInfo.getBankCode(), iv_bankicon);
        }
        tv_bankname.setText(userInfo.getBankName());
        String bankAccount = userInfo.getBankAccount();
        // Only the last four characters are shown; an account of four characters or fewer leaves
        // the label as laid out.
        if (bankAccount.length() > 4) {
            tv_banknumber.setText("尾号" + bankAccount.substring(bankAccount.length() - 4, bankAccount.length()));
        }
        tv_mobile.setText(PhoneUtils.formatMobile(userInfo.getBankMobile()));
    }

    @OnClick({R.id.tv_getSmsCode, R.id.iv_register_back, R.id.tv_limitExplain, R.id.tv_confirm_recharge, R.id.tv_limit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getSmsCode: {
                String rechargemoneystr = et_rechargemoney.getText().toString().trim();
                // Empty input, or input longer than eight characters, does nothing and shows no
                // message.
                if (StringUtils.isNotEmpty(rechargemoneystr) && rechargemoneystr.length() <= 8 && rechargemoneystr.length() > 0) {
                    rechargeAmount = NumberUtils.parseInt(rechargemoneystr);
                    // Amounts of one million or more are refused, so 1500000 shows the limit
                    // message while 999999 goes on to the next check.
                    if (rechargeAmount >= 1000000) {
                        logMessage("充值金额需小于一百万");
                        return;
                    }
                    // Zero is refused; a positive amount is sent as its integer string.
                    if (rechargeAmount > 0) {
                        rechargePresenter.sendSmsCode(String.valueOf(rechargeAmount), true);
                    } else {
                        logMessage("请输入充值金额!");
                    }
                }
            }
            break;
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_limitExplain:
                ActivityLauncher.startLoadHttpUrl(this, "https://agreements.example:84/web/app_supportbank.html", "支持银行及限额说明");
                break;
            case R.id.tv_confirm_recharge:
                // The field must still equal the amount the code was requested for: requesting for
                // 500 and then typing 600 shows the changed-amount message. The presenter's
                // smsSent flag is also required before the recharge is sent with the field text
                // and the code.
                if (rechargeAmount == NumberUtils.parseInt(et_rechargemoney.getText().toString().trim())) {
                    if (rechargePresenter.smsSent) {
                        rechargePresenter.sendRecharge(et_rechargemoney.getText().toString().trim(), et_smscode.getText().toString().trim(), true);
                    } else {
                        logMessage("请先获取短信验证码");
                    }
                } else {
                    logMessage("您修改了充值金额，请稍后重新获取验证码");
                }
                break;
            case R.id.tv_limit:
                ActivityLauncher.startLoadHttpUrl(this, "https://custody.example:84/web/app_supportbank.html", "浙商存管支持银行及限额");
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.et_smscode)
    public void onSmsCodeChange(CharSequence s) {
        updateConfirmButton();
    }

    @OnTextChanged(R.id.et_rechargemoney)
    public void onRechargeAmountChange(CharSequence s) {
        updateConfirmButton();
    }

    /**
     * Called on every text change in either field.
     */
    public void updateConfirmButton() {
        String rechargemoneystr = et_rechargemoney.getText().toString().trim();
        String smscodestr = et_smscode.getText().toString().trim();
        // If either field is empty, the button is disabled and gets the not-clickable background.
        if (!StringUtils.isNotEmpty(rechargemoneystr) || !StringUtils.isNotEmpty(smscodestr)) {
            Drawable drawable2 = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
            tv_confirm_recharge.setEnabled(false);
            tv_confirm_recharge.setBackground(drawable2);
        } else {
            // The field takes whole numbers only (inputType number); for zero or less the button
            // state is not changed.
            if (NumberUtils.toLong(rechargemoneystr) > 0) {
                Drawable drawable2 = getResources().getDrawable(R.drawable.bg_register_click_cg);
                tv_confirm_recharge.setEnabled(true);
                tv_confirm_recharge.setBackground(drawable2);
            }
        }
    }


    @Override
    public void showData(MDL_Recharge_CG model) {
        // RechargeSuccessEvent is posted before the success screen opens; this screen is not
        // finished here.
        EventBus.getDefault().post(new RechargeSuccessEvent());
        ActivityLauncher.startRechargeSuccess(this, getIntent().getIntExtra("KEY_SUCCESS_RECHARGE_FROM", 0));
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showToast(String msg) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rechargePresenter.resetCountdown();
        rechargePresenter = null;
    }
}
