/*
 * Drives the money screens of the app under Robolectric against a backend reached through raw
 * query strings. It covers opening and changing a depository account, changing the reserved
 * mobile, binding and unbinding cards, managing recharge cards, and recharging and withdrawing, in
 * the CG edition (flag 1) and the General edition (flag 0). Each test registers a fresh user and
 * often prepares account state with direct backend requests. It then starts the app logged in on
 * the Mine tab through startLoggedIn, taps through the screens, and checks toasts, view texts and
 * the backend's balance or login reply. Screens that an activity starts are built by hand from the
 * recorded intent, and results go back through receiveResult where a flow needs them.
 */
package com.talvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvonor.activity.Act_ChangeBankMobile_Success;
import com.talvonor.activity.Act_Change_BankMobile;
import com.talvonor.activity.Act_MineBank_ChangeRecord;
import com.talvonor.activity.Act_Mine_Bank;
import com.talvonor.activity.Act_Mine_Setting;
import com.talvonor.activity.Act_OpenDepositoryAccount_Success;
import com.talvonor.activity.Act_Recharge;
import com.talvonor.activity.Act_Recharge_Success;
import com.talvonor.activity.Act_Withdrawals;
import com.talvonor.activity.Act_Withdrawals_success;
import com.talvonor.activity.Act_Open_DepositoryAccount;
import com.talvonor.activity.Act_SelectOpenBandAddress;
import com.talvonor.activity_general.Act_BindBank;
import com.talvonor.activity_general.Act_RechargeAddBankCard;
import com.talvonor.activity_general.Act_Recharge_BankCardsList;
import com.talvonor.activity_general.Act_Recharge_General;
import com.talvonor.activity_general.Act_Recharge_SelectChannel;
import com.talvonor.activity_general.Act_UnBund_Bank;
import com.talvonor.activity_general.Act_Withdrawals_General;
import com.talvonor.fragment_cg.Tab_mine_CG_n;
import com.talvonor.fragment_general.Tab_mine_General_n;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonor.session.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Depository account, bank cards, reserved mobile, recharge and withdrawal, in both editions. */
public class MoneyJobsTest extends AppTestSupport {
    /**
     * Every user registered here gets this password, and every login and token call sends it, so
     * any helper can act for any test user.
     */
    private static final String PWD = "pwd123456";
    /**
     * Edition selectors for startLoggedIn: CG sends true to start and opens lin_mine_cg, GENERAL
     * sends false and opens lin_mine.
     */
    private static final int CG = 1, GENERAL = 0;

    @Before
    public void resetSession() {
        // UserSession is static and outlives each test, so a login left behind would make the
        // isLoggedIn assertion in startLoggedIn pass for the wrong reason.
        UserSession.isLoggedIn = false;
        UserSession.userId = "";
        UserSession.userName = null;
        UserSession.userIdCard = null;
        UserSession.setUser(null);
        UserSession.commonUser = null;
    }

    @Test
    public void openDepositoryAccountFromCgMineTab() {
        String mobile = newUser();
        Tab mine = startLoggedIn(mobile, CG);
        // The no-account view is checked before opening, which shows the fresh user starts without
        // a depository account.
        assertTrue(mine.root.findViewById(R.id.v_nocgview).isShown());
        mine.tap(R.id.tv_opanAccount_cg);
        Act_Open_DepositoryAccount open = next(mine.main, Act_Open_DepositoryAccount.class);
        fillAccountForm(open, mobile, "中国工商银行", "6222020200001111");
        tap(open, R.id.btn_create_depository_commit);
        Act_OpenDepositoryAccount_Success done = started(open, Act_OpenDepositoryAccount_Success.class);
        assertEquals("恭喜您，账号开通成功！", text(done, R.id.tv_desc));
        // The session already holds the new card after the success screen, so the Mine tab's next
        // action works without a fresh login.
        assertEquals("6222020200001111", UserSession.getUser().getBankAccount());

        tap(mine.root.findViewById(R.id.tv_recharge)); // the same run: the form's bank mobile gets the code
        Act_Recharge recharge = next(mine.main, Act_Recharge.class);
        // The SMS-sent toast can only appear here because the recharge screen accepted the account
        // opened a moment ago.
        type(recharge, R.id.et_rechargemoney, "100");
        tap(recharge, R.id.tv_getSmsCode);
        waitUntil("SMS code", () -> "短信验证码已发送，请注意查收".equals(toast()));
    }

