/*
 * Robolectric tests that browse the app as a guest in both editions, General first and then CG,
 * against the seed data of the test backend. Each test builds a fresh main screen through main,
 * switches edition if needed, then opens a tab or detail screen and waits for asynchronous loads
 * with waitUntil before asserting texts, counts and enabled states. Rows are read through row and
 * rows, which force a RecyclerView layout so that view holders exist under Robolectric. Screens
 * opened by a tap are followed with started, which waits for the launched intent and builds that
 * activity. Filter popups are driven through pick, and detail introductions through page.
 */
package com.talvonor;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.activity.Act_DirectDetail_CG;
import com.talvonor.activity.Act_DirectDetail_Gather_Child;
import com.talvonor.activity.Act_DirectGatherList;
import com.talvonor.activity.Act_LookPicture;
import com.talvonor.activity.Act_Notice;
import com.talvonor.activity.Act_NoticeDetails;
import com.talvonor.activity.Act_ThransferDetail_CG;
import com.talvonor.activity.Act_ThransferDetail_Gather_Child;
import com.talvonor.activity.Act_ThransferGatherList;
import com.talvonor.activity.LoadHttpUrlActivity_CG;
import com.talvonor.session.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home, web pages, notices, discover, product lists and details, calculator, pictures, collections. */
public class BrowseJobsTest extends AppTestSupport {
    /**
     * Order matters: each loop checks the General edition first, then the CG edition, on a newly
     * built main screen.
     */
    private static final boolean[] EDITIONS = {false, true};

    @Before
    public void browseAsGuest() {
        UserSession.isLoggedIn = false;
        UserSession.lastErrorMessage = "";
    }

    /** The main screen from the start, in the General edition or (after v_enter_cg) the CG edition. */
    private static MainActivity_CG main(boolean cg) {
        MyApplication_CG.appRuningStateFlag = 0;
        // windowFocusChanged(true) gives the screen window focus, as a real start would.
        MainActivity_CG main = Robolectric.buildActivity(MainActivity_CG.class).setup().windowFocusChanged(true).get();
        // Switches only when the shown pager is not the wanted one. For example, with cg true and
        // the CG pager hidden, this taps v_enter_cg and waits until the CG pager is shown.
        if (cg != main.findViewById(R.id.tab_viewpager_cg).isShown()) {
            click(main, cg ? R.id.v_enter_cg : R.id.v_enter_general);
            waitUntil("edition", () -> main.findViewById(R.id.tab_viewpager_cg).isShown() == cg);
        }
        return main;
    }

    /** The 直投 (0) or 转让 (1) list of the product tab. */
    private static View productList(MainActivity_CG main, boolean cg, int sub) {
        // Tab 1 is the product tab. The sub tap goes through tap, so the one-tap-per-second guard
        // is passed, and the wait makes sure the pager has moved before its page is read.
        View product = tab(main, cg, 1);
        tap(product.findViewById(sub == 0 ? R.id.v_direct : R.id.v_transfer));
        ViewPager pager = (ViewPager) product.findViewById(R.id.vp_product);
        waitUntil("product page", () -> pager.getCurrentItem() == sub);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(sub).getView();
    }

