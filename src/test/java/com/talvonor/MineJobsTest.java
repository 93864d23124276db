/*
 * Robolectric tests that drive the Mine tab of both app editions, the general one and the CG one
 * chosen by the cg flag, and the screens it opens. Most tests first build backend state through
 * call(...) requests with function codes, usually via investor(), then start MainActivity_CG
 * logged in as that user. Each test takes the Mine tab as page 3 of the edition's ViewPager and
 * moves between screens by tapping a view and taking the activity it started with next().
 * Assertions read on-screen text, toasts, popups, dialogs and started intents, and waitUntil polls
 * wherever data arrives asynchronously. The static UserSession is shared by all tests, so it is
 * cleared before each one.
 */
package com.talvonor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonor.activity.Act_Insurance_CompanyDetails;
import com.talvonor.activity.Act_Insurance_CompanyList;
import com.talvonor.activity.Act_Insurance_class;
import com.talvonor.activity.Act_Mine_Counpon;
import com.talvonor.activity.Act_Mine_Extension;
import com.talvonor.activity.Act_Mine_FXPG;
import com.talvonor.activity.Act_Mine_Lend;
import com.talvonor.activity.Act_Mine_Lend_Details;
import com.talvonor.activity.Act_Mine_Lend_GatherChild;
import com.talvonor.activity.Act_Mine_Lend_GatherDetails;
import com.talvonor.activity.Act_Mine_Lend_ReturnPlan;
import com.talvonor.activity.Act_Mine_More;
import com.talvonor.activity.Act_Mine_TransactionRecord;
import com.talvonor.activity.Act_PaySuccess_Direct;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.activity.Act_TransactionDetails;
import com.talvonor.activity.Act_Mine_Transfer;
import com.talvonor.activity.Act_Notice;
import com.talvonor.activity.Act_Mine_Transfer_confim;
import com.talvonor.activity.LoadHttpPDF;
import com.talvonor.activity.LoadHttpUrlActivity_CG;
import com.talvonor.activity_general.Act_Loan;
import com.talvonor.activity_general.Act_Loan_Apply;
import com.talvonor.dialog.RedPackageDialog;
import com.talvonor.dialog.RedPacketPopup;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.CryptoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Mine tabs of both editions and the screens they open. */
public class MineJobsTest extends AppTestSupport {
    /**
     * Encrypted once and reused for the accounts the tests create, both when registering or
     * fetching tokens at the backend and when starting the app, so the stored and the submitted
     * password agree.
     */
    private static final String PWD = CryptoUtils.encrypt("abc123");

    /**
     * Runs before every test so that a login left in the static session by an earlier test cannot
     * leak; each test starts logged out unless start(...) logs it in.
     */
    @Before
    public void resetSession() {
        UserSession.isLoggedIn = false;
        UserSession.userId = "";
        UserSession.userPhone = null;
        UserSession.commonUser = null;
        UserSession.setUser(null);
    }

    @Test
    public void overviewShowsAssetsIncomeAndBalanceAndHidesAmounts() {
        // The same scenario runs for the general edition (false), then the CG edition (true), each
        // time with a fresh user who recharged 10000 and bid 1000 on product 1001.
        for (boolean cg : new boolean[]{false, true}) {
            View mine = mine(investor(10000, "1001", "1000"), cg).getView();
            // 10000 recharged minus the 1000 bid leaves 9000.00 available.
            assertEquals("可用余额 9000.00", text(mine, R.id.tv_kyye));
            // The total counts up in an animation, so it is polled. 10019.25 is 9000 available
            // plus 1000 frozen in the bid plus 19.25 income still to collect, the same figures the
            // breakdown screen shows.
            waitUntil("total animated", () -> text(mine, R.id.tv_totalassets).equals("10019.25"));
            // The bid was placed today, so yesterday's income is still 0.00.
            assertEquals("0.00", text(mine, R.id.tv_available_money));
            assertTrue(text(mine, R.id.tv_mobile).contains("****"));
            assertFalse(mine.findViewById(R.id.v_nologoview).isShown());
            ((CheckBox) mine.findViewById(R.id.cb_lookmsg)).performClick();
            assertEquals("****", text(mine, R.id.tv_totalassets));
            assertEquals("可用余额 ****", text(mine, R.id.tv_kyye));
            // The flag is stored under a different key for each edition; the keys are checked
            // exactly as the app spells them.
            assertEquals(1, CacheUtils.getInt("CHCHE_ROOTDIRECTORY", cg ? "CACHE_LOOKMONEY_CG" : "CACHE_LOKKMONEY_GENERAL"));
            ((CheckBox) mine.findViewById(R.id.cb_lookmsg)).performClick();
            assertEquals("可用余额 9000.00", text(mine, R.id.tv_kyye));
            assertEquals("10019.25", text(mine, R.id.tv_totalassets));
            assertEquals("0.00", text(mine, R.id.tv_available_money));
            // A preloaded account is used here because a purchase made today has no income for
            // yesterday yet.
            View seeded = mineTab(start("13900000001", "123456", cg), cg).getView(); // has held 8000.00 at 9 % for a month
            waitUntil("yesterday's income", () -> text(seeded, R.id.tv_available_money).equals("2.00"));
        }
    }