    @Test
    public void openAccountFormAsksForEachMissingChoice() {
        String mobile = newUser();
        Tab mine = startLoggedIn(mobile, CG);
        mine.tap(R.id.tv_opanAccount_cg);
        Act_Open_DepositoryAccount open = next(mine.main, Act_Open_DepositoryAccount.class);
        // Committing an empty form reports the real name first.
        tap(open, R.id.btn_create_depository_commit);
        assertEquals("请填写真实姓名", toast());
        // Tapping the city before a province is chosen asks for the province.
        tap(open, R.id.tv_select_city);
        assertEquals("请选择开户省份!", toast());
        // The branch list needs both a bank and a city before it opens.
        tap(open, R.id.tv_selectband_address);
        assertEquals("请选择开户行和开户城市", toast());
        type(open, R.id.et_realname, "李明");
        type(open, R.id.et_idcardnumber, "110101199003071234");
        typeCard(open, "6222020200001111");
        type(open, R.id.et_BandMobile, mobile);
        type(open, R.id.et_SMScode, "123456");
        // With every text field filled, the missing bank pick is reported next.
        tap(open, R.id.btn_create_depository_commit);
        assertEquals("请选择开户行", toast());
        choose(open, R.id.tv_selectband_name, "中国工商银行");
        tap(open, R.id.btn_create_depository_commit);
        // Once the bank is chosen, the province is the next gap, so checks follow the form's order
        // and stop at the first one missing.
        assertEquals("请选择行开户行省份", toast());
        // None of the refused commits reached the backend, so the login reply still has an empty
        // bankAccount.
        assertTrue(login(mobile).get("bankAccount").getAsString().isEmpty());
    }

    @Test
    public void viewDepositoryBankCardFromSetting() {
        String mobile = newUser();
        // Opens the account through the backend, so this test starts with an account but never
        // runs the form.
        openAccountAtBackend(mobile, "6222020200002222");
        Act_Mine_Bank bank = startLoggedIn(mobile, CG).bankScreen(Act_Mine_Bank.class);
        assertEquals("中国工商银行", text(bank, R.id.tv_bank_name));
        // Only the last four digits stay readable: "6222020200002222" is shown as "**** **** ****
        // ***2222".
        assertEquals("**** **** **** ***2222", text(bank, R.id.tv_bank_number));
        // The depository account number differs from the card typed in, so only its leading digits
        // are checked.
        assertTrue(text(bank, R.id.tv_DepositoryAccount).startsWith("6236"));
    }

