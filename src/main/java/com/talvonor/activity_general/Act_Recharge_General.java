/*
 * Runs the recharge form. On start it asks the add presenter for the user's cards on the current
 * channel, shows the selected card, and submits the amount, pay password and record id to the
 * recharge presenter. The selection can change through the list screen's result (request 1009,
 * result 1010), or through a TextBean event that sets the record id and marks the data stale so
 * onRestart reloads. Each reload goes through showData, which keeps the selected id if it is still
 * listed and otherwise falls back to the first card, or prompts to add a card when there are none.
 */
package com.talvonor.activity_general;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.dialog.PromptConfirmCancelDialog;
import com.talvonor.dialog.RechargeMorePopup;
import com.talvonor.event.ModelKappa;
import com.talvonor.event.TextBean;
import com.talvonor.model.MDL_AddRechargeBankCard_General;
import com.talvonor.model.MDL_RechargeSuccess_General;
import com.talvonor.presenter.BankCardAddPresenter;
import com.talvonor.presenter.RechargeSubmitPresenter;
import com.talvonor.view.AddRechargeBankCardView;
import com.talvonor.view.RechargeSuccessView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Act_Recharge_General extends BaseActivity_CG implements AddRechargeBankCardView, RechargeSuccessView {
    @BindView(R.id.ib_more)
    ImageButton ib_more;
    @BindView(R.id.tv_banknumber)
    TextView tv_banknumber;
    @BindView(R.id.tv_flag_dezftd)
    TextView tv_flag_dezftd;
    @BindView(R.id.tv_confirm_recharge)
    TextView tv_confirm_recharge;
    @BindView(R.id.et_rechargemoney)
    EditText et_rechargemoney;
    @BindView(R.id.et_paypwd)
    EditText et_paypwd;
    @BindView(R.id.iv_bankicon)
    ImageView iv_bankicon;
    @BindView(R.id.tv_bankname)
    TextView tv_bankname;
    @BindView(R.id.v_recharge_selectBankcard)
    View v_recharge_selectBankcard;
    @BindView(R.id.v_addBankCard)
    View v_addBankCard;
    private PromptConfirmCancelDialog confirmDialog;
    private BankCardAddPresenter bankCardPresenter;
    private RechargeSubmitPresenter rechargePresenter;
    private List<MDL_AddRechargeBankCard_General.UserPayBankCard_SI> bankCards;
    /**
     * Record id of the card to recharge from; while it is empty, the confirm button only shows a
     * prompt.
     */
    private String selectedRecordId;
    /**
     * Type of the selected card; "2" picks the success screen that also shows the response
     * message.
     */
    private String cardType = "1";
    /**
     * Defaults to 1 here, unlike the list screen's 2; passed on to the list and add-card screens.
     */
    private int rechargeChannel = 2;
    /**
     * Set by TextBean events; while set, onActivityResult ignores the returned card so the reload
     * in onRestart decides the selection.
     */
    private boolean needsRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(TextBean intBean) {
        if (intBean != null) {
            // An empty value only requests a reload and keeps the current selection, as when the
            // list screen posts an empty TextBean in showResult.
            if (StringUtils.isNotEmpty(intBean.getValue())) {
                selectedRecordId = intBean.getValue();
            }
            needsRefresh = true;
        }
    }

    public static Intent newIntent(Context packageContext, int fromPage) {
        // fromPage is read back only when opening the success screen.
        return createIntent(packageContext, Act_Recharge_General.class).putExtra("KEY_SUCCESS_RECHARGE_FROM", fromPage);
    }

    public static Intent newIntentWithChannel(Context packageContext, int rechargeChannel, int fromPage) {
        return createIntent(packageContext, Act_Recharge_General.class).putExtra("KEY_RECHARGE_RECHANNEL", rechargeChannel).putExtra("KEY_SUCCESS_RECHARGE_FROM", fromPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_general;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));
        rechargeChannel = getIntent().getIntExtra("KEY_RECHARGE_RECHANNEL", 1);
        bankCardPresenter = new BankCardAddPresenter(this, this);
        rechargePresenter = new RechargeSubmitPresenter(this, this);
        bankCards         = new ArrayList<>();
        // The dialog must exist before the first showData, which may show it when no cards are
        // bound.
        initConfirmDialog();
        // First load of the cards; the answer arrives in
        // showData(MDL_AddRechargeBankCard_General).
        bankCardPresenter.sendCode(false, "" + rechargeChannel);
    }

    private void initConfirmDialog() {
        confirmDialog = new PromptConfirmCancelDialog(this);
        confirmDialog.setListener(new PromptConfirmCancelDialog.PromptConfirmListener() {
            @Override
            public void onConfirm(TextView confirmButton) {
                confirmDialog.dismiss();
                ActivityLauncher.startRechargeAddBankCard(Act_Recharge_General.this, rechargeChannel);
            }
        });
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // One reload per stale flag; the flag is cleared even if no request was sent.
        if (needsRefresh) {
            if (rechargePresenter != null) {
                bankCardPresenter.sendCode(false, "" + rechargeChannel);
            }
            needsRefresh = false;
        }
    }

    /**
     * Runs on edits to either field; the button is enabled only when both trimmed fields are
     * non-empty, so an amount of only spaces keeps it disabled.
     */
    @OnTextChanged(value = {R.id.et_rechargemoney,R.id.et_paypwd})
    public void onPayPwdChange(CharSequence s) {
        if (StringUtils.isNotEmpty(et_paypwd.getText().toString().trim()) && StringUtils.isNotEmpty(et_rechargemoney.getText().toString().trim())) {
            tv_confirm_recharge.setEnabled(true);
            tv_confirm_recharge.setBackground(getResources().getDrawable(R.drawable.bg_register_click_cg));
        } else {
            tv_confirm_recharge.setEnabled(false);
            tv_confirm_recharge.setBackground(getResources().getDrawable(R.drawable.bg_register_notclick_cg));
        }
    }

    @OnClick({R.id.iv_register_back, R.id.v_recharge_selectBankcard, R.id.tv_confirm_recharge, R.id.tv_limitExplain, R.id.v_addBankCard,R.id.ib_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_register_back: //退出
                finish();
                break;
            case R.id.ib_more: //更多
                RechargeMorePopup popup = new RechargeMorePopup(this);
                popup.showAsDropDown(findViewById(R.id.ib_more));
                break;
            case R.id.v_recharge_selectBankcard: //请选择充值银行卡
                // The current list and channel go to the list screen, which returns result 1010
                // with the tapped card.
                Intent intent = new Intent(Act_Recharge_General.this, Act_Recharge_BankCardsList.class);
                intent.putExtra("KEY_RECHARGE_BANKCARD_LIST", (Serializable) bankCards);
                intent.putExtra("KEY_RECHARGE_RECHANNEL", rechargeChannel);
                startActivityForResult(intent,1009);
                break;
            case R.id.v_addBankCard: //添加银行卡
                ActivityLauncher.startRechargeAddBankCard(Act_Recharge_General.this, rechargeChannel);
                break;
            case R.id.tv_limitExplain: //查看支持银行卡说明
                ActivityLauncher.startLoadHttpUrl(Act_Recharge_General.this, "https://doc.recharge-app.example:84/web/app_supportbank.html", "支持银行及限额说明");
                break;
            case R.id.tv_confirm_recharge:
                // With cards loaded, the checks run in order: a selected card, an amount, then a
                // pay password. Each failure shows a message and sends nothing.
                if (bankCards.size() > 0) {
                    if (StringUtils.isEmpty(selectedRecordId)) {
                        logMessage("请选择充值银行卡");
                        break;
                    } else {
                        String money = et_rechargemoney.getText().toString().trim();
                        // Only an amount above zero passes this test; an empty one reads as 0.
                        if (NumberUtils.toDouble(money) > 0) {
                            if (StringUtils.isEmpty(et_paypwd.getText().toString().trim())){
                                logMessage("请输入支付密码");
                                break;
                            }else{
                                rechargePresenter.submitRecharge(selectedRecordId, et_paypwd.getText().toString().trim(), money, true);
                                break;
                            }
                        } else {
                            logMessage("请输入充值金额");
                            break;
                        }
                    }
                } else {
                    // Channel 2 names the large-amount channel in the prompt and any other value
                    // names the ordinary one; confirming opens the add-card screen.
                    String showMsg = rechargeChannel == 2 ? "您还没有绑定 “大额通道” 的充值银行卡，去绑定？" : "您还没有绑定 “普通通道” 的充值银行卡，去绑定？";
                    confirmDialog.showContent(showMsg, "确定");
                    break;
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the list screen's card choice is handled; a back press there returns the default
        // result, which is ignored.
        if (requestCode == 1009 && resultCode == 1010){
            if ((data != null) ) {
                // Skips the returned card while a reload is pending, because showData will rebuild
                // the list and selection from the server response.
                if (!needsRefresh){
                // An empty or absent list shows the add-card view in place of the card selector.
                if (StringUtils.isEmptyList((List<?>)data.getSerializableExtra("KEY_RECHARGE_BANKCARD_LIST"))){
                    v_addBankCard.setVisibility(View.VISIBLE);
                    v_recharge_selectBankcard.setVisibility(View.GONE);
                }else{
                    v_addBankCard.setVisibility(View.GONE);
                    v_recharge_selectBankcard.setVisibility(View.VISIBLE);
                    bankCards.clear();
                    bankCards.addAll((List<? extends MDL_AddRechargeBankCard_General.UserPayBankCard_SI>) data.getSerializableExtra("KEY_RECHARGE_BANKCARD_LIST"));
                    MDL_AddRechargeBankCard_General.UserPayBankCard_SI bankCard99 = (MDL_AddRechargeBankCard_General.UserPayBankCard_SI) data.getSerializableExtra("KEY_RECHARGE_BANKCARD");
                    // Falls back to the first card when the result carries the list but no chosen
                    // card.
                    if (bankCard99 == null){
                        bankCard99 = bankCards.get(0);
                    }
                    selectedRecordId = bankCard99.getRecordId();
                    cardType = bankCard99.getCardType();
                    tv_banknumber.setText("尾号" + bankCard99.getBankCardId());
                    tv_bankname.setText(SessionCache.getBankNameByCode(bankCard99.getBankCode()));
                    if (StringUtils.isNotEmpty(bankCard99.getCardType())){
                        if (bankCard99.getCardType().equals("2")){
                            tv_flag_dezftd.setVisibility(View.VISIBLE);
                        }else{
                            tv_flag_dezftd.setVisibility(View.GONE);
                        }
                    }else{
                        tv_flag_dezftd.setVisibility(View.GONE);
                    }

                    NumberUtils.loadBankIcon(Act_Recharge_General.this, bankCard99.getBankCode(), iv_bankicon);
                }
                }

            }
        }

    }

    @Override
    public void showData(MDL_AddRechargeBankCard_General addRechargeBankCard_general) {
        dismissLoadingDialog();
        bankCards.clear();
        bankCards.addAll(addRechargeBankCard_general.getBankcardList());
        if (bankCards.size() > 0) {
            MDL_AddRechargeBankCard_General.UserPayBankCard_SI bankCard = null;
            if (StringUtils.isNotEmpty(selectedRecordId)) {
                // Stops at the matching record; until then bankCard holds the first card, so an id
                // no longer listed falls back to it. With ids [A, B] and selection B, i=0 sets A
                // and i=1 matches B; with selection Z the result is A.
                for (int i = 0; i < bankCards.size(); i++) {
                    if (bankCards.get(i).getRecordId().equals(selectedRecordId)) {
                        bankCard = bankCards.get(i);
                        break;
                    }
                    bankCard = bankCards.get(0);
                }
            } else {
                bankCard = bankCards.get(0);
            }
            // Writing back the chosen id replaces a stale selection with the fallback card's id.
            selectedRecordId = bankCard.getRecordId();
            cardType = bankCard.getCardType();
            tv_banknumber.setText("尾号" + bankCard.getBankCardId());
            tv_bankname.setText(SessionCache.getBankNameByCode(bankCard.getBankCode()));

            NumberUtils.loadBankIcon(Act_Recharge_General.this, bankCard.getBankCode(), iv_bankicon);
            v_recharge_selectBankcard.setEnabled(true);
             v_addBankCard.setVisibility(View.GONE);
            v_recharge_selectBankcard.setVisibility(View.VISIBLE);

            if (bankCard.getCardType().equals("2")){
                tv_flag_dezftd.setVisibility(View.VISIBLE);
            }else{
                tv_flag_dezftd.setVisibility(View.GONE);
            }

            // Moves focus to the amount field and opens the keyboard so the user can type at once.
            et_rechargemoney.setFocusable(true);
            et_rechargemoney.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) et_rechargemoney.getContext().getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_rechargemoney, 0);

        } else {
            // With the id cleared, submitting is blocked until a later load finds cards.
            selectedRecordId = "";
           v_addBankCard.setVisibility(View.VISIBLE);
            v_recharge_selectBankcard.setVisibility(View.GONE);

            String showMsg = rechargeChannel == 2 ? "您还没有绑定 “大额通道” 的充值银行卡，去绑定？" : "您还没有绑定 “普通通道” 的充值银行卡，去绑定？";
            confirmDialog.showContent(showMsg, "确定");
        }
    }

    @Override
    public void showError(String error) {
        dismissLoadingDialog();

    }

    @Override
    public void showData(MDL_RechargeSuccess_General rechargeSuccess_general) {
        dismissLoadingDialog();
        EventBus.getDefault().post(new ModelKappa());
        // Type "2" opens the variant that also shows getErrorMsg from the response.
        if (cardType.equals("2")){
             ActivityLauncher.startRechargeSuccessWithMessage(Act_Recharge_General.this,getIntent().getIntExtra("KEY_SUCCESS_RECHARGE_FROM", 0),rechargeSuccess_general.getErrorMsg());
        }else{
            ActivityLauncher.startRechargeSuccess(Act_Recharge_General.this, getIntent().getIntExtra("KEY_SUCCESS_RECHARGE_FROM", 0));
        }

    }

    @Override
    public void showNotice(String notice) {
        dismissLoadingDialog();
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