    @Test
    public void loggedOutTheMineTabAsksForALogin() {
        // Starting with a null mobile leaves the app logged out.
        MainActivity_CG main = start(null, PWD, false);
        View mine = mineTab(main, false).getView();
        assertTrue(mine.findViewById(R.id.v_nologoview).isShown());
        // An entry that needs a user shows this toast and opens the login screen instead.
        tap(mine, R.id.tv_to_minelend);
        assertEquals("您还未登录，将为您跳转到登录页面", toast());
        started(main, Act_RegisterLogin_CG.class);
    }

    @Test
    public void aPurchaseShowsOnTheMineTabWhenItIsShownAgain() {
        // investor(10000) recharges but buys nothing, so the tab first shows the full 10000.00.
        Fragment tab = mine(investor(10000), false);
        MainActivity_CG main = (MainActivity_CG) tab.getActivity();
        assertEquals("可用余额 10000.00", text(tab.getView(), R.id.tv_kyye));
        // Switching to the product tab means the later return to Mine counts as showing it again.
        click(main, R.id.lin_product);
        // The purchase is made at the backend, outside the app's UI, and passes the session's
        // phone value as the token. F400101 runs first so that lastSmsCode has a code to give
        // F303701.
        call("F400101", "token", UserSession.userPhone);
        call("F303701", "token", UserSession.userPhone, "projectId", "1001", "BuyAmount", "1000",
                "AuthCode", backend.lastSmsCode(UserSession.getCommonUser().getUserAccount()));
        // The success screen is built directly rather than reached through the buy flow.
        Act_PaySuccess_Direct success = Robolectric.buildActivity(Act_PaySuccess_Direct.class,
                Act_PaySuccess_Direct.newIntent(main, "1", "0", 0)).setup().get();
        // Invest again leaves the success screen. The Mine tab is then reselected and must reload
        // to 9000.00.
        tap(success, R.id.tv_investmentagin);
        click(main, R.id.lin_mine);
        waitUntil("refreshed", () -> text(tab.getView(), R.id.tv_kyye).equals("可用余额 9000.00"));
    }

    @Test
    public void assetAndIncomeBreakdown() {
        for (boolean cg : new boolean[]{false, true}) {
            Fragment tab = mine(investor(10000, "1001", "1000"), cg);
            Act_TransactionDetails details = open(tab, R.id.v_transaction_details, Act_TransactionDetails.class);
            ViewPager pages = (ViewPager) details.findViewById(R.id.v_page_transaction_details);
            // Page 0 holds the asset split. The bid's 1000.00 shows both as principal and as
            // frozen funds, but counts once in the total: 9000 + 1000 + 19.25 = 10019.25.
            View assets = page(pages, 0).getView();
            assertEquals("10019.25", text(assets, R.id.tv_totalassets));
            assertEquals("1000.00", text(assets, R.id.tv_ztbj));
            assertEquals("1000.00", text(assets, R.id.tv_djzj));
            assertEquals("9000.00", text(assets, R.id.tv_kyye));
            pages.setCurrentItem(1);
            // The second page's fragment has no view until the pager creates it, so the test waits
            // before reading it.
            waitUntil("income page", () -> page(pages, 1).getView() != null);
            // 19.25 of income is pending and none has been received yet.
            assertEquals("19.25", text(page(pages, 1).getView(), R.id.tv_dssy));
            assertEquals("0.00", text(page(pages, 1).getView(), R.id.tv_ljsy));
        }
    }