    @Test
    public void changeDepositoryCardThenSeeItInTheChangeRecords() {
        String mobile = newUser();
        openAccountAtBackend(mobile, "6222020200002222");
        Act_Mine_Bank bank = startLoggedIn(mobile, CG).bankScreen(Act_Mine_Bank.class);
        tap(bank, R.id.tv_updateBank);
        Act_Open_DepositoryAccount change = next(bank, Act_Open_DepositoryAccount.class);
        // The change form arrives prefilled with the account's bank mobile.
        assertEquals(mobile, text(change, R.id.et_BandMobile));
        // The name comes from the account opened in openAccountAtBackend, so only its first
        // character is compared.
        assertTrue(text(change, R.id.et_realname).startsWith("王"));
        // fillAccountForm leaves disabled prefilled fields alone and fills only what the change
        // form lets the user edit.
        fillAccountForm(change, mobile, "招商银行", "6225880200003333");
        tap(change, R.id.btn_create_depository_commit);
        Act_OpenDepositoryAccount_Success done = started(change, Act_OpenDepositoryAccount_Success.class);
        // The same success screen serves a change, with a different description.
        assertEquals("存管账户变更成功", text(done, R.id.tv_desc));
        assertEquals("6225880200003333", UserSession.getUser().getBankAccount());

        tap(bank, R.id.tv_changeRecord);
        Act_MineBank_ChangeRecord records = next(bank, Act_MineBank_ChangeRecord.class);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.rcv_bankChangeRecord);
        // Two records are expected, the original opening and this change, and the change is the
        // second row.
        waitUntil("change records", () -> layout(list).getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("招商银行", ((TextView) row.findViewById(R.id.tv_bankname)).getText().toString());
        assertEquals("**** **** **** ***3333", ((TextView) row.findViewById(R.id.tv_bank_number)).getText().toString());
        assertEquals("成功", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void changeBankReservedMobile() {
        String mobile = newUser(), newBankMobile = newMobile();
        openAccountAtBackend(mobile, "6222020200002222");
        Act_Mine_Bank bank = startLoggedIn(mobile, CG).bankScreen(Act_Mine_Bank.class);
        tap(bank, R.id.tv_update_bankmobile);
        // The reserved-mobile button opens a dialog first, and its tv_change control leads on to
        // the change screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change).performClick();
        Act_Change_BankMobile change = next(bank, Act_Change_BankMobile.class);
        assertEquals(mobile, text(change, R.id.tv_old_mobile));
        type(change, R.id.et_newmobile, newBankMobile);
        tap(change, R.id.tv_getSmsCode);
        // The code goes to the new number, not to the account's login mobile.
        waitUntil("SMS code", () -> backend.lastSmsCode(newBankMobile) != null);
        type(change, R.id.et_smscode, backend.lastSmsCode(newBankMobile));
        type(change, R.id.et_newmobile, newBankMobile); // an edit of the number keeps 确定 usable
        assertTrue(change.findViewById(R.id.tv_update_mobile).isClickable());
        tap(change, R.id.tv_update_mobile);
        started(change, Act_ChangeBankMobile_Success.class);
        // The login mobile stays the same, while the backend now reports the new number as
        // bankMobile.
        assertEquals(newBankMobile, login(mobile).get("bankMobile").getAsString());
    }

    @Test
    public void unbindDepositoryCard() {
        String mobile = newUser();
        openAccountAtBackend(mobile, "6222020200002222");
        Act_Mine_Bank bank = startLoggedIn(mobile, CG).bankScreen(Act_Mine_Bank.class);
        tap(bank, R.id.tv_unbundlingbank);
        // Tapping unbind asks the backend for a code to the account mobile, so lastSmsCode holds
        // it once the dialog shows.
        Dialog dialog = dialogWith(R.id.et_smscode);
        ((EditText) dialog.findViewById(R.id.et_smscode)).setText(backend.lastSmsCode(mobile));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The bank screen finishes itself when unbinding succeeds.
        waitUntil("unbound", bank::isFinishing);
        assertEquals("解绑成功！", toast());
        assertEquals("", login(mobile).get("bankAccount").getAsString());
    }

    @Test
    public void rechargeFromCgMineTabRaisesTheBalance() {
        String mobile = newUser();
        openAccountAtBackend(mobile, "6222020200002222");
        Tab mine = startLoggedIn(mobile, CG);
        mine.tap(R.id.tv_recharge);
        Act_Recharge recharge = next(mine.main, Act_Recharge.class);
        // The recharge screen names the depository card only by its last four digits.
        assertEquals("尾号2222", text(recharge, R.id.tv_banknumber));
        type(recharge, R.id.et_rechargemoney, "5000");
        tap(recharge, R.id.tv_getSmsCode);
        waitUntil("SMS code", () -> "短信验证码已发送，请注意查收".equals(toast()));
        type(recharge, R.id.et_smscode, backend.lastSmsCode(mobile));
        tap(recharge, R.id.tv_confirm_recharge);
        Act_Recharge_Success done = started(recharge, Act_Recharge_Success.class);
        assertEquals("恭喜您，账户充值成功!", text(done, R.id.tv_recharge_return));
        // The balance is read back from the backend and formatted with two decimals, so 5000
        // appears as "5000.00".
        assertEquals("5000.00", balance(UserSession.userPhone));
        tap(done, R.id.tv_investmentagin); // 再去投资 opens the main screen on its product tab
        // Tab index 1 of the CG view pager is the page the button lands on.
        assertEquals(1, ((ViewPager) next(done, MainActivity_CG.class).findViewById(R.id.tab_viewpager_cg)).getCurrentItem());
        backTo(mine.main);
        // The Mine tab loads its balance asynchronously after returning, so the test waits for the
        // label instead of reading it once.
        waitUntil("Mine balance", () -> mine.text(R.id.tv_kyye).equals("可用余额 5000.00"));
    }

    @Test
    public void cgRechargeMustStayBelowOneMillion() {
        String mobile = newUser();
        openAccountAtBackend(mobile, "6222020200002222");
        Tab mine = startLoggedIn(mobile, CG);
        mine.tap(R.id.tv_recharge);
        Act_Recharge recharge = next(mine.main, Act_Recharge.class);
        // One million itself is refused before any code is sent, so the limit excludes the
        // boundary.
        type(recharge, R.id.et_rechargemoney, "1000000");
        tap(recharge, R.id.tv_getSmsCode);
        assertEquals("充值金额需小于一百万", toast());
        // 999999 stays below the limit and gets a code.
        type(recharge, R.id.et_rechargemoney, "999999");
        tap(recharge, R.id.tv_getSmsCode);
        waitUntil("SMS code", () -> "短信验证码已发送，请注意查收".equals(toast()));
        // The amount is changed after the code was sent, so the code no longer matches the amount
        // and the confirm step refuses it.
        type(recharge, R.id.et_rechargemoney, "999998");
        type(recharge, R.id.et_smscode, backend.lastSmsCode(mobile));
        tap(recharge, R.id.tv_confirm_recharge);
        assertEquals("您修改了充值金额，请稍后重新获取验证码", toast());
        // Nothing was charged, so the balance is still zero.
        assertEquals("0.00", balance(UserSession.userPhone));
    }

    @Test
    public void withdrawFromCgMineTabLowersTheBalance() {
        String mobile = newUser();
        openAccountAtBackend(mobile, "6222020200002222");
        // The balance of 800 comes straight from the backend, so only the withdrawal runs through
        // the UI.
        rechargeAtBackend(mobile, "800");
        Tab mine = startLoggedIn(mobile, CG);
        mine.tap(R.id.tv_withdrawals);
        Act_Withdrawals withdraw = next(mine.main, Act_Withdrawals.class);
        waitUntil("balance", () -> text(withdraw, R.id.tv_withdrawals_kt_amout).equals("800.00"));
        type(withdraw, R.id.et_withdrawals_tx_money, "800.01"); // above the balance, then zero: refused here
        tap(withdraw, R.id.tv_getSmsCode);
        assertEquals(withdraw.getString(R.string.withdrawals_prompt_txmoney_notenough), toast());
        type(withdraw, R.id.et_withdrawals_tx_money, "0");
        tap(withdraw, R.id.tv_getSmsCode);
        assertEquals(withdraw.getString(R.string.withdrawals_prompt_txmoney_not_zoom), toast());
        // Withdraw-all copies the whole available balance into the amount field.
        tap(withdraw, R.id.tv_withdrawals_all);
        assertEquals("800.00", text(withdraw, R.id.et_withdrawals_tx_money));
        // No SMS has gone out yet: the two refused amounts and withdraw-all are all handled on the
        // screen.
        assertEquals(null, backend.lastSmsCode(mobile));
        type(withdraw, R.id.et_withdrawals_tx_money, "300");
        tap(withdraw, R.id.tv_getSmsCode);
        waitUntil("SMS code", () -> backend.lastSmsCode(mobile) != null);
        type(withdraw, R.id.et_mobilecode, backend.lastSmsCode(mobile));
        tap(withdraw, R.id.tv_confirm);
        started(withdraw, Act_Withdrawals_success.class);
        // 800 − 300 = 500.00 is left.
        assertEquals("500.00", balance(UserSession.userPhone));
    }

    @Test
    public void bindBankCardFromGeneralMineTab() {
        String mobile = newUser();
        Tab mine = startLoggedIn(mobile, GENERAL);
        mine.tap(R.id.tv_recharge);
        // With no bound card, General recharge shows a dialog whose tv_bindbank control leads to
        // the bind screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bindbank).performClick();
        Act_BindBank bind = next(mine.main, Act_BindBank.class);
        type(bind, R.id.et_realname, "赵六");
        type(bind, R.id.et_idcardnumber, "110101199003071234");
        typeCard(bind, "6217000010001234");
        choose(bind, R.id.tv_selectband_name, "中国建设银行");
        type(bind, R.id.et_BandMobile, mobile);
        // Next requests an SMS code and shows a dialog to enter it.
        tap(bind, R.id.btn_next);
        Dialog sms = dialogWith(R.id.et_smscode);
        ((EditText) sms.findViewById(R.id.et_smscode)).setText(backend.lastSmsCode(mobile));
        sms.findViewById(R.id.btn_confirm).performClick();
        // A second dialog confirms the binding, and its control finishes the bind screen.
        dialogWith(R.id.tv_confrim).findViewById(R.id.tv_confrim).performClick();
        assertTrue(bind.isFinishing());

        // The session's common user must hold the card before the setting screen reads it, so the
        // tab is refreshed until it does.
        mine.refreshUntilCard();
        // In General the setting entry for the bank card opens the unbind screen.
        Act_UnBund_Bank bank = mine.bankScreen(Act_UnBund_Bank.class);
        assertEquals("中国建设银行", text(bank, R.id.tv_bank_name));
        assertEquals("**** **** **** ***1234", text(bank, R.id.tv_bank_number));
    }

    @Test
    public void unbindWithdrawalCardFromGeneralSetting() {
        String mobile = newUser();
        bindCardAtBackend(mobile, "6217000010005678");
        Act_UnBund_Bank bank = startLoggedIn(mobile, GENERAL).bankScreen(Act_UnBund_Bank.class);
        assertEquals("**** **** **** ***5678", text(bank, R.id.tv_bank_number));
        tap(bank, R.id.tv_unbundlingbank);
        Dialog sms = dialogWith(R.id.et_smscode);
        String code = backend.lastSmsCode(mobile);
        ((EditText) sms.findViewById(R.id.et_smscode)).setText((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        sms.findViewById(R.id.btn_confirm).performClick();
        // The dialog stays open after the refusal, so the same one takes the real code.
        waitUntil("wrong code refused", () -> "验证码错误".equals(toast()));
        ((EditText) sms.findViewById(R.id.et_smscode)).setText(code);
        sms.findViewById(R.id.btn_confirm).performClick();
        waitUntil("unbound", bank::isFinishing);
        assertEquals("解绑成功", toast());
        // The login reply shows the unbind on the backend side as well.
        assertEquals("", login(mobile).get("bankAccount").getAsString());
    }

    @Test
    public void addListAndDeleteRechargeCards() {
        String mobile = newUser();
        // A bound withdrawal card makes General recharge open the channel screen instead of the
        // bind dialog seen in bindBankCardFromGeneralMineTab.
        bindCardAtBackend(mobile, "6217000010005678");
        Tab mine = startLoggedIn(mobile, GENERAL);
        mine.tap(R.id.tv_recharge);
        Act_Recharge_SelectChannel channel = next(mine.main, Act_Recharge_SelectChannel.class);
        tap(channel, R.id.btn_rechargechannel_normal);
        // The controller is kept so the screen can later be sent through a stop and restart.
        ActivityController<Act_Recharge_General> controller = start(channel, Act_Recharge_General.class);
        Act_Recharge_General recharge = controller.get();
        // No recharge card exists for the normal channel yet, so the screen offers to add one.
        Dialog none = dialogWith(R.id.tv_commit);
        assertEquals("您还没有绑定 “普通通道” 的充值银行卡，去绑定？", ((TextView) none.findViewById(R.id.tv_title)).getText().toString());
        none.findViewById(R.id.tv_commit).performClick();
        Act_RechargeAddBankCard add = next(recharge, Act_RechargeAddBankCard.class);
        choose(add, R.id.tv_selectband_name, "中国银行");
        typeCard(add, "6216600010004321");
        type(add, R.id.et_BandMobile, mobile);
        tap(add, R.id.btn_next);
        Dialog sms = dialogWith(R.id.et_smscode);
        ((EditText) sms.findViewById(R.id.et_smscode)).setText(backend.lastSmsCode(mobile));
        sms.findViewById(R.id.btn_confirm).performClick();
        Dialog added = dialogWith(R.id.tv_message);
        assertEquals("充值银行卡添加成功！", ((TextView) added.findViewById(R.id.tv_message)).getText().toString());
        added.findViewById(R.id.tv_commit).performClick();
        assertTrue(add.isFinishing());

        // Sends the recharge screen away and back, as after the add screen closes; the new card
        // only shows after this return.
        controller.pause().stop().restart().start().resume();
        waitUntil("new card", () -> text(recharge, R.id.tv_banknumber).equals("尾号4321"));
        assertEquals("中国银行", text(recharge, R.id.tv_bankname));
        tap(recharge, R.id.v_recharge_selectBankcard);
        // Card selection is started for a result, so its intent comes from the for-result record
        // and the list is built from it.
        Intent listIntent = Shadows.shadowOf(recharge).getNextStartedActivityForResult().intent;
        Act_Recharge_BankCardsList cards = Robolectric.buildActivity(Act_Recharge_BankCardsList.class, listIntent).setup().get();
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.rv_rechargebankcards);
        waitUntil("card list", () -> layout(list).getChildCount() == 1);
        View row = list.getChildAt(0);
        // The card list also shows only the last four digits.
        assertEquals("4321", ((TextView) row.findViewById(R.id.tv_bank_cardid)).getText().toString());
        row.findViewById(R.id.tv_delete).performClick();
        // Confirming the delete uses a dialog whose button has the tv_bindbank id.
        dialogWith(R.id.tv_bindbank).findViewById(R.id.tv_bindbank).performClick();
        waitUntil("card deleted", () -> list.getAdapter().getItemCount() == 0);
        // The backend's card list is compared as JSON text, so an empty list reads "[]".
        assertEquals("[]", cardsAtBackend(mobile));
    }

    @Test
    public void rechargeFromGeneralMineTabThroughTheChannelScreen() {
        String mobile = newUser();
        bindCardAtBackend(mobile, "6217000010005678");
        addRechargeCardAtBackend(mobile, "6216600010004321");
        Tab mine = startLoggedIn(mobile, GENERAL);
        mine.tap(R.id.tv_recharge);
        Act_Recharge_SelectChannel channel = next(mine.main, Act_Recharge_SelectChannel.class);
        tap(channel, R.id.btn_rechargechannel_normal);
        Act_Recharge_General recharge = next(channel, Act_Recharge_General.class);
        waitUntil("card", () -> text(recharge, R.id.tv_banknumber).equals("尾号4321"));
        type(recharge, R.id.et_rechargemoney, "2000");
        // General recharge confirms with a pay password in place of an SMS code.
        type(recharge, R.id.et_paypwd, "123456");
        tap(recharge, R.id.tv_confirm_recharge);
        Act_Recharge_Success done = started(recharge, Act_Recharge_Success.class);
        assertEquals("恭喜您，账户充值成功!", text(done, R.id.tv_recharge_return));
        assertEquals("2000.00", balance(UserSession.userPhone));
    }

    @Test
    public void withdrawFromGeneralMineTabLowersTheBalance() {
        String mobile = newUser();
        bindCardAtBackend(mobile, "6217000010005678");
        rechargeAtBackend(mobile, "800");
        Tab mine = startLoggedIn(mobile, GENERAL);
        for (String available : new String[]{"800.00", "500.00"}) { // 300, then all that is left
            // Each round opens a new withdraw screen from the Mine tab, so the available amount is
            // reloaded.
            tap(mine.root.findViewById(R.id.tv_withdrawals));
            Act_Withdrawals_General withdraw = next(mine.main, Act_Withdrawals_General.class);
            // The first round sees 800.00 and the second 500.00, after its 300 withdrawal.
            assertEquals(available, text(withdraw, R.id.tv_withdrawals_kt_amout));
            assertEquals("尾号5678", text(withdraw, R.id.tv_withdrawals_bank_number));
            if (available.equals("800.00")) {
                type(withdraw, R.id.et_withdrawals_tx_money, "300");
            } else {
                tap(withdraw, R.id.tv_withdrawals_all);
            }
            tap(withdraw, R.id.tv_getSmsCode);
            waitUntil("SMS code", () -> backend.lastSmsCode(mobile) != null);
            type(withdraw, R.id.et_mobilecode, backend.lastSmsCode(mobile));
            // Moves the main looper's virtual clock on by one second, so work queued on a delay
            // runs before the confirm tap.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            tap(withdraw, R.id.tv_confirm);
            started(withdraw, Act_Withdrawals_success.class);
        }
        // 800 − 300 − 500 leaves 0.00.
        assertEquals("0.00", balance(UserSession.userPhone));
    }

    // ------------------------------------------------------------------ helpers

    /** The main screen on the Mine tab of one edition. */
    private static final class Tab {
        /**
         * The main activity of either edition; both editions run in MainActivity_CG.
         */
        final MainActivity_CG main;
        /**
         * Root view of the edition's Mine fragment, found in startLoggedIn, which every lookup
         * here goes through.
         */
        final View root;

        Tab(MainActivity_CG main, View root) {
            this.main = main;
            this.root = root;
        }

        void tap(int id) {
            root.findViewById(id).performClick();
            // Idling runs whatever the click posted to the main looper before the next step reads
            // the screen.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        String text(int id) {
            return ((TextView) root.findViewById(id)).getText().toString();
        }

        /** Pull to refresh, as the user does, and wait until the data holds a bank card. */
        void refreshUntilCard() {
            ((SmartRefreshLayout) root.findViewById(R.id.refresh)).autoRefresh();
            // The wait ends only when the common user's bank account is non-empty, so it needs the
            // backend to hold a card.
            waitUntil("refresh", () -> !UserSession.getCommonUser().getBankAccount().isEmpty());
        }

        /** Mine → setting → my bank card (the depository card in CG, the bound card in General). */
        <T extends Activity> T bankScreen(Class<T> type) {
            // Path to the bank screen: the setting icon on Mine, then the bank entry in settings.
            tap(R.id.iv_setting);
            Act_Mine_Setting setting = next(main, Act_Mine_Setting.class);
            // Qualified because Tab's own tap(int) hides the outer tap overloads inside this
            // class.
            MoneyJobsTest.tap(setting, R.id.tv_mineBank);
            return next(setting, type);
        }
    }

    /** Registers a new user at the backend stand-in and returns the mobile. */
    private static String newUser() {
        // The mobile comes from newMobile, so each test gets its own user and tests do not share
        // backend state.
        return registerAtBackend(newMobile(), PWD);
    }

    /** Logs in at the backend stand-in (which ends the app's own session) and returns the reply. */
    private static JsonObject login(String mobile) {
        // The reply body is parsed as one JSON object; tests read bankAccount and bankMobile from
        // it.
        return new JsonParser().parse(request("FuncId=F400001&UserAccount=" + mobile + "&UserPwd=" + PWD)).getAsJsonObject();
    }

    /** Opens the depository account of a registered user at the backend stand-in (bank 102, Hangzhou). */
    private static void openAccountAtBackend(String mobile, String card) {
        // The token is taken before the SMS request, and both calls go to the same user.
        String token = token(mobile, PWD);
        // Makes the backend issue a code to this mobile, which the next request reads back through
        // lastSmsCode.
        request("FuncId=F400101&CodeType=1&UserAccount=" + mobile);
        // Chinese values are URL-encoded because request takes a raw query string.
        request("FuncId=F302601&token=" + token + "&BankCode=102&UserName=" + enc("王芳") + "&BankAccountId=" + card
                + "&BankMobile=" + mobile + "&UserCardId=110101199003071234&mobileCode=" + backend.lastSmsCode(mobile)
                + "&cityCode=3301&branchName=" + enc("中国工商银行杭州市分行营业部"));
    }

    /**
     * Recharges as the user through the backend: the first request issues a code, the second pays
     * the amount with it.
     */
    private static void rechargeAtBackend(String mobile, String amount) {
        // The amount is passed as the test writes it, for example "800", and later reads back as
        // "800.00".
        String token = token(mobile, PWD);
        request("FuncId=F400101&CodeType=4&UserAccount=" + mobile);
        request("FuncId=F303101&token=" + token + "&PayMoney=" + amount + "&mobileCode=" + backend.lastSmsCode(mobile));
    }

    private static String enc(String s) {
        try {
            // UTF-8 is a charset every JVM must support, so the catch only turns the checked
            // exception into an error.
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Binds a withdrawal card for the General edition in one request, with no SMS step.
     */
    private static void bindCardAtBackend(String mobile, String card) {
        String token = token(mobile, PWD);
        request("FuncId=F302601&token=" + token + "&BankCode=105&UserName=" + enc("赵六") + "&BankAccountId=" + card
                + "&BankMobile=" + mobile + "&UserCardId=110101199003071234");
    }

    private static void addRechargeCardAtBackend(String mobile, String card) {
        String token = token(mobile, PWD);
        // Both requests share these parameters and differ only in FuncId and the AuthCode.
        String q = "&token=" + token + "&BankCode=0104&BankCardId=" + card + "&BankMobile=" + mobile + "&CardType=1";
        request("FuncId=F305201" + q);
        // The AuthCode is the code issued by the previous request to the same mobile.
        request("FuncId=F305301" + q + "&AuthCode=" + backend.lastSmsCode(mobile));
    }

    private static String cardsAtBackend(String mobile) {
        String token = token(mobile, PWD);
        // Returns the card list as JSON text so a test can compare it with a literal.
        return new JsonParser().parse(request("FuncId=F305001&token=" + token)).getAsJsonObject().get("bankcardList").toString();
    }

    /** Waits for the dialog holding the view to show, and returns it. */
    private static Dialog dialogWith(int id) {
        // Requires the latest dialog to be showing and to hold the view, so a dialog left open
        // earlier without that view does not end the wait.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Builds the activity that the given one started last, keeping its controller for later lifecycle steps. */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        // Takes the oldest unread start of the activity and fails if it is not the expected
        // screen.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Types a card number key by key into a card field, which groups the digits as they come. */
    private static void typeCard(Activity activity, String card) {
        // Appends one character at a time so the field's text watcher groups digits after each
        // key, as for a user; setText would skip that.
        for (char c : card.toCharArray()) {
            ((EditText) activity.findViewById(R.id.et_bandnumber)).append(String.valueOf(c));
        }
    }

    private static RecyclerView layout(RecyclerView list) {
        // A fixed 1000×3000 size makes the list lay out its rows, so getChildCount counts the
        // visible items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Starts the app with a saved login in the given edition and opens the Mine tab. */
    private static Tab startLoggedIn(String mobile, int edition) {
        // The edition flag is passed on to start, which opens the main screen logged in with the
        // saved credentials.
        MainActivity_CG main = start(mobile, PWD, edition == CG);
        assertTrue(UserSession.isLoggedIn);
        tap(main, edition == CG ? R.id.lin_mine_cg : R.id.lin_mine);
        View root = null;
        // Keeps the view of the edition's Mine fragment; root stays null if that fragment is
        // missing.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (edition == CG ? f instanceof Tab_mine_CG_n : f instanceof Tab_mine_General_n) {
                root = f.getView();
            }
        }
        Tab tab = new Tab(main, root);
        // The Mine label shows the backend balance only once the tab has loaded user data, so
        // later steps see a filled tab.
        waitUntil("mine data", () -> tab.text(R.id.tv_kyye).equals("可用余额 " + balance(UserSession.userPhone)));
        return tab;
    }

    /** Taps the view until its option picker shows (the options may still be loading), then picks the item. */
    private static void choose(Activity activity, int id, String item) {
        // Remembers the last dialog so that a picker opened by this call can be told apart from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil("picker for " + item, () -> {
            // Taps again only while no new picker is showing, because the options may still be
            // loading and the first tap may do nothing.
            if (ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing()) {
                tap(activity, id);
            }
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // Moves the wheel to the index of the wanted entry among its displayed values.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        // The picker applies the choice only on its submit control, which then writes it into the
        // form field.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals(item, text(activity, id));
    }

    /** Clicks, then lets the main looper run (ButterKnife ignores a second click until it has). */
    private static void tap(Activity activity, int id) {
        click(activity, id);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Sets the whole text at once, so formatting watchers see a single change, unlike typeCard.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Fills the account form through its pickers and the branch list, and asks for the SMS code. */
    private static void fillAccountForm(Act_Open_DepositoryAccount open, String bankMobile, String bank, String card) {
        // Name and ID number are filled only when editable; the change flow prefills them.
        if (open.findViewById(R.id.et_realname).isEnabled()) {
            type(open, R.id.et_realname, "李明");
            type(open, R.id.et_idcardnumber, "110101199003071234");
        }
        typeCard(open, card);
        // The field groups digits by four: "6222020200001111" must read "6222 0202 0000 1111".
        assertEquals(card.replaceAll("(\\d{4})(?=\\d)", "$1 "), text(open, R.id.et_bandnumber));
        if (open.findViewById(R.id.et_BandMobile).isEnabled()) {
            type(open, R.id.et_BandMobile, bankMobile);
        }
        // Bank, province and city are chosen in the order the form checks them.
        choose(open, R.id.tv_selectband_name, bank);
        choose(open, R.id.tv_select_Provinces, "浙江省");
        choose(open, R.id.tv_select_city, "杭州市");
        tap(open, R.id.tv_selectband_address);
        // Robolectric lists every start of the app here, so screens started earlier are passed over.
        Intent[] started = new Intent[1];
        // Skips earlier for-result starts until the branch list's intent turns up; the one-element
        // array lets the lambda store it.
        waitUntil("branch list", () -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(open).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(Act_SelectOpenBandAddress.class.getName())) {
                started[0] = next.intent;
            }
            return started[0] != null;
        });
        Intent intent = started[0];
        // startActivityForResult also records a plain start, and this pops an entry from that
        // record too.
        Shadows.shadowOf(open).getNextStartedActivity();
        Act_SelectOpenBandAddress branches = Robolectric.buildActivity(Act_SelectOpenBandAddress.class, intent).setup().get();
        RecyclerView list = (RecyclerView) branches.findViewById(R.id.rcl_openbands);
        // The branch list shows two branches for the chosen city, and the second is picked.
        waitUntil("branches shown", () -> layout(list).getChildCount() == 2);
        list.getChildAt(1).performClick();
        // The two activities are built apart, so the branch screen's result is delivered to the
        // form by hand.
        Shadows.shadowOf(open).receiveResult(intent, Shadows.shadowOf(branches).getResultCode(), Shadows.shadowOf(branches).getResultIntent());
        // The branch text is the bank name followed by the picked branch name.
        assertEquals(bank + "杭州市城东支行", text(open, R.id.tv_selectband_address));
        // No code has reached the bank mobile yet, so the wait below ends only on the code this
        // tap requests.
        assertEquals(null, backend.lastSmsCode(bankMobile));
        tap(open, R.id.tv_getSmsCode);
        waitUntil("SMS code", () -> backend.lastSmsCode(bankMobile) != null);
        type(open, R.id.et_SMScode, backend.lastSmsCode(bankMobile));
    }
}
