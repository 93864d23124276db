/*
 * Drives the app's investment flows end to end under Robolectric. Each test builds investors
 * through direct backend calls (register, open a depository account, recharge), starts the app
 * logged in, and goes through the product tab to a list row. From there it opens the detail and
 * pay screens, then checks what the screens show and the balances and holdings the backend reports
 * afterwards. Most tests loop over both editions, making a fresh investor per pass, while backend
 * state such as stock left and a seller's holdings carries over between passes. The helpers share
 * the static UserSession state and the main looper, so steps must follow the app's own screen
 * order.
 */
package com.talvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talvonor.activity.Act_DirectDetail_CG;
import com.talvonor.activity.Act_Open_DepositoryAccount;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.activity.Act_PaySuccess_Direct;
import com.talvonor.activity.Act_PaySuccess_Transfer;
import com.talvonor.activity.Act_Pay_Direct;
import com.talvonor.activity.Act_Pay_Transfer;
import com.talvonor.activity.Act_Recharge;
import com.talvonor.activity.Act_ThransferDetail_CG;
import com.talvonor.activity_general.Act_Recharge_SelectChannel;
import com.talvonor.activity_general.Act_Red_Package;
import com.talvonor.dialog.OpenDepositoryAccountDialog;
import com.talvonor.session.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SMS authorisation, buy a direct product, use a coupon, buy a transfer product. */
public class InvestJobsTest extends AppTestSupport {
    /**
     * Used for every account registered here and for the saved login that startLoggedIn hands to
     * start.
     */
    private static final String PWD = "pw123456";
    /**
     * Loops run the CG edition first, then the General one; the backend is not restarted between
     * the two passes of one test.
     */
    private static final boolean[] EDITIONS = {true, false};

    @Before
    public void resetSession() {
        UserSession.isLoggedIn = false;
        UserSession.userId = null;
        UserSession.userPhone = null;
        UserSession.commonUser = null;
        UserSession.setUser(null);
        UserSession.isHandPwdEnabled = false;
        MyApplication_CG.appRuningStateFlag = 0;
    }

