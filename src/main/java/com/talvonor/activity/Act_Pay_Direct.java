/*
 * Runs the purchase screen for one investment product passed in the launching intent: it shows the
 * product, takes an amount, and leads the user through coupon choice, balance checks and a
 * confirmation dialog. The integer versionFlag picks between two parallel flows throughout: flag 1
 * uses BalancePresenter, AutoInvestFlagPresenter, BuyDirectConfirmDialog and an SMS check, while
 * flag 0 uses UpdateMoneyPresenter and DirectConfirmDialog. Presenter callbacks fill
 * availableMoney and autoInvestFlag, each amount edit recomputes profit and enables or disables
 * confirm, and the confirm click combines those fields with maxBuyAmount and the chosen coupon.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.presenter.AutoInvestFlagPresenter;
import com.talvonor.presenter.BalancePresenter;
import com.talvonor.presenter.UpdateMoneyPresenter;
import com.talvonor.view.AutoInvestmentFlagView;
import com.talvonor.view.UserAmountView;
import com.talvonor.view.UpdateMoneyView;
import com.talvonor.activity_general.Act_Red_Package;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.ModelEta;
import com.talvonor.dialog.MoneyNotEnoughDialog;
import com.talvonor.dialog.BuyDirectConfirmDialog;
import com.talvonor.dialog.DirectConfirmDialog;
import com.talvonor.dialog.SmsCodeDialog;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.model.MDL_UserAmount_CG;
import com.talvonor.model.MDL_User_UpdateMoney_General;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Act_Pay_Direct extends BaseActivity_CG implements AutoInvestmentFlagView, UserAmountView, UpdateMoneyView, SmsCodeDialog.OnSmsVerifiedListener, BuyDirectConfirmDialog.BuyDirectDialogListener {
    private static final String KEY_DIRECT_DETAILS = "KEY_DIRECT_DETAILS";
    private static final String KEY_VERSION_FLAG = "KEY_VERSION_FLAG";
    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.tv_InvestmentAgreement)
    TextView tv_InvestmentAgreement;
    @BindView(R.id.et_buymoney)
    EditText et_buymoney;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.v_pay_rootview)
    View v_pay_rootview;
    @BindView(R.id.tv_pta)
    TextView tv_pta;
    @BindView(R.id.tv_investmentLifeTime)
    TextView tv_investmentLifeTime;
    @BindView(R.id.tv_buytotalmoeny)
    TextView tv_buytotalmoeny;
    @BindView(R.id.tv_profit)
    TextView tv_profit;
    @BindView(R.id.tv_canusermoney)
    TextView tv_canusermoney;
    @BindView(R.id.v_coupon)
    View v_coupon;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    /**
     * Replaced in bindDetails by the product's parsed buy minimum; BuyMoneyChange requires the
     * amount to be at least this value and a whole multiple of it.
     */
    private int minBuyAmount = 1000;
    //余额
    private double availableMoney = 0.00;
    /**
     * Amount the product can still take, total minus already bought; it stays 0.00 if those
     * strings fail to parse, so any positive amount then fails the first confirm check.
     */
    private double maxBuyAmount = 0.00;
    //自动投标标志
    private String autoInvestFlag = "0";
    /**
     * Serial of the coupon returned by the coupon screen, empty when none is chosen; it is passed
     * to the confirm dialogs and cleared on every amount edit.
     */
    private String redPackageSn = "";
    /**
     * Coupon value subtracted from the amount, both in the balance check and in the pay amount
     * handed to the confirm dialogs.
     */
    private double redPackageAmount = 0.00;
    /**
     * Read from the launching intent with default 0; the flow choices below branch on 0 or 1.
     */
    private int versionFlag = 0;

    /**
     * 更新余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelEta modelEta) {
        // Skips events that arrive before initData has built the presenters; flag 1 reloads
        // through BalancePresenter, and flag 0 through UpdateMoneyPresenter with true, where
        // onStart passes false.
        if (buyPresenter != null) {
            if (versionFlag == 1) {
                buyPresenter.loadBalance(false);
            } else if (versionFlag == 0) {
                balancePresenter.updateMoney(true);
            }
        }
    }

    /**
     * The details and flag are read back in initData, the details through getSerializableExtra and
     * a cast.
     */
    public static Intent newIntent(Context context, MDL_DirectDetails_CG details, int versionFlag) {
        Intent intent = createIntent(context, Act_Pay_Direct.class);
        intent.putExtra(KEY_DIRECT_DETAILS, details);
        intent.putExtra(KEY_VERSION_FLAG, versionFlag);
        return intent;
    }

    private MDL_DirectDetails_CG details;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_direct;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        details = (MDL_DirectDetails_CG) getIntent().getSerializableExtra(KEY_DIRECT_DETAILS);
        versionFlag = getIntent().getIntExtra(KEY_VERSION_FLAG, 0);
        // versionFlag must already be read here, since bindDetails branches on it when setting the
        // coupon label.
        bindDetails();
        initDialog();
        // onStart and onShowMessageEvent call these presenters, so they are built during initData.
        buyPresenter = new BalancePresenter(this, this);
        balancePresenter = new UpdateMoneyPresenter(this, this);
        autoInvestPresenter = new AutoInvestFlagPresenter(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen comes to the foreground, so the balance is reloaded after the
        // recharge screen closes; flag 1 also fetches the auto-invest flag that the confirm click
        // checks.
        if (versionFlag == 1) {
            buyPresenter.loadBalance(false);
            autoInvestPresenter.loadFlag(true);
        } else if (versionFlag == 0) {
            balancePresenter.updateMoney(false);
        }
    }

    @Override
    public void showData(MDL_UserAmount_CG model) {
        // The field is nulled by the binding's unbind, so a late presenter callback is skipped;
        // otherwise the parsed balance feeds the confirm check and the raw string is shown with
        // the yuan suffix.
        if (tv_canusermoney != null) {
            availableMoney = NumberUtils.toDouble(model.getKtMoney());
            tv_canusermoney.setText(model.getKtMoney() + "元");
        }
    }

    @Override
    public void showNotice(String msg) {
        // Only closes the loading dialog; the message itself is not shown.
        dismissLoadingDialog();
    }

    @Override
    public void showData(MDL_User_UpdateMoney_General model) {
        // Same handling as the other balance overload, for the MDL_User_UpdateMoney_General model.
        if (tv_canusermoney != null) {
            availableMoney = NumberUtils.toDouble(model.getKtMoney());
            tv_canusermoney.setText(model.getKtMoney() + "元");
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showPrompt(String prompt) {

    }

    @Override
    public void showToast(String toast) {
        // Sent to logMessage, the same call the screen uses for its own validation messages.
        logMessage(toast);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    private MoneyNotEnoughDialog rechargeDialog;
    private BuyDirectConfirmDialog payDialog;
    private BalancePresenter buyPresenter;
    private DirectConfirmDialog directConfirmDialog;
    private UpdateMoneyPresenter balancePresenter;

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The dialog is shown when the balance check on confirm fails; its confirm button dismisses it
     * and opens the recharge screen for the current flow, the same targets as the recharge link.
     */
    private void initDialog() {
        rechargeDialog = new MoneyNotEnoughDialog(this);
        rechargeDialog.setListener(new MoneyNotEnoughDialog.NotEnoughListener() {
            @Override
            public void onConfirm() {
                rechargeDialog.dismiss();
                if (versionFlag == 1) {
                    ActivityLauncher.startRecharge(Act_Pay_Direct.this, 1);
                } else if (versionFlag == 0) {
                    ActivityLauncher.startRechargeSelectChannel(Act_Pay_Direct.this, 1);
                }
            }
        });
    }

    private SmsCodeDialog bankDialog;
    private AutoInvestFlagPresenter autoInvestPresenter;

    private void bindDetails() {
        details = (MDL_DirectDetails_CG) getIntent().getSerializableExtra(KEY_DIRECT_DETAILS);
        // Nothing on screen is filled if the intent carried no details.
        if (details != null) {
            et_buymoney.setHint(details.getBuyMinLimit() + "元起投,起投金额的整数倍");
            // Sets both the minimum and the step that BuyMoneyChange enforces.
            minBuyAmount = Integer.parseInt(details.getBuyMinLimit());
            //投资协议
            SpannableString spannableString = new SpannableString(getString(R.string.txt_payDirect_agreenment));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ActivityLauncher.startLoadHttpUrl(Act_Pay_Direct.this, details.getCtSampleUrl(), "投资合同范本");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorPruductDetail_blue));
                }
            };
            // The link covers the last 《…》 pair in the agreement text, brackets included; the end
            // index adds 1 because setSpan's end is exclusive. Clicking it opens the contract
            // sample URL from the details.
            spannableString.setSpan(clickableSpan, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_InvestmentAgreement.setText(spannableString);
            tv_InvestmentAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight keeps the pressed link from drawing a colored background.
            tv_InvestmentAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
            tv_projectname.setText(details.getInvestmentName());
            //预期年化
            tv_pta.setText(PhoneUtils.formatRate(details.getPTA()));
            //投资期限
            tv_investmentLifeTime.setText(PhoneUtils.formatDays(details.getInvestmentLifeTime() + "天"));
            // Example: total 500000 and already bought 320000 give maxBuyAmount 180000; a parse
            // failure shows "--" and leaves maxBuyAmount at its previous value.
            try {
                //可投金额
                maxBuyAmount = Double.parseDouble(details.getTotalAmonut()) - Double.parseDouble(details.getTotalBuyAmount());
                tv_buytotalmoeny.setText(PhoneUtils.formatAmount(maxBuyAmount, 0.6f));
            } catch (Exception e) {
                tv_buytotalmoeny.setText("--");
            }
            // Coupon label rules: flag 0 disables it for type "3"; flag 1 blanks it for
            // productType "1" and disables it for type "10"; other types enable it with a prompt,
            // and an empty type disables it. BuyMoneyChange reapplies the same checks on each
            // edit.
            if (StringUtils.isNotEmpty(details.getType())) {
                if (versionFlag == 0) {
                    if (details.getType().equals("3")) {
                        tv_coupon.setEnabled(false);
                        tv_coupon.setText("");
                    } else {
                        tv_coupon.setEnabled(true);
                        tv_coupon.setText("请选择优惠券");
                        tv_coupon.setTextColor(getResources().getColor(R.color.colorHomepage_papid_investment_Interestrate));
                    }
                } else if (versionFlag == 1) {
                    if (details.getProductType().equals("1")) {
                        tv_coupon.setText("");
                    } else {
                        if (details.getType().equals("10")) {
                            tv_coupon.setEnabled(false);
                            tv_coupon.setText("");
                        } else {
                            tv_coupon.setEnabled(true);
                            tv_coupon.setText("请选择优惠券");
                            tv_coupon.setTextColor(getResources().getColor(R.color.colorHomepage_papid_investment_Interestrate));
                        }
                    }
                }
            } else {
                tv_coupon.setEnabled(false);
                tv_coupon.setText("");
            }
        }

    }

    /**
     * One handler for the back, confirm, recharge and coupon views, attached by the binding class.
     */
    @OnClick({R.id.iv_break, R.id.tv_confirm, R.id.tv_recharge, R.id.tv_coupon})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_break:
                finish();
                break;
            case R.id.tv_recharge:
                if (versionFlag == 1) {
                    ActivityLauncher.startRecharge(this, 1);
                } else if (versionFlag == 0) {
                    ActivityLauncher.startRechargeSelectChannel(this, 1);
                }
                break;
            case R.id.tv_coupon:
                if (details != null) {
                    // In flag 1 a productType "1" product refuses coupons with a message.
                    if (versionFlag == 1 && details.getProductType().equals("1")) {
                        logMessage("集合标不能使用优惠券！");
                        return;
                    }
                    String buymoney = et_buymoney.getText().toString().trim();
                    if (StringUtils.isNotEmpty(buymoney)) {
                        // The coupon screen opens only once an amount of at least the minimum is
                        // entered, because that amount and the term are passed to it; its result
                        // comes back to onActivityResult under request code 10011.
                        if (NumberUtils.toInt(buymoney) >= NumberUtils.toInt(details.getBuyMinLimit())) {
                            //选择红包
                            Intent chooseRedpackageIntent = new Intent(this, Act_Red_Package.class);
                            chooseRedpackageIntent.putExtra(KEY_VERSION_FLAG, versionFlag);
                            chooseRedpackageIntent.putExtra("ProjectType", details.getProjectType());
                            chooseRedpackageIntent.putExtra("BuyAmount", buymoney);
                            chooseRedpackageIntent.putExtra("FanancingDay", details.getInvestmentLifeTime());
                            startActivityForResult(chooseRedpackageIntent, 10011);
                        } else {
                            logMessage("购买金额小于最小投资金额！");
                        }
                    } else {
                        logMessage("请输入投资金额");
                    }
                }
                break;
            case R.id.tv_confirm:
                // Example of the checks below: 5000 against maxBuyAmount 180000 passes the first;
                // with a 50 coupon and availableMoney 4960, 5000 − 50 = 4950 ≤ 4960, so a confirm
                // dialog opens, while availableMoney 4900 would show the recharge dialog instead.
                final String buymoney = et_buymoney.getText().toString().trim();
                final Double buyAmount = NumberUtils.toDouble(buymoney);
                //判断购买金额大于可投金额
                if (buyAmount > maxBuyAmount) {
                    logMessage("购买金额大于可投金额");
                } else if (buyAmount - redPackageAmount > availableMoney) {
                    rechargeDialog.show();
                } else {
                    if (versionFlag == 1) {
                        // In flag 1, productType "1" with autoInvestFlag "0" asks for SMS
                        // verification before any confirm dialog; otherwise the pay dialog gets
                        // this activity as its listener, so its action leads to onAction.
                        if (details.getProductType().equals("1") && autoInvestFlag.equals("0")) {
                            new SmsCodeDialog(this, UserSession.getUser().getBankMobile(), "1").show();
                        } else {
                            payDialog = new BuyDirectConfirmDialog(this, buymoney, String.valueOf(buyAmount - redPackageAmount), redPackageSn, details, autoInvestFlag);
                            payDialog.setListener(this);
                            payDialog.showAtLocation(v_pay_rootview, Gravity.BOTTOM, 0, 0);
                        }
                    } else if (versionFlag == 0) {
                        // Flag 0 shows its own confirm dialog, with no listener set from this
                        // screen.
                        directConfirmDialog = new DirectConfirmDialog(this, buymoney, String.valueOf(buyAmount - redPackageAmount), redPackageSn, details);
                        directConfirmDialog.showAtLocation(v_pay_rootview, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
        }
    }

    @OnTextChanged({R.id.et_buymoney})
    public void BuyMoneyChange(CharSequence s) {
        // Runs on every change to the amount field, as wired by the binding class.
        if (details != null) {
            if (StringUtils.isNotEmpty(details.getType())) {
                if (versionFlag == 0) {
                    if (details.getType().equals("3")) {
                        tv_coupon.setEnabled(false);
                        tv_coupon.setText("");
                    } else {
                        tv_coupon.setEnabled(true);
                        tv_coupon.setText("请选择优惠券");
                        tv_coupon.setTextColor(getResources().getColor(R.color.colorHomepage_papid_investment_Interestrate));
                    }
                } else if (versionFlag == 1) {
                    if (!details.getProductType().equals("1")) {
                        if (details.getType().equals("10")) {
                            tv_coupon.setEnabled(false);
                            tv_coupon.setText("");
                        } else {
                            tv_coupon.setEnabled(true);
                            tv_coupon.setText("请选择优惠券");
                            tv_coupon.setTextColor(getResources().getColor(R.color.colorHomepage_papid_investment_Interestrate));
                        }
                    }
                }
            }
            // A coupon chosen for an earlier amount is dropped on every edit, so the user must
            // pick again for the new amount.
            redPackageSn = "";
            redPackageAmount = 0.00;
            Drawable drawable;
            String buymoney = et_buymoney.getText().toString().trim();
            if (StringUtils.isNotEmpty(buymoney)) {
                Double buyAmount = NumberUtils.toDouble(buymoney);
                // Confirm is enabled only for amounts that are a multiple of the minimum and at
                // least the minimum. An empty field disables it.
                if (buyAmount >= minBuyAmount) {
                    // Example with minimum 1000: 3000 enables confirm, 2500 leaves 500 and
                    // disables it with a message, and 800 disables it without one.
                    if (buyAmount % minBuyAmount == 0) {
                        drawable = getResources().getDrawable(R.drawable.bg_register_click_cg);
                        tv_confirm.setEnabled(true);
                        // Simple interest on a 360-day year, amount × PTA% ÷ 360 × days: 10000 at
                        // PTA 7.2 for 30 days gives 10000 × 0.0002 × 30 = 60.00.
                        Double profit = buyAmount * (NumberUtils.toDouble(details.getPTA()) / 100.0 / 360.0) * NumberUtils.toInt(details.getInvestmentLifeTime());
                        tv_profit.setText(String.format("%.2f", profit) + "元");
                    } else {
                        drawable = getResources().getDrawable(R.drawable.bg_btn_pay_direct);
                        tv_confirm.setEnabled(false);
                        tv_profit.setText("0.00元");
                        logMessage("请输入" + minBuyAmount + "的整数倍");
                    }
                } else {
                    drawable = getResources().getDrawable(R.drawable.bg_btn_pay_direct);
                    tv_confirm.setEnabled(false);
                    tv_profit.setText("0.00元");
                }
                tv_confirm.setBackground(drawable);
            } else {
                tv_confirm.setEnabled(false);
                tv_confirm.setBackground(getResources().getDrawable(R.drawable.bg_btn_pay_direct));
                tv_profit.setText("0.00元");
            }


        }

    }

    @Override
    public void showData(MDL_AutoInvestment_Flag autoInvestment_flag) {
        if (isFinishing()) {
            finish();
        }
        autoInvestFlag = autoInvestment_flag.getAbsFlag();
        // An empty or missing flag falls back to "0", which the confirm click treats as requiring
        // SMS for productType "1".
        if (StringUtils.isEmpty(autoInvestFlag)) {
            autoInvestFlag = "0";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择优惠券回调
        if (requestCode == 10011 && resultCode == 10012) {
            // The request code matches the coupon screen launch, and result code 10012 carries the
            // coupon serial and amount, which later reduce the pay amount in the confirm checks.
            redPackageSn = data.getStringExtra("hb_sn");
            String redPackgeAmount = data.getStringExtra("Hb_amount");
            this.redPackageAmount = NumberUtils.toDouble(redPackgeAmount);
            this.tv_coupon.setText("¥ " + redPackgeAmount);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the confirm dialog of the current flow is showing, touches are not passed on and
        // false is returned, so the screen's own views ignore them; any other flag value passes
        // every touch through.
        boolean result = false;
        if (versionFlag == 1) {
            if (payDialog == null || !payDialog.isShowing()) {
                result = super.dispatchTouchEvent(ev);
            }
        } else if (versionFlag == 0) {
            if (directConfirmDialog == null || !directConfirmDialog.isShowing()) {
                result = super.dispatchTouchEvent(ev);
            }
        } else {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back first closes a showing confirm dialog and finishes only when none is showing; in
        // both flows the key is reported handled, and other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (versionFlag == 0) {
                if (directConfirmDialog != null) {
                    if (directConfirmDialog.isShowing()) {
                        directConfirmDialog.dismiss();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else if (versionFlag == 1) {
                if (payDialog != null) {
                    if (payDialog.isShowing()) {
                        payDialog.dismiss();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onVerified() {
        // Called by the SMS dialog opened in onAction; after closing it, a programmatic click on
        // confirm reruns the whole confirm flow with the current amount and coupon.
        if (!isFinishing()) {
            if (bankDialog != null) {
                bankDialog.dismiss();
            }
            if (tv_confirm != null) {
                tv_confirm.performClick();
            }
        }
    }

    @Override
    public void onAction() {
        // Reached through the pay dialog's listener in flag 1; it closes that dialog and opens an
        // SMS dialog with this activity as verified listener, so success lands in onVerified.
        if (!isFinishing() && versionFlag == 1) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            bankDialog = new SmsCodeDialog(this, UserSession.getUser().getBankMobile(), "1");
            bankDialog.setVerifiedListener(this);
            bankDialog.show();
        }
    }
}
