/*
 * Bank-card binding screen. initData fills in a masked name and ID number from the session and
 * locks those fields when both are present. btn_next checks the inputs and sends the first bind
 * step to the presenter. showData keeps the returned request serial and opens the SMS dialog. The
 * dialog's confirm button sends the code together with that serial to confirmBind. Success arrives
 * in showDetail or showResult, which post BindBankEvent and show a success dialog; confirming that
 * dialog finishes the screen.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.BindBankSuccessDialog;
import com.talvonor.dialog.UnbindBankDialog;
import com.talvonor.event.BindBankEvent;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BindBankFrist_General;
import com.talvonor.presenter.BindBankPresenter;
import com.talvonor.view.BindBankFirstView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;
import com.talvonor.views.BandCardEditText;
import com.talvonor.views.IDCardEditText;

/**
 * 绑定银行卡 页面 普通版
 * */
public class Act_BindBank extends BaseActivity_CG implements BindBankFirstView {
    @BindView(R.id.et_realname)
    EditText et_realname;//真实姓名
    @BindView(R.id.et_idcardnumber)
    IDCardEditText et_idcardnumber;//身份证号
    @BindView(R.id.et_bandnumber)
    BandCardEditText et_bandnumber;//绑定的银行卡号
    @BindView(R.id.et_BandMobile)
    EditText et_BandMobile;//绑定银行卡的手机号
    @BindView(R.id.tv_selectband_name)
    TextView tv_selectband_name;//选择绑定的银行卡
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Taken from the session. On submit these are replaced with the typed text only when
     * cardInfoFromServer is false.
     */
    private String realName;
    private String idCardNo;

    private BindBankPresenter bindPresenter;
    private UnbindBankDialog smsDialog;
    /**
     * Set from the first-step response in showData and sent back with the SMS code in confirmBind.
     */
    private String reqSn = "";
    /**
     * True while the fields show masked session values. In that case submit uses the unmasked
     * session strings instead of the field text.
     */
    private boolean cardInfoFromServer = false;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_BindBank.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        bindPresenter = new BindBankPresenter(this, this);

        realName = UserSession.userName;
        idCardNo = UserSession.userIdCard;
        // The dialog is built with the bank mobile number of the session user.
        smsDialog = new UnbindBankDialog(this, UserSession.getUser().getBankMobile());
        smsDialog.setListener(new UnbindBankDialog.UnbindBankListener() {
            @Override
            public void onSubmit(View launcher, String code) {
                switch (launcher.getId()) {
                    case R.id.tv_getSmsCode:
                        // The dialog's send-code link clicks btn_next again, so it reruns
                        // validation and the first bind step.
                        btn_next.performClick();
                        break;
                    case R.id.btn_confirm:
                        // An empty code only logs a prompt; confirmBind is not called.
                        if (StringUtils.isEmpty(code)) {
                            logMessage("请填写短信验证码");
                            break;
                        }
                        bindPresenter.confirmBind(code, reqSn, true);

                        break;
                    default:
                        break;
                }

            }
        });