    /** The row at `position`, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Under Robolectric, scrolling alone does not bind rows. Measuring and laying out at the
        // list's current size makes the holder for position exist. It can still be null, for
        // example when the list has zero height.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** The texts of `id` in the list's rows. */
    private static List<String> rows(RecyclerView list, int id) {
        // Idling first applies pending adapter updates. Rows that are null or lack the id are
        // skipped, so the result can be shorter than the adapter's item count.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            View text = row == null ? null : row.findViewById(id);
            if (text != null) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    private static void waitRows(RecyclerView list, int id, String... expected) {
        // waitUntil throws AssertionError on timeout. The catch asserts again with the item count
        // and list height in the message, so a failure shows the actual rows next to the expected
        // ones. Passing no expected texts waits for an empty list.
        try {
            waitUntil(Arrays.toString(expected), () -> rows(list, id).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(list.getAdapter().getItemCount() + " items, " + list.getHeight() + "px", Arrays.asList(expected), rows(list, id));
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        // tap idles 1100 ms first, so consecutive row taps are not swallowed by the click guard.
        tap(row(list, position));
    }

    /** Picks `item` in the filter popup that the last tap opened. */
    private static void pick(int item) {
        // The popup's content holds the item ListView as child 0 and the view that closes it as
        // child 1. The item is clicked by position, with the same number as its id, and the popup
        // must be closed afterwards.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        assertTapUnderTheListCloses(popup.getContentView());
        items.performItemClick(null, item, item);
        assertFalse(popup.isShowing());
    }

    /** The view of the first page (the introduction) of a detail screen. */
    private static View page(android.support.v4.app.FragmentActivity detail) {
        ViewPager pages = (ViewPager) detail.findViewById(R.id.id_stickynavlayout_viewpager);
        // instantiateItem returns the fragment for position 0 through the adapter, so its views
        // can be read even if that page was never scrolled to.
        return ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
    }

    private static String shownUrl(Activity page, int webView) {
        // Reads the URL that the WebView's shadow recorded last.
        return Shadows.shadowOf((android.webkit.WebView) page.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void homeShowsBannersRecommendationsAndTheHotProject() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            View home = tab(main, cg, 0);
            GridView grid = (GridView) home.findViewById(R.id.gv_papid);
            // Waits for any items first, then asserts the exact count of 3, so a partial load
            // fails instead of hanging.
            waitUntil("recommendations", () -> grid.getAdapter().getCount() > 0);
            assertEquals(3, grid.getAdapter().getCount());
            assertEquals("稳盈宝-季度标", text(home, R.id.tv_hot_productname));
            assertEquals("7.20", text(home, R.id.tv_home_hot_PTA));
            assertEquals("90天", text(home, R.id.tv_home_hot_time));
            assertEquals("+ 0.5%", text(home, R.id.tv_home_hot_hdjx));
            // The banner's pager is the first child of the homepagebanner view.
            ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.homepagebanner)).getChildAt(0);
            waitUntil("banners", () -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
            assertEquals(2, banner.getAdapter().getCount());
            tap(home.findViewById(R.id.v_home_loan));
            // The loan entry only shows a toast; no screen is started.
            assertEquals("即将上线，敬请期待", toast());
        }
    }

    @Test
    public void recommendedAndHotProductsOpenTheirDetail() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            View home = tab(main, cg, 0);
            GridView grid = (GridView) home.findViewById(R.id.gv_papid);
            waitUntil("recommendations", () -> grid.getAdapter().getCount() == 3);
            // performItemClick bypasses tap, so the guard's one-second window is idled here before
            // the grid item is clicked.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Act_DirectDetail_CG detail = started(main, Act_DirectDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("月月盈-短期标"));
            tap(home.findViewById(R.id.v_home_hotRecommend));
            Act_DirectDetail_CG hot = started(main, Act_DirectDetail_CG.class);
            waitUntil("hot detail", () -> text(hot, R.id.tv_projectname).equals("稳盈宝-季度标"));
            // The detail learns the edition from the KEY_VERSION_FLAG extra, expected to be 1 in
            // CG and 0 in General; -1 means the extra is missing.
            assertEquals(cg ? 1 : 0, hot.getIntent().getIntExtra("KEY_VERSION_FLAG", -1));
        }
    }