    @Test
    public void myInvestmentsListHoldingsByStatus() {
        for (boolean cg : new boolean[]{false, true}) {
            // A purchase placed today is still bidding, so it appears in the default bidding list
            // together with its amount.
            Act_Mine_Lend lend = open(mine(investor(10000, "1001", "1000"), cg), R.id.tv_to_minelend, Act_Mine_Lend.class);
            waitUntil("bidding list", () -> shown(lend).contains("稳盈宝-季度标"));
            assertTrue(shown(lend).contains("1000.00元"));
        }
    }

    @Test
    public void oneInvestmentsDetailAndContract() {
        Act_Mine_Lend_Details bidding = lendDetails(investor(10000, "1001", "1000"), true, "稳盈宝-季度标");
        waitUntil("detail", () -> text(bidding, R.id.tv_projectname).equals("稳盈宝-季度标"));
        assertEquals("1000.00元", text(bidding, R.id.tv_Investmentmoney));
        assertEquals("7.2%", text(bidding, R.id.tv_pta));
        // No contract exists while the holding is still bidding, so the agreement link only shows
        // a toast.
        tap(bidding, R.id.tv_investmentagreement);
        assertEquals("投资协议尚未生成！", toast());
        // The back key on this screen must lead to a started investment list.
        bidding.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        next(bidding, Act_Mine_Lend.class);

        // 2010 recharged minus 2000 bought leaves 10 available.
        String mobile = investor(2010, "1002", "2000"); // buys 月月盈-短期标 out, so its loan runs
        Act_Mine_Lend lend = open(mine(mobile, false), R.id.tv_to_minelend, Act_Mine_Lend.class);
        ((ViewPager) lend.findViewById(R.id.v_page_lend)).setCurrentItem(1);
        waitUntil("earning list", () -> shown(lend).contains("月月盈-短期标"));
        clickItem((RecyclerView) lend.findViewById(R.id.rcl_lend_income), "月月盈-短期标");
        Act_Mine_Lend_Details earning = next(lend, Act_Mine_Lend_Details.class);
        waitUntil("detail", () -> text(earning, R.id.tv_Investmentmoney).equals("2000.00元"));
        // Storage is reported as mounted so the contract download has somewhere to write.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        tap(earning, R.id.tv_investmentagreement);
        LoadHttpPDF contract = next(earning, LoadHttpPDF.class);
        assertEquals("投资协议", text(contract, R.id.tv_title));
        // The file name is the last path segment of the URL: the greedy regex drops everything up
        // to the final slash, so ".../c/x.pdf" gives "x.pdf".
        String file = contract.getIntent().getStringExtra("KEY_URL").replaceAll(".*/", "");
        waitUntil("contract saved", () -> new java.io.File(android.os.Environment.getExternalStorageDirectory(), file).exists());
        // Once the file is saved, the PDF screen must start an external viewer with a content URI
        // and the PDF MIME type.
        waitUntil("viewer", () -> Shadows.shadowOf(contract).peekNextStartedActivity() != null);
        Intent viewer = Shadows.shadowOf(contract).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/pdf content", viewer.getAction() + " " + viewer.getType() + " " + viewer.getData().getScheme());
    }

    @Test
    public void repaymentPlan() {
        for (boolean cg : new boolean[]{false, true}) {
            Act_Mine_Lend_Details details = lendDetails(investor(10000, "1001", "1000"), cg, "稳盈宝-季度标");
            tap(details, R.id.tv_returnplan);
            Act_Mine_Lend_ReturnPlan plan = next(details, Act_Mine_Lend_ReturnPlan.class);
            // The repayment of 1019.25 is the 1000.00 principal plus 19.25 interest. Nothing has
            // been repaid yet, so all of it is outstanding.
            waitUntil("plan", () -> shown(plan).contains("1019.25元"));
            assertEquals("0.00", text(plan, R.id.tv_returnPrincipal));
            assertEquals("1019.25", text(plan, R.id.tv_no_returnPrincipal));
        }
    }

