/*
 * Shows the details of a transfer passed in the intent, with an estimated income and a tappable
 * agreement link, and lets the user confirm buying it. The int extra versionFlag picks one of two
 * flows throughout. Flag 0 loads the balance through UpdateMoneyPresenter and, on confirm, checks
 * it before opening TransferConfirmPopup. Flag 1 loads it through BalancePresenter along with an
 * auto-invest flag, opens TransferConfirmDialog and then an SMS code dialog, whose success taps
 * confirm again. A ModelEta event reloads the balance after a recharge, and touch and back-key
 * handling follow whichever popup belongs to the current flag.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.presenter.AutoInvestFlagPresenter;
import com.talvonor.presenter.BalancePresenter;
import com.talvonor.presenter.UpdateMoneyPresenter;
import com.talvonor.view.AutoInvestmentFlagView;
import com.talvonor.view.UserAmountView;
import com.talvonor.view.UpdateMoneyView;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.ModelEta;
import com.talvonor.dialog.TransferConfirmPopup;
import com.talvonor.dialog.SmsCodeDialog2;
import com.talvonor.dialog.MoneyNotEnoughDialog;
import com.talvonor.dialog.TransferConfirmDialog;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.model.MDL_UserAmount_CG;
import com.talvonor.model.MDL_User_UpdateMoney_General;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Act_Pay_Transfer extends BaseActivity_CG implements AutoInvestmentFlagView, UserAmountView, UpdateMoneyView, SmsCodeDialog2.OnVerifiedListener, TransferConfirmDialog.TransferDialogListener {
    @BindView(R.id.tv_pta2)
    TextView tv_pta2;
    @BindView(R.id.tv_investmentLifeTime)
    TextView tv_investmentLifeTime;
    @BindView(R.id.tv_AssignmentValue)
    TextView tv_AssignmentValue;
    @BindView(R.id.tv_canusermoney)
    TextView tv_canusermoney;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_sellamount)
    TextView tv_sellamount;
    @BindView(R.id.tv_servermoney)
    TextView tv_servermoney;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    /**
     * Read once in initData; when it is null, initViews leaves the labels as laid out and onClick
     * ignores every tap.
     */
    private MDL_TransferDatails_CG transferDetails;
    @BindView(R.id.v_pay_rootview)
    View v_pay_rootview;
    @BindView(R.id.tv_InvestmentAgreement)
    TextView tv_InvestmentAgreement;
    @BindView(R.id.tv_income)
    TextView tv_income;
    /**
     * Flag 1 confirm dialog; a new one is made on each confirm tap, and dispatchTouchEvent and
     * onKeyDown check whether it is showing.
     */
    private TransferConfirmDialog transferDialog;
    /**
     * Flag 0 confirm popup; it is only created after the balance check in onClick passes.
     */
    private TransferConfirmPopup sellConfirmDialog;
    private SmsCodeDialog2 smsCodeDialog;
    private MoneyNotEnoughDialog insufficientBalanceDialog;
    private BalancePresenter payTransferPresenter;
    /**
     * Last balance reported by either presenter; it stays 0 until a reply arrives, so a flag 0
     * confirm tapped before then opens the insufficient-balance dialog.
     */
    private double availableAmount = 0;
    private UpdateMoneyPresenter balancePresenter;
    /**
     * Set from the intent in initData and defaults to 0; a value other than 0 or 1 matches no
     * branch, so no balance is loaded and the confirm and recharge buttons do nothing.
     */
    private int versionFlag = 0; //<<<<<<<新老版本标示>>>>>>>>>
    private AutoInvestFlagPresenter rechargePresenter;
    /**
     * Passed to TransferConfirmDialog; it is replaced when the flag 1 request returns and is kept
     * as "0" if that reply is empty.
     */
    private String autoInvestFlag = "0"; //<<<<<<<初始化自动投标标示>>>>>>>>>>

    /**
     * Runs on the main thread when a ModelEta is delivered, such as the one the recharge success
     * screen posts, and re-requests the balance from the presenter that matches versionFlag. The
     * outer null check skips events that arrive before initData has built the presenters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelEta event) {
        if (payTransferPresenter != null) {
            if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
                if (payTransferPresenter != null) {
                    payTransferPresenter.loadBalance(false);
                }
            } else if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>>
                if (balancePresenter != null) {
                    balancePresenter.updateMoney(false);
                }
            }
        }
    }

    /**
     * Builds the launch intent; the details travel as a Serializable extra, and initData reads
     * both extras back under the same keys.
     */
    public static Intent createIntent(Context context, MDL_TransferDatails_CG details, int versionFlag) {
        return createIntent(context, Act_Pay_Transfer.class)
                .putExtra("KEY_DIRECT_DETAILS", details)
                .putExtra("KEY_VERSION_FLAG", versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_transfer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        transferDetails = (MDL_TransferDatails_CG) getIntent()
                .getSerializableExtra("KEY_DIRECT_DETAILS");
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0); //<<<<<<<获得新老版本判断标示>>>>>>>>>
        // The labels are filled before any presenter is created, so a balance reply never meets an
        // unfilled screen.
        initViews();
        initInsufficientBalanceDialog();

        payTransferPresenter = new BalancePresenter(this, this);
        balancePresenter = new UpdateMoneyPresenter(this, this);

        rechargePresenter = new AutoInvestFlagPresenter(this, this);//<<<<<<<初始化自动投标拿标示>>>>>>>>>

        // Flag 1 also fetches the auto-invest flag that the confirm dialog needs; flag 0 needs
        // only the balance.
        if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
            payTransferPresenter.loadBalance(false);
            rechargePresenter.loadFlag(true);//<<<<<<<获取自动投标标示>>>>>>>>>
        } else if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>>
            balancePresenter.updateMoney(false);
        }
    }

    private void initViews() {
        if (null != transferDetails) {
            tv_pta2.setText(PhoneUtils.formatPercent(transferDetails.getPTA2()));
            tv_investmentLifeTime.setText(PhoneUtils.formatDays(transferDetails.getInvestmentRemainReturnTime()) + "天");
            tv_AssignmentValue.setText(transferDetails.getAssignmentValue());
            tv_sellamount.setText(transferDetails.getSellPrice());
            tv_servermoney.setText(transferDetails.getServiceFee() + "元");
            tv_projectname.setText(transferDetails.getInvestmentName());
            // Estimated income is simple daily interest on a 360-day year: sell price times rate
            // percent, divided by 100 and by 360, times the remaining days. For example, a sell
            // price of 10000 at 7.2 for 90 days gives 10000 × 0.0002 × 90 = 180.
            double v1 = NumberUtils.parseDouble(transferDetails.getSellPrice());
            double v2 = NumberUtils.parseDouble(transferDetails.getPTA2());
            double income = v1 * (v2 / 100 / 360) * NumberUtils.parseInt(transferDetails.getInvestmentRemainReturnTime());
            tv_income.setText(PhoneUtils.formatIncome(income, 0.6f));
            // Only the text from the last 《 to the last 》, brackets included, becomes clickable.
            // The string resource must contain both marks, because a missing one gives index -1
            // and setSpan throws.
            SpannableString s = new SpannableString(getString(R.string.txt_payTranser_agreenment));
            s.setSpan(new ClickableSpan() {
                          @Override
                          public void onClick(View v) {
                              ActivityLauncher.startLoadHttpUrl(Act_Pay_Transfer.this, "https://agreements.example:84/proj/zrxy_sample.html", "债权转让协议");
                          }

                          @Override
                          public void updateDrawState(TextPaint ds) {
                              // Drops the default link underline and colours the span with the
                              // product-detail blue.
                              ds.setUnderlineText(false);
                              ds.setColor(Act_Pay_Transfer.this.getResources().getColor(R.color.colorPruductDetail_blue));
                          }
                      }, s.toString().lastIndexOf("《"), s.toString().lastIndexOf("》") + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_InvestmentAgreement.setText(s);
            // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent
            // highlight hides the pressed background on the link.
            tv_InvestmentAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            tv_InvestmentAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Built once; its confirm button leads to the recharge screen that matches versionFlag.
     */
    private void initInsufficientBalanceDialog() {
        insufficientBalanceDialog = new MoneyNotEnoughDialog(this);
        insufficientBalanceDialog.setListener(new MoneyNotEnoughDialog.NotEnoughListener() {
            @Override
            public void onConfirm() {
                insufficientBalanceDialog.dismiss();
                // Sends both flows to recharge with from-flag 2, which makes the success screen
                // post ModelEta and finish back here.
                if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
                    ActivityLauncher.startRecharge(Act_Pay_Transfer.this, 2);
                } else if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>>
                    ActivityLauncher.startRechargeSelectChannel(Act_Pay_Transfer.this, 2);
                }
            }
        });
    }

    @OnClick({R.id.iv_break, R.id.tv_confirm, R.id.tv_recharge})
    public void onClick(View v) {
        // While the transfer details are missing, all three buttons do nothing, the back arrow
        // included.
        if (transferDetails != null) {
            switch (v.getId()) {
                // Same recharge targets and from-flag as the confirm button of the
                // insufficient-balance dialog.
                case R.id.tv_recharge:
                    if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
                        ActivityLauncher.startRecharge(this, 2);
                    } else if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>>
                        ActivityLauncher.startRechargeSelectChannel(this, 2);
                    }
                    break;
                case R.id.tv_confirm:
                    if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>>
                        // Version 0 checks the balance here against the sell price shown in the
                        // popup; a zero balance always fails. Version 1 does no check here.
                        if (availableAmount >= NumberUtils.parseDouble(transferDetails.getSellPrice()) && availableAmount > 0) {
                            sellConfirmDialog = new TransferConfirmPopup(this, transferDetails.getSellPrice(), transferDetails);
                            sellConfirmDialog.showAtLocation(v_pay_rootview, Gravity.BOTTOM, 0, 0);
                        } else {
                            insufficientBalanceDialog.show();
                        }
                    } else if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
                        // The dialog's listener is this activity, so its action comes back through
                        // onAction.
                        transferDialog = new TransferConfirmDialog(this, transferDetails.getSellPrice(), transferDetails, autoInvestFlag);
                        transferDialog.setListener(this);
                        transferDialog.showAtLocation(v_pay_rootview, Gravity.BOTTOM, 0, 0);
                    }
                    break;
                case R.id.iv_break:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 余额查询
     */
    @Override
    public void showData(MDL_UserAmount_CG userAmount) {
        // tv_confirm is null once the bindings are cleared, so a reply that arrives after that is
        // dropped. Otherwise the confirm button is enabled, and the balance is parsed from the
        // same text that is shown and becomes availableAmount.
        if (tv_confirm != null) {
            tv_confirm.setEnabled(true);
            tv_canusermoney.setText(userAmount.getKtMoney() + "元");
            availableAmount = NumberUtils.parseDouble(userAmount.getKtMoney()); //<<<<<<拿到可用余额
        }
    }

    @Override
    public void showNotice(String msg) {
        // Any failure message is replaced by the generic network-failure text.
        logMessageResource(R.string.network_failure);
    }

    /**
     * 余额查询
     */
    @Override
    public void showData(MDL_User_UpdateMoney_General result) {
        // Same handling for the reply type of the flag 0 balance request, updating the same label
        // and availableAmount.
        if (tv_confirm != null) {
            tv_confirm.setEnabled(true);
            tv_canusermoney.setText(result.getKtMoney() + "元");
            availableAmount = NumberUtils.parseDouble(result.getKtMoney()); //<<<<<<拿到可用余额
        }
    }

    @Override
    public void showPrompt(String msg) {
    }

    //<<<<<<<自动投标标示>>>>>>>>>
    @Override
    public void showData(MDL_AutoInvestment_Flag model) {
        if (isFinishing()) {
            finish();
        }
        // An empty zrFlag falls back to "0", so the confirm dialog gets "0" instead of an empty
        // value.
        autoInvestFlag = model.getZrFlag();
        if (StringUtils.isEmpty(autoInvestFlag)) {
            autoInvestFlag = "0";
        }
    }

    @Override
    public void showError(String msg) {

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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false while the current flag's popup is showing keeps touches from reaching
        // the activity's own views behind it.
        if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
            if (null != transferDialog && transferDialog.isShowing()) {
                return false;
            }
        } else if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>>
            if (null != sellConfirmDialog && sellConfirmDialog.isShowing()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back is always consumed. It closes the current flag's popup if that is showing and
        // otherwise finishes; with a flag other than 0 or 1 it does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (versionFlag == 0) { //<<<<<<<判断新老版本>>>>>>>>
                if (null != sellConfirmDialog) {
                    if (sellConfirmDialog.isShowing()) {
                        sellConfirmDialog.dismiss();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

            } else if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
                if (null != transferDialog) {
                    if (transferDialog.isShowing()) {
                        transferDialog.dismiss();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

            }
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onAction() {
        // Only flag 1 goes on to the SMS step: the confirm dialog is dismissed first, then a code
        // dialog opens for the session user's bank mobile.
        if (!isFinishing()) { //<<<<<<判断不是新版本的时候将此方法屏蔽掉>>>>>>>>
            if (versionFlag == 1) { //<<<<<<<判断新老版本>>>>>>>>>
                if (transferDialog != null) {
                    transferDialog.dismiss();
                }
                smsCodeDialog = new SmsCodeDialog2(this, UserSession.getUser().getBankMobile(), "1");
                smsCodeDialog.setOnVerifiedListener(this);
                smsCodeDialog.show();
            }
        }
    }

    @Override
    public void onVerified() {
        // After verification the code dialog is closed and a tap on confirm is simulated, which
        // runs onClick again under the current flag.
        if (!isFinishing()) {
            if (smsCodeDialog != null) {
                smsCodeDialog.dismiss();
            }
            if (tv_confirm != null) {
                tv_confirm.performClick();
            }
        }
    }
}