    @Test
    public void homeLinksOpenWebPages() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            View home = tab(main, cg, 0);
            ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.homepagebanner)).getChildAt(0);
            waitUntil("banner", () -> banner.getAdapter().getCount() == 2);
            // Idling lets the banner's pages attach before its first child is clicked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            banner.getChildAt(0).performClick();
            LoadHttpUrlActivity_CG page = started(main, LoadHttpUrlActivity_CG.class);
            assertEquals("新手专享", text(page, R.id.tv_web_title));
            assertEquals("https://www.lendapp.example/act/1.html", shownUrl(page, R.id.wv_web));
            tap(home.findViewById(R.id.v_home_aqbz));
            assertEquals("安全保障", text(started(main, LoadHttpUrlActivity_CG.class), R.id.tv_web_title));
            tap(home.findViewById(R.id.v_home_yjhd));
            page = started(main, LoadHttpUrlActivity_CG.class);
            assertEquals("有奖活动", text(page, R.id.tv_web_title));
            assertTrue(shownUrl(page, R.id.wv_web).endsWith("/web/app_huodong.html"));
        }
    }

    @Test
    public void platformNoticesOpenFromHome() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            tap(tab(main, cg, 0).findViewById(R.id.v_home_ptgg));
            Act_Notice notices = started(main, Act_Notice.class);
            RecyclerView list = (RecyclerView) notices.findViewById(R.id.rcl_notice);
            waitRows(list, R.id.tv_title, "系统维护公告", "节假日回款安排");
            tapRow(list, 0);
            Act_NoticeDetails detail = started(notices, Act_NoticeDetails.class);
            assertEquals("系统维护公告", text(detail, R.id.tv_news_title));
            // The notice body is expected in data passed to loadDataWithBaseURL, not in a loaded
            // URL.
            assertTrue(Shadows.shadowOf((android.webkit.WebView) detail.findViewById(R.id.wbv_noticeDate))
                    .getLastLoadDataWithBaseURL().data.contains("系统维护，期间暂停充值和提现"));
        }
    }

    @Test
    public void discoverNewsOpenWebPages() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            RecyclerView list = (RecyclerView) tab(main, cg, 2).findViewById(R.id.rlc_discover);
            waitRows(list, R.id.tv_discover_title, "平台资金存管正式上线", "如何挑选适合自己的出借项目", "出借人风险教育：分散出借");
            // Counts onChanged calls on the adapter, so a reload can be seen even though the item
            // count stays at 3.
            int[] loads = {0};
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loads[0]++;
                }
            });
            View refresh = (View) list.getParent();
            // Sends a drag on the list's parent: down at y 600, then moves to 580 and 300, then up
            // at 300, so the finger travels 300 px upwards.
            for (int y : new int[]{600, 580, 300})
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 600 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, y, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
            waitUntil("second load", () -> loads[0] > 0);
            assertEquals(3, list.getAdapter().getItemCount());
            tapRow(list, 1);
            LoadHttpUrlActivity_CG page = started(main, LoadHttpUrlActivity_CG.class);
            assertEquals("如何挑选适合自己的出借项目", text(page, R.id.tv_web_title));
            assertEquals("https://www.lendapp.example/news/2.html", shownUrl(page, R.id.wv_web));
        }
    }

    @Test
    public void directListFiltersNarrowTheList() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            View direct = productList(main, cg, 0);
            RecyclerView list = (RecyclerView) direct.findViewById(R.id.rcl_product_direct);
            // All six seeded direct products, in the order the backend returns them.
            waitRows(list, R.id.tv_tab_product_direct_name, "稳盈宝-季度标", "月月盈-短期标", "新手专享标", "优选集合-半年", "安心盈-半年标", "稳健集合-季度");
            tap(direct.findViewById(R.id.v_direct_InvestmentStatus));
            // Status item 1 leaves only the product expected to be waiting for sale. Its row shows
            // a visible countdown in HH:MM:SS form, and the header label changes to that status.
            pick(1);
            waitRows(list, R.id.tv_tab_product_direct_name, "新手专享标");
            assertEquals("待招标", text(direct, R.id.tv_direct_state));
            TextView countdown = (TextView) row(list, 0).findViewById(R.id.tv_countdown_time);
            assertEquals(View.VISIBLE, countdown.getVisibility());
            assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
            tap(direct.findViewById(R.id.v_direct_Annualizedincome));
            pick(3);
            // Annualized-income item 3 matches no product, so the list is expected to be empty.
            waitRows(list, R.id.tv_tab_product_direct_name);
            tapRow((RecyclerView) direct.findViewById(R.id.rcl_product_direct_papidinvestment), 1);
            // Tapping quick filter 1 is expected to bring back two products and the default "产品状态"
            // label, so it replaces the status filter set above.
            waitRows(list, R.id.tv_tab_product_direct_name, "月月盈-短期标", "新手专享标");
            assertEquals("产品状态", text(direct, R.id.tv_direct_state));
            tapRow(list, 0);
            Act_DirectDetail_CG detail = started(main, Act_DirectDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("月月盈-短期标"));
        }
    }

    @Test
    public void directDetailShowsTheProductAndItsButtonByStatus() {
        for (boolean cg : EDITIONS) {
            // Position 0 is open for investment in both editions. Positions 2 and 4 are checked
            // only in CG, as a waiting product with a countdown button and as a product already
            // earning. In both of these the invest button and the calculator are disabled.
            Act_DirectDetail_CG open = detailFromList(cg, 0);
            waitUntil("detail", () -> text(open, R.id.tv_projectname).equals("稳盈宝-季度标"));
            assertEquals("90天", text(open, R.id.tv_investmentLifeTime));
            assertEquals("立即投资", text(open, R.id.btn_insvment));
            assertTrue(open.findViewById(R.id.btn_insvment).isEnabled());
        }
        Act_DirectDetail_CG waiting = detailFromList(true, 2);
        waitUntil("countdown", () -> text(waiting, R.id.btn_insvment).matches("剩余\\d\\d:\\d\\d:\\d\\d开抢"));
        assertFalse(waiting.findViewById(R.id.btn_insvment).isEnabled());
        assertFalse(waiting.findViewById(R.id.iv_direct_calculator).isEnabled());
        Act_DirectDetail_CG earning = detailFromList(true, 4);
        waitUntil("earning", () -> text(earning, R.id.tv_projectname).equals("安心盈-半年标"));
        // An earning product shows the separate btn_soldout with "收益中" and keeps btn_insvment
        // disabled.
        assertTrue(earning.findViewById(R.id.btn_soldout).isShown() && text(earning, R.id.btn_soldout).equals("收益中"));
        assertFalse(earning.findViewById(R.id.btn_insvment).isEnabled());
        assertFalse(earning.findViewById(R.id.iv_direct_calculator).isEnabled());
    }

    private static Act_DirectDetail_CG detailFromList(boolean cg, int position) {
        MainActivity_CG main = main(cg);
        RecyclerView list = (RecyclerView) productList(main, cg, 0).findViewById(R.id.rcl_product_direct);
        // Waits for all six rows before tapping, so the position picks the same seeded product in
        // both editions.
        waitUntil("direct list", () -> rows(list, R.id.tv_tab_product_direct_name).size() == 6);
        tapRow(list, position);
        return started(main, Act_DirectDetail_CG.class);
    }

    @Test
    public void calculatorComputesTheInterest() {
        Act_DirectDetail_CG detail = detailFromList(true, 0);
        waitUntil("detail", () -> detail.findViewById(R.id.iv_direct_calculator).isEnabled());
        tap(detail.findViewById(R.id.iv_direct_calculator));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View calculator = popup.getContentView();
        // The calculator is filled from the detail: a 7.2% rate and 90 days.
        assertEquals("7.2%", text(calculator, R.id.tv_pta));
        assertEquals("90", text(calculator, R.id.tv_investmentLifeTime));
        EditText amount = (EditText) calculator.findViewById(R.id.et_calculator_amout);
        amount.setText("50");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // After 500 ms the amount 50 is expected to show an interest of 0.00.
        assertEquals("0.00", text(calculator, R.id.tv_income));
        amount.setText("12345");
        // Matches 12345 × 0.072 × 90 / 360 = 222.21.
        waitUntil("interest", () -> text(calculator, R.id.tv_income).equals("222.21"));
    }

    @Test
    public void projectPicturesOpenTheGallery() {
        Act_DirectDetail_CG detail = detailFromList(false, 0);
        waitUntil("details", () -> text(detail, R.id.tv_projectname).equals("稳盈宝-季度标"));
        RecyclerView pictures = (RecyclerView) page(detail).findViewById(R.id.rlc_directdetail_introduction);
        waitUntil("pictures", () -> pictures.getAdapter().getItemCount() == 2);
        tapRow(pictures, 1);
        Act_LookPicture gallery = started(detail, Act_LookPicture.class);
        // Tapping picture 1 opens the gallery at that page, so the counter reads "2/2" and the
        // pager's current item is 1.
        assertEquals("2/2", text(gallery, R.id.tv_image_viewpager_text));
        ViewPager pages = (ViewPager) gallery.findViewById(R.id.very_image_viewpager);
        assertEquals(1, pages.getCurrentItem());
        // Both pages must finish before the test ends.
        waitUntil("both pictures loaded or failed", () -> pages.getChildAt(0).findViewById(R.id.loading).getVisibility() == View.GONE
                && pages.getChildAt(1).findViewById(R.id.loading).getVisibility() == View.GONE); // none ends in the next test
    }

    @Test
    public void collectionProductListsItsSubProjects() {
        for (boolean cg : EDITIONS) {
            // Position 3 is the seeded collection product, whose child-list link opens its two
            // sub-projects.
            Act_DirectDetail_CG detail = detailFromList(cg, 3);
            waitUntil("collection", () -> text(detail, R.id.tv_projectname).equals("优选集合-半年"));
            tap(detail.findViewById(R.id.tv_childlist));
            Act_DirectGatherList children = started(detail, Act_DirectGatherList.class);
            RecyclerView list = (RecyclerView) children.findViewById(R.id.rcv_gather);
            waitRows(list, R.id.tv_product_direct_time, "180天", "180天");
            tapRow(list, 1);
            Act_DirectDetail_Gather_Child child = started(children, Act_DirectDetail_Gather_Child.class);
            waitUntil("child", () -> text(child, R.id.tv_projectname).equals("优选集合-子项目二"));
            // Children have no invest button at all: findViewById returns null because the layout
            // lacks the view, not because it is hidden.
            assertEquals(null, child.findViewById(R.id.btn_insvment));
        }
    }

    @Test
    public void transferListFiltersNarrowTheList() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            View transfers = productList(main, cg, 1);
            RecyclerView list = (RecyclerView) transfers.findViewById(R.id.rcl_product_transfer);
            // At least two rows are expected; the listing "[转]安心盈-半年标" is expected first.
            waitUntil("transfers", () -> rows(list, R.id.tv_transfer_name).size() >= 2);
            assertEquals("[转]安心盈-半年标", rows(list, R.id.tv_transfer_name).get(0));
            tap(transfers.findViewById(R.id.v_transfer_Financialmaturity));
            // Maturity item 1 leaves only the quarterly collection listing and sets the header to
            // "90天以下".
            pick(1);
            waitRows(list, R.id.tv_transfer_name, "[转]稳健集合-季度");
            assertEquals("90天以下", text(transfers, R.id.tv_transfer_Financialmaturity));
            tap(transfers.findViewById(R.id.v_transfer_Annualizedincome));
            pick(3);
            // Income item 3 empties the list, and the quick filter tapped next brings back the one
            // listing.
            waitRows(list, R.id.tv_transfer_name);
            tapRow((RecyclerView) transfers.findViewById(R.id.rcl_product_transfer_papidinvestment), 1); // 3个月以内
            waitRows(list, R.id.tv_transfer_name, "[转]稳健集合-季度");
        }
    }

    @Test
    public void transferDetailShowsTheListing() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            RecyclerView list = (RecyclerView) productList(main, cg, 1).findViewById(R.id.rcl_product_transfer);
            waitUntil("transfers", () -> rows(list, R.id.tv_transfer_name).size() >= 2);
            tapRow(list, 0);
            Act_ThransferDetail_CG detail = started(main, Act_ThransferDetail_CG.class);
            waitUntil("detail", () -> text(detail, R.id.tv_projectname).equals("安心盈-半年标"));
            assertEquals("9.0", text(detail, R.id.tv_pta2));
            // The end date is expected 150 days after today, as ISO yyyy-MM-dd.
            assertEquals(java.time.LocalDate.now().plusDays(150).toString(), text(page(detail), R.id.tv_returnAllTime)); // 到期日期
            assertTrue(detail.findViewById(R.id.btn_insvment).isEnabled());
            // Either 5 or 6 days is accepted as the start of the remaining time.
            waitUntil("remaining time", () -> text(detail, R.id.tv_remainTime).startsWith("5天") || text(detail, R.id.tv_remainTime).startsWith("6天"));
        }
    }

    @Test
    public void collectionTransferListsItsSubItems() {
        for (boolean cg : EDITIONS) {
            MainActivity_CG main = main(cg);
            RecyclerView list = (RecyclerView) productList(main, cg, 1).findViewById(R.id.rcl_product_transfer);
            waitUntil("transfers", () -> rows(list, R.id.tv_transfer_name).contains("[转]稳健集合-季度"));
            // The collection listing is found by its name rather than by a fixed position, because
            // the order of the transfer rows is not asserted here.
            tapRow(list, rows(list, R.id.tv_transfer_name).indexOf("[转]稳健集合-季度"));
            Act_ThransferDetail_CG detail = started(main, Act_ThransferDetail_CG.class);
            waitUntil("collection", () -> text(detail, R.id.tv_projectname).equals("稳健集合-季度"));
            tap(page(detail).findViewById(R.id.tv_childlist));
            Act_ThransferGatherList children = started(detail, Act_ThransferGatherList.class);
            RecyclerView items = (RecyclerView) children.findViewById(R.id.rcv_gather);
            waitRows(items, R.id.tv_product_direct_time, "90天", "90天");
            tapRow(items, 0);
            Act_ThransferDetail_Gather_Child child = started(children, Act_ThransferDetail_Gather_Child.class);
            waitUntil("child", () -> text(child, R.id.tv_projectname).equals("稳健集合-子项目一"));
            // The sub-item's sell price is expected as 12060.00, with two decimals.
            assertEquals("12060.00", text(child, R.id.tv_sellprice));
            assertEquals(null, child.findViewById(R.id.btn_insvment));
        }
    }
}
