/*
 * Shows the user's bound bank card and runs the unbinding flow through PayPasswordPresenter and an
 * SMS dialog. When a card record exists, initData fills in the bank icon, name and masked number
 * and creates the presenter and the dialog; tapping the unbind view asks the presenter to send an
 * SMS code. The presenter answers through CgResultPairView: showDetail opens the dialog and ties
 * its send-code button to a countdown, while showResult closes the dialog, blanks the cached bank
 * account and finishes.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.presenter.PayPasswordPresenter;
import com.talvonor.view.CgResultPairView;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.UnbindBankDialog;
import com.talvonor.util.NumberUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_MineDate_CG;

/**
 * 解绑银行卡界面
 */
public class Act_UnBund_Bank extends BaseActivity_CG implements CgResultPairView {
    @BindView(R.id.iv_bank_icon) ImageView iv_bank_icon;
    @BindView(R.id.tv_bank_name) TextView tv_bank_name;
    @BindView(R.id.tv_bank_number) TextView tv_bank_number;
    @BindView(R.id.tv_unbundlingbank) TextView tv_unbundlingbank;

    private PayPasswordPresenter presenter;
    private UnbindBankDialog smsDialog;
    private MDL_MineDate_CG bankInfo;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_UnBund_Bank.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_unbund_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bankInfo = UserSession.getCommonUser();
        // Without a card record nothing below runs, so presenter and smsDialog stay null; onClick
        // and the callbacks check for that before using them.
        if (bankInfo != null) {
            tv_unbundlingbank.setEnabled(true);
            NumberUtils.loadBankIcon(this, bankInfo.getBankCode(), iv_bank_icon);
            tv_bank_name.setText(bankInfo.getBankName());
            String cardNum = bankInfo.getBankAccount();
            // Masks all but the last four digits: an account ending in 6789 shows as **** ****
            // **** ***6789. A number of four characters or fewer leaves the layout's text
            // unchanged.
            if (cardNum.length()>4) {
                tv_bank_number.setText("**** **** **** ***" + cardNum.substring(cardNum.length() - 4, cardNum.length()));
            }
            presenter = new PayPasswordPresenter(this, this);
            smsDialog = new UnbindBankDialog(this, UserSession.getUser().getBankMobile());
            // Both dialog buttons report through this one listener; the id of the pressed view
            // decides whether to resend the code or submit smsCode for verification.
            smsDialog.setListener(new UnbindBankDialog.UnbindBankListener() {
                @Override
                public void onSubmit(View view, String  smsCode) {
                    switch (view.getId()) {
                        case R.id.tv_getSmsCode:
                            //发送验证码
                            presenter.sendSmsCode(true);
                            break;
                        case R.id.btn_confirm:
                            //解绑
                            presenter.verifyPayPassword(smsCode, true);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_unbundlingbank})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_unbundlingbank:
                // presenter is null when no card record was found, so the tap then does nothing.
                if (presenter != null){
                    presenter.sendSmsCode(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(HttpResult_CG data) {
        // unbind() in the view binding nulls iv_bank_icon, so this check skips UI work for a
        // callback that arrives after the bindings are released.
        if(iv_bank_icon != null) {
            dismissLoadingDialog();
            logMessage("解绑成功");
            if (smsDialog != null) smsDialog.cancel();
            UserSession.getCommonUser().setBankAccount("");
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        logMessage(getResources().getString(R.string.network_failure));
    }

    @Override
    public void showDetail(HttpResult_CG data) {
        // Calls show() only when the dialog is not already visible, so a resend does not show it
        // again, and it re-binds the countdown to the dialog's send-code button on every call.
        if(iv_bank_icon != null && smsDialog != null) {
            if (!smsDialog.isShowing()) smsDialog.show();
            presenter.bindCountdownButton(smsDialog.getSendCodeButton());
        }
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
}