    /** Its sub-investments (CG, F301901 with the main id) and the per-item details (General, F107901). */
    @Test
    public void collectionInvestmentBreakdown() {
        for (boolean cg : new boolean[]{false, true}) {
            Act_Mine_Lend_Details details = lendDetails(investor(10000, "2001", "1000"), cg, "优选集合-半年");
            waitUntil("detail", () -> text(details, R.id.tv_projectname).equals("优选集合-半年"));
            // The CG edition reaches sub-investments through tv_more and has tv_tzjhmx as a second
            // link. The general edition only has tv_tzjhmx, which opens the per-item details
            // directly.
            tap(details, cg ? R.id.tv_more : R.id.tv_tzjhmx);
            Class<? extends Activity> screen = cg ? Act_Mine_Lend_GatherChild.class : Act_Mine_Lend_GatherDetails.class;
            Activity breakdown = next(details, screen);
            waitUntil("sub-investments", () -> shown(breakdown).contains("优选集合-子项目一"));
            assertTrue(shown(breakdown).contains("1000.00"));
            if (cg) {
                // The details screen's views stay reachable after the child screen starts, so the
                // second link is tapped on it directly.
                tap(details, R.id.tv_tzjhmx);
                Activity items = next(details, Act_Mine_Lend_GatherDetails.class);
                waitUntil("CG 投资明细", () -> shown(items).contains("优选集合-子项目一"));
            }
        }
    }

    @Test
    public void transactionRecordsFilteredByType() {
        for (boolean cg : new boolean[]{false, true}) {
            String mobile = investor(10000, "1001", "1000");
            String token = token(mobile, PWD);
            // Each edition gets its own user: a +10000 recharge, a -1000 bid and a 500 withdrawal
            // made at the backend with a fresh SMS code.
            call("F400101", "token", token);
            call("F303401", "token", token, "TixianMoney", "500", "AuthCode", backend.lastSmsCode(mobile));
            call("F400401", "token", token);
            Act_Mine_TransactionRecord records = open(mine(mobile, cg), R.id.tv_transaction_record, Act_Mine_TransactionRecord.class);
            waitUntil("records", () -> shown(records).contains("+10000.00") && shown(records).contains("-1000.00")
                    && shown(records).contains("-500.00"));
            // The type selector opens a drop-down. Row 2 (zero-based) filters to withdrawals,
            // titled 提现.
            tap(records, R.id.iv_selectType);
            pick(2);
            waitUntil("withdrawals only", () -> !shown(records).contains("+10000.00"));
            assertEquals("提现", text(records, R.id.tv_transaction_title));
            assertTrue(shown(records).contains("-500.00"));
            // The bid entry must be filtered out too, not only the recharge.
            assertFalse(shown(records).contains("-1000.00"));
        }
    }

    @Test
    public void myTransfersFilteredByStatus() {
        // One user with two holdings: product 1001 still bidding, and product 1002, which the 2000
        // buys out so that it runs.
        String mobile = investor(10000, "1001", "1000", "1002", "2000");
        // Putting a holding on sale happens once at the backend, and both editions then read the
        // same state.
        putOnSale(token(mobile, PWD));
        for (boolean cg : new boolean[]{false, true}) {
            Act_Mine_Transfer transfers = open(mine(mobile, cg), R.id.tv_mine_transfer, Act_Mine_Transfer.class);
            // Expects one holding on sale (转让中) and one that cannot be transferred (不可转).
            waitUntil("transfers", () -> shown(transfers).contains("转让中") && shown(transfers).contains("不可转"));
            tap(transfers, R.id.iv_selectType);
            // Row 3 filters to holdings that are on sale.
            pick(3);
            waitUntil("on sale only", () -> !shown(transfers).contains("不可转"));
            assertEquals("转让中", text(transfers, R.id.tv_transfer_title));
            assertTrue(shown(transfers).contains("月月盈-短期标"));
        }
    }