    /** A collection product asks for the SMS-free bidding authorisation first, a collection transfer for the agreement. */
    @Test
    public void smsAuthorisationComesBeforeCollectionPurchases() {
        // Starts with 5000; buying 1000 of the collection product leaves 4000, the balance the
        // transfer pay screen must show later.
        String mobile = investor(5000);
        MainActivity_CG main = startLoggedIn(mobile, true);
        // Picks the direct list (sub 0) row whose getInvestmentName is the collection product.
        Act_DirectDetail_CG detail = openRow(main, list(main, true, 0), "getInvestmentName", "优选集合-半年", Act_DirectDetail_CG.class);
        waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("优选集合-半年"));
        tap(detail.findViewById(R.id.btn_insvment));
        // Without the SMS-free authorisation the buy button shows a dialog instead of starting the
        // pay screen.
        Dialog sms = ShadowDialog.getLatestDialog();
        assertTrue(sms.isShowing());
        // newMobile gives 11 characters, so substring(7) is the counter part: for 13712341000 the
        // prompt must contain 1000.
        assertTrue(text(sms, R.id.tv_prompt), text(sms, R.id.tv_prompt).contains(mobile.substring(7)));
        // The code is sent asynchronously; the backend records it before the test can read it.
        waitUntil("code sent", () -> backend.lastSmsCode(mobile) != null);
        ((EditText) sms.findViewById(R.id.et_smscode)).setText(wrong(backend.lastSmsCode(mobile)));
        // A code with its last digit changed is rejected with a toast, and the dialog stays open
        // for another try.
        tap(sms.findViewById(R.id.btn_confirm));
        waitUntil("wrong code", () -> "验证码错误".equals(toast()));
        assertTrue(sms.isShowing());
        ((EditText) sms.findViewById(R.id.et_smscode)).setText(backend.lastSmsCode(mobile));
        tap(sms.findViewById(R.id.btn_confirm));
        // peekNextStartedActivity does not consume the intent, so next can still take it.
        waitUntil("pay screen", () -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertFalse(sms.isShowing());
        // The backend's flags confirm that the right code set absFlag.
        assertEquals("1", flags().get("absFlag").getAsString());
        Act_Pay_Direct pay = next(detail, Act_Pay_Direct.class);
        waitUntil("balance", () -> text(pay, R.id.tv_canusermoney).equals("5000.00元"));
        // The pay screen fetches the flag by itself and shows nothing of it, so the test waits for
        // the field before confirming.
        authorised(pay);
        type(pay, "1000");
        tap(pay.findViewById(R.id.tv_coupon));
        // Collection products refuse coupons with a toast instead of opening the coupon list.
        assertEquals("集合标不能使用优惠券！", toast());
        tap(pay.findViewById(R.id.tv_confirm));
        View sheet = popup();
        // Once authorised, the confirm sheet hides its SMS code part; compare buyDirectProduct,
        // which fetches a code on the sheet.
        assertEquals(View.GONE, sheet.findViewById(R.id.v_smscode).getVisibility());
        sheet.findViewById(R.id.tv_confirm).performClick();
        started(pay, Act_PaySuccess_Direct.class);
        // UserSession.userPhone is passed as the token rather than calling token(), whose login
        // would end the app's session of this user.
        assertEquals("4000.00", balance(UserSession.userPhone));

        // The detail is closed so the main screen is in front again before the product tab is
        // used.
        detail.finish();
        // Opens the first transfer list row whose getProductType is 1.
        Act_ThransferDetail_CG transfer = openRow(main, list(main, true, 1), "getProductType", "1", Act_ThransferDetail_CG.class);
        waitUntil("transfer detail", () -> !text(transfer, R.id.tv_projectname).isEmpty());
        tap(transfer.findViewById(R.id.btn_insvment));
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The transfer asks for a separate agreement dialog, not the authorisation dialog seen
        // before.
        assertTrue(agreement != sms && agreement.isShowing());
        waitUntil("code sent", () -> backend.lastSmsCode(mobile) != null);
        ((EditText) agreement.findViewById(R.id.et_smscode)).setText(backend.lastSmsCode(mobile));
        tap(agreement.findViewById(R.id.btn_confirm));
        Act_Pay_Transfer payTransfer = started(transfer, Act_Pay_Transfer.class);
        // The agreement confirmation sets zrFlag.
        assertEquals("1", flags().get("zrFlag").getAsString());
        waitUntil("balance", () -> text(payTransfer, R.id.tv_canusermoney).equals("4000.00元"));
        authorised(payTransfer);
        tap(payTransfer.findViewById(R.id.tv_confirm));
        // An authorised transfer also hides the SMS part; the test stops before paying.
        assertEquals(View.GONE, popup().findViewById(R.id.v_smscode).getVisibility());
    }

    /** Buy a direct product from its detail screen, in both editions. */
    @Test
    public void buyDirectProduct() {
        for (boolean cg : EDITIONS) {
            String mobile = investor(5000);
            MainActivity_CG main = startLoggedIn(mobile, cg);
            RecyclerView products = list(main, cg, 0);
            // The list is kept so the same row can be opened again after the purchase.
            Act_DirectDetail_CG detail = openRow(main, products, "getInvestmentName", "稳盈宝-季度标", Act_DirectDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("稳盈宝-季度标"));
            // Commas are stripped before parsing, e.g. 1,000,000.00 becomes 1000000.0; the value
            // is compared after the purchase.
            double left = Double.parseDouble(text(detail, R.id.tv_votemoney).replace(",", ""));
            tap(detail.findViewById(R.id.btn_insvment));
            // This product needs no authorisation, so the pay screen starts at once.
            Act_Pay_Direct pay = next(detail, Act_Pay_Direct.class);
            waitUntil("balance", () -> text(pay, R.id.tv_canusermoney).equals("5000.00元"));
            type(pay, "1000");
            assertEquals("18.00元", text(pay, R.id.tv_profit));
            tap(pay.findViewById(R.id.tv_confirm));
            View sheet = popup();
            assertEquals("1000.00元", text(sheet, R.id.tv_Investmentmoney));
            // Unlike the authorised path, this sheet needs a code that tv_getBuySmsCode requests.
            sheet.findViewById(R.id.tv_getBuySmsCode).performClick();
            waitUntil("code sent", () -> backend.lastSmsCode(mobile) != null);
            ((EditText) sheet.findViewById(R.id.et_mobilecode)).setText(backend.lastSmsCode(mobile));
            sheet.findViewById(R.id.tv_confirm).performClick();
            Act_PaySuccess_Direct done = started(pay, Act_PaySuccess_Direct.class);
            // The pay screen finishes itself once the success screen starts.
            assertTrue(pay.isFinishing());
            assertEquals("4000.00", balance(UserSession.userPhone));
            // The holding shows the full amount bought.
            assertEquals("1000.00", holding("稳盈宝-季度标").get("buyAmount").getAsString());

            // Invest again closes both the success screen and the detail, so the row is opened
            // again from the main screen.
            tap(done.findViewById(R.id.tv_investmentagin));
            assertTrue(done.isFinishing());
            assertTrue(detail.isFinishing());
            Act_DirectDetail_CG again = openRow(main, products, "getInvestmentName", "稳盈宝-季度标", Act_DirectDetail_CG.class);
            // The detail reloads; the amount left must be exactly 1000 less than before, compared
            // as doubles.
            waitUntil("amount left", () -> !text(again, R.id.tv_votemoney).isEmpty()
                    && Double.parseDouble(text(again, R.id.tv_votemoney).replace(",", "")) == left - 1000);
        }
    }

