/*
 * Shows the signed-in user's bound bank card and runs unbinding it with an SMS code. initData
 * reads the user from UserSession, fills the card views with a masked account number, and builds
 * the SMS dialog and the BankCardBindPresenter; both exist only when a user is present. Tapping
 * unbind asks the presenter for a code. showDetail opens the dialog and ties a countdown to its
 * send button, confirm submits the code through bindBankCard, and showResult clears the stored
 * account and closes the screen. The other buttons only navigate or open the change-mobile dialog.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.ChangeBankMobileDialog;
import com.talvonor.dialog.UnbindBankDialog;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_AddRechargeBankCard_General;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.BankCardBindPresenter;
import com.talvonor.session.UserSession;
import com.talvonor.view.AddRechargeBankCardView;
import com.talvonor.view.CgResultSubmitView;

/**
 * 我的银行卡
 */

public class Act_Mine_Bank extends BaseActivity_CG implements AddRechargeBankCardView, CgResultSubmitView {

    @BindView(R.id.iv_bank_icon)
    ImageView iv_bank_icon;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_number)
    TextView tv_bank_number;
    @BindView(R.id.tv_DepositoryAccount)
    TextView tv_DepositoryAccount;

    @BindView(R.id.tv_unbundlingbank)//解绑银行卡
            TextView tv_unbundlingbank;
    @BindView(R.id.tv_update_bankmobile)//更换银行卡绑定预留手机号
            TextView tv_update_bankmobile;
    /**
     * User snapshot taken once in initData; the views are filled from it and are not refreshed
     * while the screen is open.
     */
    private MDL_MineDate_CG mineData;
    private UnbindBankDialog smsDialog;
    private BankCardBindPresenter unbindPresenter;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_Mine_Bank.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this,ContextCompat.getColor(Act_Mine_Bank.this, R.color.black));//沉浸状态栏更改为黑色
        mineData = UserSession.getUser();
        if (mineData != null) {
            tv_unbundlingbank.setEnabled(true);
            NumberUtils.setBankIcon(this, UserSession.getUser().getBankCode(), iv_bank_icon);
            tv_bank_name.setText(mineData.getBankName());
            String bankNumber = mineData.getBankAccount();
            // Keeps only the last four digits, so "6222020200112233" becomes "**** **** ****
            // ***2233". An account of four characters or fewer leaves tv_bank_number as the layout
            // set it.
            if (bankNumber.length() > 4) {
                bankNumber = "**** **** **** ***" + bankNumber.substring((bankNumber.length() - 4), bankNumber.length());
                tv_bank_number.setText(bankNumber);//确认银行卡后4为使用****替代
            }
            tv_DepositoryAccount.setText(mineData.getVirEcardNo());
            // The dialog gets the bank's reserved mobile number, and both of its buttons report
            // through onSubmit, told apart by view id.
            smsDialog = new UnbindBankDialog(Act_Mine_Bank.this, UserSession.getUser().getBankMobile());
            smsDialog.setListener(new UnbindBankDialog.UnbindBankListener() {
                @Override
                public void onSubmit(View v, String smsCode) {
                    // Resending requests a new code with the same flag as the first request, and
                    // confirming hands the typed code to bindBankCard.
                    switch (v.getId()) {
                        case R.id.tv_getSmsCode:
                            unbindPresenter.sendSmsCode(true);
                            break;
                        case R.id.btn_confirm:
                            unbindPresenter.bindBankCard(true, smsCode);
                            break;
                    }
                }
            });

            // The listener above only runs after a later tap, so it is enough for the presenter to
            // exist by then.
            unbindPresenter = new BankCardBindPresenter(this, Act_Mine_Bank.this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_unbundlingbank, R.id.tv_changeRecord,
            R.id.tv_update_bankmobile,
            R.id.tv_updateBank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_unbundlingbank:
                // Starts the unbind flow by requesting an SMS code; the dialog itself is opened in
                // showDetail, not here.
                unbindPresenter.sendSmsCode(true);
                break;
            case R.id.tv_changeRecord:
                ActivityLauncher.startBankChangeRecord(this);
                break;
            case R.id.tv_update_bankmobile://更改绑定银行卡预留手机号
                new ChangeBankMobileDialog(Act_Mine_Bank.this).show();
                break;
            case R.id.tv_updateBank:
                ActivityLauncher.startOpenDepositoryAccount(this, 1, 0);//银行卡
                break;
        }
    }


    @Override
    public void showResult(HttpResult_CG result) {
        // The null check skips the work once the view bindings are cleared, since unbind sets
        // tv_unbundlingbank to null. On success the cached account is blanked, the dialog is
        // closed and the screen finishes.
        if (tv_unbundlingbank != null) {
            UserSession.getUser().setBankAccount("");
            smsDialog.dismiss();
            logMessage("解绑成功！");
            finish();
        }
    }

    @Override
    public void showData(MDL_AddRechargeBankCard_General bankCard) {

    }

    @Override
    public void showNotice(String message) {
        showToast(message);
    }

    @Override
    public void showDetail(HttpResult_CG detail) {
        // Needs the views still bound and the dialog built. The dialog is shown only if it is not
        // already visible, so a resend while it is open just binds the countdown to its send
        // button again.
        if (iv_bank_icon != null && smsDialog != null) {
            if (!smsDialog.isShowing()) {
                smsDialog.show();
            }
            unbindPresenter.bindCountdownButton(smsDialog.getSendCodeButton());
        }
    }


    @Override
    public void showPrompt(String prompt) {

    }

    @Override
    public void showError(String message) {
    }

    /**
     * Messages and notices both end up in logMessage; showNotice routes through here.
     */
    @Override
    public void showToast(String message) {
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