    /** Selling checks the price against principal (1000.00) and claim value (1000.19 after a day at 6.8 %). */
    @Test
    public void sellAHoldingOnlyBetweenPrincipalAndClaimValue() {
        // holders() is built once. Index 0 sells in the general edition and index 1 in the CG one,
        // so each holding is sold only once.
        String[] holders = holders();
        for (boolean cg : new boolean[]{false, true}) {
            String mobile = holders[cg ? 1 : 0];
            Act_Mine_Transfer transfers = open(mine(mobile, cg), R.id.tv_mine_transfer, Act_Mine_Transfer.class);
            waitUntil("transferable", () -> shown(transfers).contains("可转让"));
            clickItem((RecyclerView) transfers.findViewById(R.id.rcl_transfer), "可转让");
            Act_Mine_Transfer_confim sell = next(transfers, Act_Mine_Transfer_confim.class);
            // The claim value 1000.19 and the principal 1000.00 are the bounds the price must fall
            // between.
            assertEquals("1000.19元", text(sell, R.id.tv_Investmentmoney));
            assertEquals("1000.00元", text(sell, R.id.tv_sellamount));
            tap(sell, R.id.tv_submit);
            // Submitting with no price only shows a toast.
            assertEquals("请输入转让价格", toast());
            // 999 lies below the principal and 1001 lies above the claim value, so both are
            // rejected with the same toast.
            for (String price : new String[]{"999", "1001"}) {
                ((EditText) sell.findViewById(R.id.et_sellprice)).setText(price);
                tap(sell, R.id.tv_submit);
                assertEquals("转让价格范围在投资本金和债权价值之间", toast());
            }
            ((EditText) sell.findViewById(R.id.et_sellprice)).setText("1000.1");
            tap(sell, R.id.tv_submit);
            // The success popup is told apart from other popups by its tv_buyother view;
            // confirming it finishes the sell screen.
            waitUntil("success prompt", () -> latestPopup() != null && latestPopup().isShowing()
                    && latestPopup().getContentView().findViewById(R.id.tv_buyother) != null);
            latestPopup().getContentView().findViewById(R.id.tv_confirm).performClick();
            assertTrue(sell.isFinishing());
            waitUntil("on sale", () -> shown(transfers).contains("转让中") && shown(transfers).contains("1000.10"));
        }
    }

    @Test
    public void revokeATransferPutsTheHoldingBack() {
        String[] holders = holders();
        // Both holders put their holding on sale first, then each edition revokes one of them.
        for (String mobile : holders) putOnSale(token(mobile, PWD));
        for (boolean cg : new boolean[]{false, true}) {
            String mobile = holders[cg ? 1 : 0];
            Act_Mine_Transfer transfers = open(mine(mobile, cg), R.id.tv_mine_transfer, Act_Mine_Transfer.class);
            waitUntil("on sale", () -> shown(transfers).contains("转让中"));
            // Tapping a row that is on sale opens a confirm popup rather than a new screen.
            clickItem((RecyclerView) transfers.findViewById(R.id.rcl_transfer), "转让中");
            android.widget.PopupWindow prompt = latestPopup();
            assertTrue(prompt.isShowing());
            prompt.getContentView().findViewById(R.id.tv_confirm).performClick();
            waitUntil("transferable again", () -> shown(transfers).contains("可转让"));
            assertFalse(shown(transfers).contains("转让中"));
        }
    }

    @Test
    public void myCoupons() {
        for (boolean cg : new boolean[]{false, true}) {
            // investor(10) recharges 10 and buys nothing; the coupon list must show coupons with
            // 5000 and 2000 minimum spends.
            Act_Mine_Counpon coupons = open(mine(investor(10), cg), R.id.tv_counpon, Act_Mine_Counpon.class);
            waitUntil("coupons", () -> shown(coupons).contains("满5000元可用") && shown(coupons).contains("满2000元可用"));
        }
    }