        if (StringUtils.isNotEmpty(idCardNo) && StringUtils.isNotEmpty(realName)) {
            try {
                cardInfoFromServer = true;
                // An 18-character ID shows its first 4 and last 4 characters around the stars. A
                // three-character name "ABC" becomes "A*C", and a one-character name "A" becomes
                // "A*A".
                et_idcardnumber.setText(idCardNo.substring(0, 4) + " ********** " + idCardNo.substring(idCardNo.length() - 4, idCardNo.length()));
                et_realname.setText(realName.substring(0, 1) + "*" + realName.substring(realName.length() - 1, realName.length()));
                et_idcardnumber.setTextColor(getResources().getColor(R.color.color_gray999));
                et_realname.setTextColor(getResources().getColor(R.color.color_gray999));
                et_realname.setEnabled(false);
                et_idcardnumber.setEnabled(false);
                et_bandnumber.setFocusable(true);
                et_bandnumber.requestFocus();

            } catch (Exception e) {

                // If masking throws, for example because the ID has fewer than 4 characters, the
                // fields are cleared and unlocked for manual entry.
                cardInfoFromServer = false;
                et_realname.setEnabled(true);
                et_idcardnumber.setEnabled(true);
                et_idcardnumber.setText("");
                et_realname.setText("");
                et_realname.setFocusable(true);
                et_realname.requestFocus();
            }
        }
    }

    /**
     * 支持的类型的银行
     */
    @OnClick(R.id.tv_supportbank)
    public void onClickBank() {
        // Opens the supported banks and limits page inside the app.
        ActivityLauncher.startLoadHttpUrl(this, "https://doc.loanapp.example:84/web/app_supportbank.html", " 支持银行及限额列表");
    }

    @OnClick(R.id.tv_selectband_name)
    public void onClickSelectBank() {
        // 银行卡列表选择
        final OptionPicker picker = new OptionPicker(this, SessionCache.getBankNames());
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0f);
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
            public void onClick(View launcher) {
                picker.dismiss();
            }
        });
        header.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View launcher) {
                picker.dismiss();
                // onSubmit passes the current option to the listener set below.
                picker.onSubmit();
            }
        });
        TextView lblTitleTV = ((TextView) header.findViewById(R.id.tv_title));
        lblTitleTV.setText("");

        // With at least two banks the second one is preselected; for example, 5 names give index
        // 1. Otherwise index 0 is used.
        if (SessionCache.getBankNames().size() >= 2) {
            picker.setSelectedIndex(1);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String option) {
                // The chosen name is later turned into a bank code with getBankCodeByName on
                // submit.
                tv_selectband_name.setText(option);
            }
        });
        picker.show();

    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next://获取短信验证码

                // Spaces are removed before length checks, so "1234 5678 9012 3456" counts as 16
                // digits.
                String bandnumber = et_bandnumber.getText().toString().replace(" ", "").trim();
                String bandmobile = et_BandMobile.getText().toString().replace(" ", "").trim();
                String bandname = tv_selectband_name.getText().toString().trim();
                // Reading the fields when they came from the server would pick up the masked text.
                if (!cardInfoFromServer) {
                    idCardNo = et_idcardnumber.getText().toString().replace(" ", "").trim();
                    realName = et_realname.getText().toString().replace(" ", "").trim();
                }

                // The checks run in order, and the first failure logs its message and stops, so
                // each click shows at most one prompt.
                if (StringUtils.isEmpty(realName)) {
                    logMessage("请输入姓名");
                    break;
                }

                if (StringUtils.isEmpty(idCardNo)) {
                    logMessage("请输入身份证号");
                    break;
                }

                if (StringUtils.isEmpty(bandnumber)) {
                    logMessage("请输入银行卡号");
                    break;
                }
                if (StringUtils.isEmpty(bandname)) {
                    logMessage("请选择银行卡");
                    break;
                }
                if (StringUtils.isEmpty(bandmobile)) {
                    logMessage("请输入银行预留手机号");
                    break;
                }
                // 18 characters pass and 15 fail.
                if (idCardNo.length() < 17) {
                    logMessage("请检查身份证号是否填写正确");
                    break;
                }

                // 16 digits is the minimum; 15 fails.
                if (bandnumber.length() < 16) {
                    logMessage("请输入16位以上的银行卡号");
                    break;
                }

                // The mobile number must be exactly 11 digits, so 10 and 12 both fail.
                if (bandmobile.length() != 11) {
                    logMessage("请输入11位手机号");
                    break;
                }

                bindPresenter.bindBankCard(SessionCache.getBankCodeByName(bandname), realName, bandnumber, bandmobile, idCardNo, true);

                break;


            default:
                break;
        }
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
    public void showError(String errorMsg) {
        // No error is shown on this screen; the check only returns early once the views have been
        // unbound.
        if (et_realname == null)
            return;
    }

    @Override
    public void showResult(HttpResult_CG result) {
        // et_realname is null after unbind, so the callback is dropped once the views are gone.
        if (et_realname == null)
            return;
        // Subscribers of BindBankEvent learn that a card was bound.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BindBankEvent());

        final BindBankSuccessDialog dialog = new BindBankSuccessDialog(this);
        dialog.setListener(new BindBankSuccessDialog.BindSuccessListener() {

            @Override
            public void onConfirm(View launcher) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showData(MDL_BindBankFrist_General bindFirst) {

        if (smsDialog != null) {
            // The serial is stored before the dialog opens, so a confirm in that dialog sends it
            // along.
            reqSn = bindFirst.getTonglianReqSN();
            smsDialog.show();
            // The dialog's send-code button is handed to the presenter.
            bindPresenter.attachCodeButton(smsDialog.getSendCodeButton());
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showNotice(String msg) {

    }

    @Override
    public void showDetail(HttpResult_CG result) {
        if (et_realname == null)
            return;
        if (smsDialog != null)
            smsDialog.dismiss();
        org.greenrobot.eventbus.EventBus.getDefault().post(new BindBankEvent());

        final BindBankSuccessDialog dialog = new BindBankSuccessDialog(this);
        dialog.setListener(new BindBankSuccessDialog.BindSuccessListener() {

            @Override
            public void onConfirm(View launcher) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
    @Override
    public void showPrompt(String msg) {
        // Presenter prompts are shown through logMessage.
        logMessage(msg);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
