/*
 * Adds a recharge bank card in two steps. First the user picks a bank from SessionCache's name
 * list, enters the card number and reserved mobile, and picks a channel type (1 for the normal
 * row, otherwise the big row); Next validates these and asks the presenter to send an SMS code.
 * When the presenter answers through showData, the request serial is stored, the SMS dialog opens
 * and a countdown starts. The dialog's resend and confirm buttons reuse the bank, card and mobile
 * captured at Next, so Next must run first. A successful bind ends in a prompt that posts a
 * TextBean event and closes the screen.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.PromptDialog;
import com.talvonor.dialog.UnbindBankDialog;
import com.talvonor.event.TextBean;
import com.talvonor.model.HttpResult_n_str;
import com.talvonor.model.MDL_AddRechageCard_General;
import com.talvonor.presenter.BankCardPresenter;
import com.talvonor.view.RechargeCardView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;
import com.talvonor.views.BandCardEditText;

import org.greenrobot.eventbus.EventBus;

public class Act_RechargeAddBankCard extends BaseActivity_CG implements RechargeCardView {
    @BindView(R.id.tv_selectband_name)
    TextView tv_selectband_name;
    @BindView(R.id.et_bandnumber)
    BandCardEditText et_bandnumber;
    @BindView(R.id.et_BandMobile)
    EditText et_BandMobile;
    @BindView(R.id.ra_channel_normel)
    RadioButton ra_channel_normel;
    @BindView(R.id.ra_channel_big)
    RadioButton ra_channel_big;
    @BindView(R.id.v_banktype_normal)
    View v_banktype_normal;
    @BindView(R.id.v_banktype_big)
    View v_banktype_big;

    private BankCardPresenter presenter;
    private String bankName;
    private String bankCardNumber;
    private String bandMobile;
    /**
     * Serial returned with the last SMS request, and sent back with the code in bindCard; it is
     * null until showData first runs.
     */
    private String reqSn;
    private UnbindBankDialog smsDialog;

    /**
     * 2 selects the big channel; initData replaces it with the intent extra, using 2 as the
     * default.
     */
    private int channelType = 2;

    public static Intent createIntent(Context context, int channelType) {
        return createIntent(context, Act_RechargeAddBankCard.class)
                .putExtra("KEY_RECHARGE_RECHANNEL", channelType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_recharge_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new BankCardPresenter(this, this);
        channelType = getIntent().getIntExtra("KEY_RECHARGE_RECHANNEL", 2);
        // The dialog is given the bank mobile stored on the session user, not the number typed on
        // this screen.
        smsDialog = new UnbindBankDialog(this, UserSession.getUser().getBankMobile());
        smsDialog.setListener(new UnbindBankDialog.UnbindBankListener() {
            @Override
            public void onSubmit(View view, String code) {
                switch (view.getId()) {
                    case R.id.tv_getSmsCode:
                        // Resend uses the values saved at the last successful Next, with the
                        // channel sent as a string such as "2".
                        presenter.sendSmsCode(SessionCache.getBankCodeByName(bankName),
                                bankCardNumber, bandMobile, "" + channelType);
                        break;
                    case R.id.btn_confirm:
                        // Confirm sends the typed code together with reqSn, so it relies on
                        // showData having run for the current request.
                        presenter.bindCard(SessionCache.getBankCodeByName(bankName),
                                bankCardNumber, bandMobile, reqSn, code, "" + channelType);
                        break;
                }
            }
        });
        // Any value except 1 checks the big channel, so 2, 0 or an unexpected 5 all show the big
        // radio checked.
        ra_channel_big.setChecked(channelType != 1);
        ra_channel_normel.setChecked(channelType == 1);
    }

    @OnClick({R.id.iv_back, R.id.v_banktype_big, R.id.v_banktype_normal, R.id.tv_selectband_name, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.v_banktype_big:
                // Both radios are set by hand on every tap so that exactly one matches
                // channelType.
                channelType = 2;
                ra_channel_big.setChecked(true);
                ra_channel_normel.setChecked(false);
                break;
            case R.id.v_banktype_normal:
                channelType = 1;
                ra_channel_big.setChecked(false);
                ra_channel_normel.setChecked(true);
                break;
            case R.id.tv_selectband_name:
                // The picker lists SessionCache's bank names, and the chosen name is later turned
                // back into a bank code through the same cache.
                final OptionPicker picker = new OptionPicker(this, SessionCache.getBankNames());

                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0f);

                picker.setDividerColor(getResources().getColor(R.color.picker_line));
                picker.setAnimationStyle(R.style.popanim_scale);
                picker.setDividerRatio(0.125f);
                picker.setLineSpaceMultiplier(3.0f);
                picker.setHeight(600);
                picker.setGravity(Gravity.BOTTOM);
                picker.setOffset(2);

                picker.setCycleDisable(true);
                picker.setTextPadding(20);
                picker.setTextSize(16);
                picker.setTextColor(getResources().getColor(R.color.picker_lable));

                View header = LayoutInflater.from(this).inflate(R.layout.picker_header, null);
                picker.setHeaderView(header);

                header.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.dismiss();
                    }
                });
                header.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onSubmit passes the wheel's current item to the pick listener below.
                        picker.dismiss();
                        picker.onSubmit();
                    }
                });
                ((TextView) header.findViewById(R.id.tv_title)).setText("");

                // Preselects the second entry when there are at least two names; otherwise it
                // starts on the first.
                if (SessionCache.getBankNames().size() >= 2) {
                    picker.setSelectedIndex(1);
                } else {
                    picker.setSelectedIndex(0);
                }

                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Next reads the bank name back from this label, so the picked text is
                        // what gets submitted.
                        tv_selectband_name.setText(item);
                    }
                });
                picker.show();
                break;
            case R.id.btn_next:
                bankName = tv_selectband_name.getText().toString().trim();
                if (StringUtils.isEmpty(bankName)) {
                    logMessage("请选择银行");
                    break;
                }
                // All spaces are removed, so "1234 5678" becomes "12345678".
                bankCardNumber = et_bandnumber.getText().toString().replace(" ", "").trim();
                if (StringUtils.isEmpty(bankCardNumber)) {
                    logMessage("请输入银行卡号");
                    break;
                }
                bandMobile = et_BandMobile.getText().toString().replace(" ", "").trim();
                if (StringUtils.isEmpty(bandMobile)) {
                    logMessage("请输入银行预留手机号");
                    break;
                }
                // Fewer than 11 characters is rejected and the saved mobile is cleared; 11 or more
                // passes this check.
                if (bandMobile.length() < 11) {
                    logMessage("请输入11位手机号");
                    bandMobile = "";
                    break;
                }
                presenter.sendSmsCode(SessionCache.getBankCodeByName(bankName),
                        bankCardNumber, bandMobile, "" + channelType);
                break;
        }
    }

    @Override
    public void showResult(HttpResult_n_str result) {
        // tv_selectband_name becomes null once the binding's unbind runs, so a result that arrives
        // after that does no UI work.
        if (tv_selectband_name != null) {
            if (smsDialog != null) smsDialog.dismiss();
            final PromptDialog dialog = new PromptDialog(this);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setListener(new PromptDialog.PromptListener() {
                @Override
                public void onCommit(TextView tv_commit) {
                    EventBus.getDefault().post(new TextBean(""));
                    dialog.dismiss();

                    finish();
                }
            });
            // Confirming posts an empty TextBean and finishes, after the SMS dialog has already
            // been dismissed.
            dialog.showMessage("充值银行卡添加成功！", "确\t认");
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showData(MDL_AddRechageCard_General data) {
        reqSn = data.getTonglianReqSN();
        if (smsDialog != null) {
            // The dialog is shown only if it is not already open, so a resend keeps the same
            // dialog and only restarts the countdown.
            if (!smsDialog.isShowing()) smsDialog.show();

            presenter.startCountdown(smsDialog.getSendCodeButton());
        }
    }

    @Override
    public void showToast(String message) {
        // Every presenter toast posts the TextBean event and closes the screen, unless the views
        // are already unbound; showNotice below only logs.
        if (tv_selectband_name != null) {
            EventBus.getDefault().post(new TextBean(""));
            logMessage(message);
            finish();
        }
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
