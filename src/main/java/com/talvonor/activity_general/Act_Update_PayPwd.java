/*
 * Screen for changing the payment password. The user types the new password twice and an SMS code,
 * and the submit button stays disabled until all three fields hold text.
 * Act_Update_PayPwd_ViewBinding routes text edits to onTextChange and taps to onClick. A
 * SmsRegisterPresenter made in initData sends both the code request and the change request, then
 * reports back through the CgResultLoadView callbacks. A result opens the success screen.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.presenter.SmsRegisterPresenter;
import com.talvonor.view.CgResultLoadView;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StringUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.navigation.ActivityLauncher;

/**
 * 修改支付密码
 */

public class Act_Update_PayPwd extends BaseActivity_CG implements CgResultLoadView {
    /**
     * Created in initData. onClick uses it, so clicks must not arrive before initData has run.
     */
    SmsRegisterPresenter presenter;
    @BindView(R.id.et_newpaypwd)
    EditText et_newpaypwd;
    @BindView(R.id.et_newpaypwd_again)
    EditText et_newpaypwd_again;
    @BindView(R.id.et_smscode)
    EditText et_smscode;
    @BindView(R.id.tv_getSmsCode)
    TextView tv_getSmsCode;
    @BindView(R.id.btn_update_pwd)
    Button btn_update_pwd;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_Update_PayPwd.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_update_pay_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity is passed both as the context and as the view that receives the presenter's
        // callbacks.
        presenter = new SmsRegisterPresenter(this,this);
    }

    @OnTextChanged({R.id.et_newpaypwd, R.id.et_newpaypwd_again, R.id.et_smscode})
    public void onTextChange(CharSequence s) {
        // Only emptiness is checked here, and the password fields are not trimmed. A password of
        // only spaces therefore enables the button, but onClick trims it and refuses it with a
        // message.
        if (StringUtils.isNotEmpty(et_newpaypwd.getText().toString()) && StringUtils.isNotEmpty(et_newpaypwd_again.getText().toString()) && StringUtils.isNotEmpty(et_smscode.getText().toString().trim())) {
            btn_update_pwd.setEnabled(true);
            btn_update_pwd.setBackground(getResources().getDrawable(R.drawable.bg_orange_click));
        } else {
            btn_update_pwd.setEnabled(false);
            btn_update_pwd.setBackground(getResources().getDrawable(R.drawable.bg_register_notclick_cg));
        }
    }

    @OnClick({R.id.iv_break, R.id.tv_getSmsCode, R.id.btn_update_pwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getSmsCode://获取验证码
                presenter.requestSmsCode(tv_getSmsCode);
                break;
            case R.id.btn_update_pwd://确定
                // The checks run in order and stop at the first failure, so only one message shows
                // per tap.
                String paypwd = et_newpaypwd.getText().toString().trim();
                if (StringUtils.isEmpty(paypwd)) {
                    logMessage("请输入新支付密码");
                    return;
                }
                String newPaypwd = et_newpaypwd_again.getText().toString().trim();
                if (StringUtils.isEmpty(newPaypwd)) {
                    logMessage("请确认新支付密码");
                    return;
                }
                String smsCode = et_smscode.getText().toString().trim();
                if (StringUtils.isEmpty(smsCode)) {
                    logMessage("请输入验证码");
                    return;
                }
                // Both entries are compared after trimming, so "1234 " and "1234" count as equal.
                if (!newPaypwd.equals(paypwd)) {
                    logMessage("两次输入密码不一致");
                    return;
                }
                // By this point both entries are equal, so sending the first one is enough.
                presenter.register(paypwd,smsCode,true);
                break;
            case R.id.iv_break:
                finish();
                break;
            default:
                // Do nothing
                break;
        }
    }

    @Override
    public void showResult(HttpResult_CG data) {
        // The binding's unbind sets this field to null. The check skips navigation if a result
        // arrives after the views are cleared.
        if(et_newpaypwd!=null){
            ActivityLauncher.startUpdatePayPwdSuccess(this);
        }
    }

    /**
     * Errors sent here are dropped and nothing is shown. Only showToast displays presenter
     * messages.
     */
    @Override
    public void showError(String message) {

    }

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