    /** The buy button asks a visitor to log in, and a CG user without a depository account to open one. */
    @Test
    public void buyButtonNeedsALoginAndADepositoryAccount() {
        // A null mobile clears the saved login, so the app starts with a visitor.
        MainActivity_CG main = start(null, PWD, true);
        Act_DirectDetail_CG detail = openRow(main, list(main, true, 0), "getInvestmentName", "稳盈宝-季度标", Act_DirectDetail_CG.class);
        waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("稳盈宝-季度标"));
        tap(detail.findViewById(R.id.btn_insvment));
        assertEquals("您还未登录，将为您跳转到登录页面", toast());
        // The login screen starts after the toast, possibly after a delay, hence started rather
        // than next.
        started(detail, Act_RegisterLogin_CG.class);

        String mobile = newMobile();
        // Registered only, with no depository account, unlike investor's users.
        registerAtBackend(mobile, PWD);
        MainActivity_CG again = start(mobile, PWD, true);
        Act_DirectDetail_CG collection = openRow(again, list(again, true, 0), "getInvestmentName", "优选集合-半年", Act_DirectDetail_CG.class);
        waitUntil("detail", () -> text(collection, R.id.tv_projectname).equals("优选集合-半年"));
        tap(collection.findViewById(R.id.btn_insvment));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open instanceof OpenDepositoryAccountDialog && open.isShowing());
        tap(open.findViewById(R.id.btn_confirm));
        // Confirming the dialog starts the account opening screen.
        next(collection, Act_Open_DepositoryAccount.class);
    }

    /** The pay screen's rules: at least the minimum, a multiple of it, no more than is left, and a too small balance leads to recharge. */
    @Test
    public void payScreenChecksTheAmountAndTheBalance() {
        for (boolean cg : EDITIONS) {
            // 500 is enough for the first checks but less than the 1000 typed at the end.
            String mobile = investor(500);
            MainActivity_CG main = startLoggedIn(mobile, cg);
            Act_DirectDetail_CG detail = openRow(main, list(main, cg, 0), "getInvestmentName", "稳盈宝-季度标", Act_DirectDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("稳盈宝-季度标"));
            tap(detail.findViewById(R.id.btn_insvment));
            Act_Pay_Direct pay = next(detail, Act_Pay_Direct.class);
            waitUntil("balance", () -> text(pay, R.id.tv_canusermoney).equals("500.00元"));
            // Below the minimum the confirm button is disabled with no toast checked.
            type(pay, "50");
            assertFalse(pay.findViewById(R.id.tv_confirm).isEnabled());
            // 150 is not a multiple of 100: a toast, and confirm stays disabled.
            type(pay, "150");
            assertEquals("请输入100的整数倍", toast());
            assertFalse(pay.findViewById(R.id.tv_confirm).isEnabled());
            // Such an amount enables confirm, but the tap is refused with a toast about what is
            // left.
            type(pay, "100000000");
            tap(pay.findViewById(R.id.tv_confirm));
            assertEquals("购买金额大于可投金额", toast());
            type(pay, "");
            assertFalse(pay.findViewById(R.id.tv_confirm).isEnabled());
            // A valid amount above the 500 balance brings up the insufficient-balance dialog.
            type(pay, "1000");
            tap(pay.findViewById(R.id.tv_confirm));
            Dialog notEnough = ShadowDialog.getLatestDialog();
            assertTrue(notEnough.isShowing());
            notEnough.findViewById(R.id.tv_commit).performClick();
            assertFalse(notEnough.isShowing());
            // Its button leads CG users to Act_Recharge and General users to the channel choice.
            if (cg) {
                next(pay, Act_Recharge.class);
            } else {
                next(pay, Act_Recharge_SelectChannel.class);
            }
            // Nothing was charged on any of these paths.
            assertEquals("500.00", balance(UserSession.userPhone));
        }
    }

    /** A coupon picked on the pay screen lowers the cash paid and is used up. */
    @Test
    public void useACoupon() {
        for (boolean cg : EDITIONS) {
            String mobile = investor(6000);
            MainActivity_CG main = startLoggedIn(mobile, cg);
            Act_DirectDetail_CG detail = openRow(main, list(main, cg, 0), "getInvestmentName", "稳盈宝-季度标", Act_DirectDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("稳盈宝-季度标"));
            tap(detail.findViewById(R.id.btn_insvment));
            Act_Pay_Direct pay = next(detail, Act_Pay_Direct.class);
            waitUntil("balance", () -> text(pay, R.id.tv_canusermoney).equals("6000.00元"));
            // 5000 leaves room for the 50.00 coupon, giving 4950 cash.
            type(pay, "5000");
            tap(pay.findViewById(R.id.tv_coupon));
            Act_Red_Package coupons = next(pay, Act_Red_Package.class);
            RecyclerView list = (RecyclerView) coupons.findViewById(R.id.rv_package);
            // The coupon rows load asynchronously and are found by getHb_amount.
            waitUntil("coupons", () -> position(list, "getHb_amount", "50.00") >= 0);
            int position = position(list, "getHb_amount", "50.00");
            waitUntil("coupon row", () -> list.findViewHolderForAdapterPosition(position) != null);
            // Tapping the row finishes the coupon screen with a result.
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertTrue(coupons.isFinishing());
            Intent picked = Shadows.shadowOf(coupons).getResultIntent();
            // The result is fed back to the pay screen by hand, with the intent the pay screen
            // started for result.
            Shadows.shadowOf(pay).receiveResult(Shadows.shadowOf(pay).getNextStartedActivityForResult().intent,
                    Shadows.shadowOf(coupons).getResultCode(), picked);
            assertEquals("¥ 50.00", text(pay, R.id.tv_coupon));
            tap(pay.findViewById(R.id.tv_confirm));
            View sheet = popup();
            // 5000 minus the 50.00 coupon gives 4950.00 cash.
            assertEquals("4950.00元", text(sheet, R.id.tv_cashmoney));
            sheet.findViewById(R.id.tv_getBuySmsCode).performClick();
            waitUntil("code sent", () -> backend.lastSmsCode(mobile) != null);
            ((EditText) sheet.findViewById(R.id.et_mobilecode)).setText(backend.lastSmsCode(mobile));
            sheet.findViewById(R.id.tv_confirm).performClick();
            started(pay, Act_PaySuccess_Direct.class);
            // 6000 minus 4950 paid leaves 1050.00.
            assertEquals("1050.00", balance(UserSession.userPhone));
            // The coupon's hb_sn no longer appears in F307501's reply, so the coupon is used up.
            assertFalse(call("F307501", "token", UserSession.userPhone).toString().contains(picked.getStringExtra("hb_sn")));
        }
    }

    /** Buy a transfer product from its detail screen, in both editions; the General edition checks the balance first. */
    @Test
    public void buyTransferProduct() {
        // The seller is driven only through the backend; token() logs the seller in there, and the
        // app never logs in as the seller.
        String seller = investor(2000), token = token(seller, PWD);
        for (int i = 0; i < 2; i++) { // two holdings of 1000.00; the second buys 月月盈-短期标 out, so its loan runs
            // F400101 requests the code that the next call must carry.
            call("F400101", "token", token);
            call("F303701", "token", token, "projectId", "1002", "BuyAmount", "1000", "AuthCode", backend.lastSmsCode(seller));
        }
        for (boolean cg : EDITIONS) {
            // Each pass lists one of the seller's two holdings at its 1000.00 principal.
            String listing = putOnSale(token);
            // The CG buyer has exactly 1000; the General buyer has 500, so the balance check runs
            // before it recharges.
            String mobile = investor(cg ? 1000 : 500);
            MainActivity_CG main = startLoggedIn(mobile, cg);
            Act_ThransferDetail_CG detail = openRow(main, list(main, cg, 1), "getAssignmentId", listing, Act_ThransferDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("月月盈-短期标"));
            tap(detail.findViewById(R.id.btn_insvment));
            Act_Pay_Transfer first = next(detail, Act_Pay_Transfer.class);
            if (!cg) {
                waitUntil("balance", () -> text(first, R.id.tv_canusermoney).equals("500.00元"));
                tap(first.findViewById(R.id.tv_confirm));
                Dialog notEnough = ShadowDialog.getLatestDialog();
                assertTrue(notEnough.isShowing());
                notEnough.findViewById(R.id.tv_commit).performClick();
                next(first, Act_Recharge_SelectChannel.class);
                // Recharges 500 through the backend with a fresh code, bringing the General buyer
                // to 1000.
                call("F400101", "token", UserSession.userPhone);
                call("F303101", "token", UserSession.userPhone, "mobileCode", backend.lastSmsCode(mobile), "PayMoney", "500");
                // The old pay screen is closed and a new one opened, so it loads the new balance.
                first.finish();
                tap(detail.findViewById(R.id.btn_insvment));
            }
            Act_Pay_Transfer pay = cg ? first : next(detail, Act_Pay_Transfer.class);
            waitUntil("balance", () -> text(pay, R.id.tv_canusermoney).equals("1000.00元"));
            assertEquals("1000.00", text(pay, R.id.tv_sellamount));
            tap(pay.findViewById(R.id.tv_confirm));
            View sheet = popup();
            sheet.findViewById(R.id.tv_getBuySmsCode).performClick();
            waitUntil("code sent", () -> backend.lastSmsCode(mobile) != null);
            ((EditText) sheet.findViewById(R.id.et_mobilecode)).setText(backend.lastSmsCode(mobile));
            sheet.findViewById(R.id.tv_confirm).performClick();
            Act_PaySuccess_Transfer done = started(pay, Act_PaySuccess_Transfer.class);
            // The buyer spent the whole 1000.
            assertEquals("0.00", balance(UserSession.userPhone));
            // The seller paid 2000 for the two holdings and gets 1000 per sale: 1000 after the CG
            // pass, 2000 after the General one.
            assertEquals(cg ? "1000.00" : "2000.00", balance(token));
            assertEquals("1000.00", holding("月月盈-短期标").get("buyPrice").getAsString());
            tap(done.findViewById(R.id.tv_investmentagin));
            // Invest again here returns to the main screen.
            next(done, MainActivity_CG.class);
        }
    }

    // ------------------------------------------------------------------ setup

    /** A registered user with a depository account and the given balance (yuan), set up through the backend stand-in. */
    private static String investor(int yuan) {
        // The test backend's login gives the token used for the setup calls below.
        String mobile = registerAtBackend(newMobile(), PWD);
        String token = token(mobile, PWD);
        // Each call that needs a code is preceded by F400101, which sends a fresh code.
        call("F400101", "token", token);
        // The bank account id includes the mobile, so each investor gets its own.
        call("F302601", "token", token, "mobileCode", backend.lastSmsCode(mobile), "BankAccountId", "62220202" + mobile,
                "BankCode", "102", "BankMobile", mobile, "cityCode", "1101", "UserName", "李四", "UserCardId", "110101199001011235");
        // A zero balance skips the recharge.
        if (yuan > 0) {
            call("F400101", "token", token);
            call("F303101", "token", token, "mobileCode", backend.lastSmsCode(mobile), "PayMoney", String.valueOf(yuan));
        }
        return mobile;
    }

    /** The logged-in user's authorisation flags as the stand-in keeps them. */
    private static JsonObject flags() {
        // Uses UserSession.userPhone as the token, as the other helpers do, so the app stays
        // logged in.
        return call("F300001", "token", UserSession.userPhone);
    }

    /** The logged-in user's newest holding of the named product. */
    private static JsonObject holding(String name) {
        // Returns the first matching entry in F301901's order and fails the test when none
        // matches.
        for (com.google.gson.JsonElement e : call("F301901", "token", UserSession.userPhone).getAsJsonArray("investmentList")) {
            if (name.equals(e.getAsJsonObject().get("investmentName").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no holding of " + name);
    }

    /** Starts the app from its launcher logged in with a saved login, in the CG or the General edition; returns the main screen. */
    private static MainActivity_CG startLoggedIn(String mobile, boolean cg) {
        MainActivity_CG main = start(mobile, PWD, cg);
        // Fails unless the welcome screen's auto-login with the saved login worked.
        assertTrue(UserSession.isLoggedIn);
        return main;
    }

    /** The 直投 (0) or 转让 (1) list of the product tab of the edition. */
    private static RecyclerView list(MainActivity_CG main, boolean cg, int sub) {
        // The product tab is page 1 of the edition's main pager.
        tap(main.findViewById(cg ? R.id.lin_product_cg : R.id.lin_product));
        ViewPager tabs = (ViewPager) main.findViewById(cg ? R.id.tab_viewpager_cg : R.id.tab_viewpager);
        View product = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        tap(product.findViewById(sub == 0 ? R.id.v_direct : R.id.v_transfer));
        ViewPager pager = (ViewPager) product.findViewById(R.id.vp_product);
        // The switch moves the inner pager; the page's list is read only once it shows the wanted
        // item.
        waitUntil("product page", () -> pager.getCurrentItem() == sub);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(sub).getView();
        return (RecyclerView) page.findViewById(sub == 0 ? R.id.rcl_product_direct : R.id.rcl_product_transfer);
    }

    /** Taps the list's row whose item has the value under the getter, and returns the screen it opens. */
    private static <T extends Activity> T openRow(Activity host, RecyclerView list, String getter, String value, Class<T> type) {
        // Rows arrive asynchronously, so the data is awaited first.
        waitUntil("row " + value, () -> position(list, getter, value) >= 0);
        int position = position(list, getter, value);
        // A view holder exists only for laid-out rows, so the row is scrolled in and awaited
        // before the tap.
        list.scrollToPosition(position);
        waitUntil("row shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        return next(host, type);
    }

    private static int position(RecyclerView list, String getter, String value) {
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        try {
            for (int i = 0; i < items.size(); i++) {
                // Calls the named getter by reflection and compares with equals, so a getter that
                // returns no String never matches.
                if (value.equals(items.get(i).getClass().getMethod(getter).invoke(items.get(i)))) {
                    return i;
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing getter fails the test instead of being read as no match.
            throw new AssertionError(e);
        }
        // -1 means no row matches yet; callers keep waiting.
        return -1;
    }

    /**
     * setText fires the field's text listeners as typing would, so the screen checks each amount
     * at once.
     */
    private static void type(Act_Pay_Direct pay, String amount) {
        ((EditText) pay.findViewById(R.id.et_buymoney)).setText(amount);
    }

    /** Waits until the pay screen has the stand-in's answer that the authorisation is given (it shows nothing of it). */
    private static void authorised(Activity pay) {
        // Reads the pay screen's private autoInvestFlag on each turn of the wait; a missing field
        // fails the test.
        waitUntil("authorisation flag", () -> {
            try {
                java.lang.reflect.Field flag = pay.getClass().getDeclaredField("autoInvestFlag");
                flag.setAccessible(true);
                return "1".equals(flag.get(pay));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The content of the bottom sheet shown last. */
    private static View popup() {
        // Takes the newest popup window the application has shown and requires that it is still
        // showing.
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        return sheet.getContentView();
    }

    /**
     * Adds a Dialog form to the base class's View and Activity text helpers.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A code that differs from the right one in its last digit. */
    private static String wrong(String code) {
        // Keeps the first five characters and raises the sixth digit modulo 10: 123459 becomes
        // 123450.
        return code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
    }
}