    @Test
    public void referralShowsTheCountAndAQrCodeAndShares() {
        // friend is only a new number. F400101 sends it a code and F400301 registers it with the
        // referrer, so the count reads 1.
        String referrer = investor(10), friend = newMobile();
        call("F400101", "UserAccount", friend);
        call("F400301", "UserAccount", friend, "UserPwd", PWD, "AuthCode", backend.lastSmsCode(friend), "Referrer", referrer);
        Act_Mine_Extension extension = open(mine(referrer, false), R.id.tv_extension, Act_Mine_Extension.class);
        waitUntil("referral", () -> text(extension, R.id.tv_TjCount).equals("累计邀请人数: 1人"));
        assertNotNull(((ImageView) extension.findViewById(R.id.iv_extension_qrcode)).getDrawable());
        tap(extension, R.id.iv_share);
        // Copying the share link puts the register URL, with the referrer's number as tj, on the
        // clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_url).performClick();
        assertEquals("已复制到剪切板", toast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) extension.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("https://www.lendapp.example/register?tj=" + referrer, clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(extension, R.id.iv_share);
        // Without the WeChat package installed, the share is refused with an install prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx).performClick();
        assertEquals("请先安装微信客户端！", toast());
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        // With the package installed through the shadow package manager, the install prompt no
        // longer shows. The assertion only checks that the toast starts with 分享失败, and it reports
        // the full toast if it fails.
        Shadows.shadowOf(extension.getPackageManager()).installPackage(wx);
        tap(extension, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx).performClick();
        assertTrue(toast(), toast().startsWith("分享失败"));
    }

    @Test
    public void riskAssessmentShowsTheResultThenTheQuestionnaire() {
        Act_Mine_FXPG risk = open(mine(investor(10), true), R.id.tv_fxpc, Act_Mine_FXPG.class);
        // The web view is the first child of v_web_body; it first loads the result page for the
        // session's user id.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) risk.findViewById(R.id.v_web_body)).getChildAt(0);
        assertEquals("https://appapiv4s.platform.example:8543/weixin/riskAssResult.html?userid=" + UserSession.userId,
                Shadows.shadowOf(web).getLastLoadedUrl());
        // Reassessing loads the questionnaire into the same web view.
        tap(risk, R.id.tv_reappraise);
        assertEquals("https://appapiv4s.platform.example:8543/weixin/riskAss.html?userid=" + UserSession.userId,
                Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void myLoansByType() {
        for (boolean cg : new boolean[]{false, true}) {
            String mobile = investor(10);
            String token = token(mobile, PWD);
            // A company loan (BorrowingType 2) of 50000 is filed at the backend before the app
            // starts.
            call("F302201", "token", token, "BorrowingType", "2", "BorrowingMoney", "50000", "UserName", "示例公司",
                    "CompanyName", "示例公司", "LinkerName", "韩梅梅", "Address", "杭州");
            call("F400401", "token", token);
            Act_Loan loans = open(mine(mobile, cg), R.id.tv_mine_loan, Act_Loan.class);
            ((ViewPager) loans.findViewById(R.id.vp_loan)).setCurrentItem(1);
            waitUntil("company loans", () -> shown(loans).contains("50000.00"));
        }
    }

    @Test
    public void applyForALoan() {
        for (boolean cg : new boolean[]{false, true}) {
            Act_Loan loans = open(mine(investor(10), cg), R.id.tv_mine_loan, Act_Loan.class);
            for (int type = 0; type < 2; type++) { // 个人借款, then 企业借款 (loan type 2)
                // Each pass opens a new application form from the loans screen.
                tap(loans, R.id.tv_applyLoan);
                Act_Loan_Apply apply = next(loans, Act_Loan_Apply.class);
                // An empty form is refused with a prompt asking for the personal or company name.
                tap(apply, R.id.tv_loanapplu_commit);
                assertEquals("请填写个人或企业名称", toast());
                assertEquals("借贷金额", ((EditText) apply.findViewById(R.id.et_money)).getHint().toString());
                ((android.support.design.widget.TabLayout) apply.findViewById(R.id.tl_loanType)).getTabAt(type).select();
                ((EditText) apply.findViewById(R.id.et_name)).setText("李雷");
                ((EditText) apply.findViewById(R.id.et_contactsname)).setText("韩梅梅");
                ((EditText) apply.findViewById(R.id.et_money)).setText(type == 0 ? "20000" : "30000");
                ((EditText) apply.findViewById(R.id.et_address)).setText("杭州市");
                // The tab index follows the pass: 0 is personal and 1 is company, with amounts of
                // 20000 and 30000.
                tap(apply, R.id.tv_loanapplu_commit);
                // The success prompt is read from the whole view tree of the latest dialog, and
                // its tv_commit closes the form.
                waitUntil("prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已成功提交借款请求！"));
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
                assertTrue(apply.isFinishing());
            }
            // The company application of 30000 and the personal one of 20000 each appear on their
            // own page.
            ViewPager pages = (ViewPager) loans.findViewById(R.id.vp_loan);
            pages.setCurrentItem(1);
            waitUntil("company loans", () -> shown(loans).contains("30000.00"));
            pages.setCurrentItem(0);
            waitUntil("personal loans", () -> shown(loans).contains("20000.00"));
        }
    }

    @Test
    public void insuranceCompaniesFromMore() {
        // Only the general edition is exercised here.
        Act_Mine_More more = open(mine(investor(10), false), R.id.tv_mine_more, Act_Mine_More.class);
        tap(more, R.id.tv_more_insurance);
        Act_Insurance_class types = next(more, Act_Insurance_class.class);
        // tv_tab_xe leads on to the list of companies.
        tap(types, R.id.tv_tab_xe);
        Act_Insurance_CompanyList list = next(types, Act_Insurance_CompanyList.class);
        waitUntil("companies", () -> shown(list).contains("示例融资担保有限公司"));
        clickItem((RecyclerView) list.findViewById(R.id.rcl_company), "示例融资担保有限公司");
        Act_Insurance_CompanyDetails details = next(list, Act_Insurance_CompanyDetails.class);
        assertEquals("010-00000000", text(details, R.id.tv_mobile));
        assertEquals("51.00万元", text(details, R.id.tv_ManageItemMoney)); // its six products
        assertEquals("2.00万元", text(details, R.id.tv_payedItemMoney)); // one compensated item of 20000
    }

    @Test
    public void serviceHotlineNoticesHelpAndAboutFromMore() {
        // A logged-out CG start is enough, since none of these entries needs a user.
        MainActivity_CG main = start(null, PWD, true);
        Act_Mine_More more = open(mineTab(main, true), R.id.tv_mine_more, Act_Mine_More.class);
        // The hotline opens the dialer with the number filled in; it does not place a call.
        tap(more, R.id.tv_more_hotline);
        Intent dial = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        tap(more, R.id.tv_more_notice);
        next(more, Act_Notice.class);
        // Help and About both open the web page screen, while notices have a screen of their own.
        tap(more, R.id.tv_more_help);
        next(more, LoadHttpUrlActivity_CG.class);
        tap(more, R.id.tv_more_about);
        next(more, LoadHttpUrlActivity_CG.class);
    }

    @Test
    public void newUserRedPacketLeadsToRegister() {
        MainActivity_CG main = start(null, PWD, false);
        // Showing the Mine tab while logged out pops up the new-user red packet.
        mineTab(main, false);
        RedPacketPopup popup = (RedPacketPopup) latestPopup();
        // Tapping the packet closes the popup and opens login.
        popup.getContentView().findViewById(R.id.iv_redpackets).performClick();
        assertFalse(popup.isShowing());
        next(main, Act_RegisterLogin_CG.class);
        // The dialog variant is built and shown by hand, and it must behave the same way.
        RedPackageDialog dialog = new RedPackageDialog(main);
        dialog.show();
        dialog.findViewById(R.id.iv_redpackets).performClick();
        assertFalse(dialog.isShowing());
        next(main, Act_RegisterLogin_CG.class);
    }

    // ------------------------------------------------------------------ helpers

    /** A registered user with a depository account, recharged, who bought each (product, amount) pair. */
    private static String investor(long recharge, String... buys) {
        // A fresh number is registered with PWD, and the token from it authorises every later
        // call.
        String mobile = registerAtBackend(newMobile(), PWD);
        String token = token(mobile, PWD);
        // Each call that needs an SMS code is preceded by F400101, and the code is then read back
        // with backend.lastSmsCode(mobile).
        call("F400101", "token", token);
        // Opens the account with fixed card and identity details.
        call("F302601", "token", token, "cityCode", "3301", "BankAccountId", "6222020200000000099", "BankCode", "102",
                "UserName", "李雷", "UserCardId", "110101199001011111", "mobileCode", backend.lastSmsCode(mobile));
        call("F400101", "token", token);
        // Recharges the given amount.
        call("F303101", "token", token, "PayMoney", String.valueOf(recharge), "mobileCode", backend.lastSmsCode(mobile));
        // buys alternates product id and amount, so it must have an even length, because an odd
        // trailing id makes buys[i + 1] throw. With no buys, the user is only recharged.
        for (int i = 0; i < buys.length; i += 2) {
            call("F400101", "token", token);
            call("F303701", "token", token, "projectId", buys[i], "BuyAmount", buys[i + 1], "AuthCode", backend.lastSmsCode(mobile));
        }
        call("F400401", "token", token);
        return mobile;
    }

    /** Two users who each bought 1000.00 of 月月盈-短期标; the second buys it out, so its loan runs and both may sell. */
    private static String[] holders() {
        // Each holder keeps 10 after their 1000 purchase.
        return new String[]{investor(1010, "1002", "1000"), investor(1010, "1002", "1000")};
    }

    private static Fragment mineTab(MainActivity_CG main, boolean cg) {
        // The edition's Mine button is clicked first, then the fragment is taken as page 3 of that
        // edition's pager.
        click(main, cg ? R.id.lin_mine_cg : R.id.lin_mine);
        return page((ViewPager) main.findViewById(cg ? R.id.tab_viewpager_cg : R.id.tab_viewpager), 3);
    }

    private static Fragment page(ViewPager pager, int index) {
        // The fragment comes from the adapter's getItem, not from the pager's view hierarchy.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The Mine tab, loaded, of this user logged in by an earlier run. */
    private static Fragment mine(String mobile, boolean cg) {
        Fragment tab = mineTab(start(mobile, PWD, cg), cg);
        // The wait passes only once the balance line shows a nonzero amount. A user with 0.00
        // available would never pass, so every caller gives its user a nonzero balance, at least
        // 10.
        waitUntil("mine data", () -> !text(tab.getView(), R.id.tv_kyye).equals("可用余额 0.00")
                && text(tab.getView(), R.id.tv_kyye).startsWith("可用余额"));
        return tab;
    }

    private static <T extends Activity> T open(Fragment tab, int id, Class<T> type) {
        // Taps the view on the tab, then expects an activity of that type as the next one started
        // by the tab's host.
        tap(tab.getView(), id);
        return next(tab.getActivity(), type);
    }

    private static Act_Mine_Lend_Details lendDetails(String mobile, boolean cg, String name) {
        // Only the bidding list rcl_lend_inbidding is searched, so the named product must still be
        // bidding.
        Act_Mine_Lend lend = open(mine(mobile, cg), R.id.tv_to_minelend, Act_Mine_Lend.class);
        waitUntil("bidding list", () -> shown(lend).contains(name));
        clickItem((RecyclerView) lend.findViewById(R.id.rcl_lend_inbidding), name);
        return next(lend, Act_Mine_Lend_Details.class);
    }

    private static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    /** Clicks a view once the app's one-second guard against double taps has passed. */
    private static void tap(View root, int id) {
        // Advancing the main looper clock by one second also runs any tasks posted for that span
        // before the click happens.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(id).performClick();
    }

    private static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the drop-down list that was shown last. */
    private static void pick(int row) {
        // The drop-down's ListView is found under the content view of the latest popup.
        View content = latestPopup().getContentView();
        ListView list = find(content, ListView.class);
        assertTapUnderTheListCloses(content);
        // Uses the adapter's view for the row, and passes row as both position and id. Rows are
        // zero-based, so pick(2) chooses the third entry.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private static void clickItem(RecyclerView list, String containing) {
        // Only rows currently laid out as children are searched, so a row off screen is never
        // found; the first row whose text matches is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(containing)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // The failure message lists every shown text in the list to help diagnosis.
        throw new AssertionError("no row with " + containing + " in " + shown(list));
    }

    private static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Every text shown under the view, one a line. */
    private static String shown(View view) {
        // A hidden or gone view drops itself and its whole subtree, so text inside a collapsed
        // section never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        // TextView includes its subclasses such as EditText and CheckBox, so field values and
        // labels are collected alike.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in order, so texts come out in layout order; a row,
            // for example, gives its product name before its amount.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
