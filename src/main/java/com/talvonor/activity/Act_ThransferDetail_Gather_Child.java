/*
 * Shows the detail screen for one transfer item whose id arrives in the intent, and keeps its
 * remaining-time label counting. Loads go through TransferDetailPresenter on resume, on a
 * pull-to-refresh and on a ModelMu event, and the presenter answers through showData or
 * showNotice. showData fills the labels, hands the model to the single introduction fragment in
 * the pager and restarts a one-second TimerTask. That task runs on the Timer's own thread and only
 * posts message 100 to tickHandler, which advances the clock and redraws the label on the main
 * thread. onStop cancels the task, and onDestroy cancels the Timer and drops queued ticks.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.ModelMu;
import com.talvonor.fragment_cg.Fragment_TransferDetail_Introduction_CG;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.presenter.TransferDetailPresenter;
import com.talvonor.view.TransferDetailsView;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.DateUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.StickyNavLayout_CG;
import com.talvonor.views.StickyNavLayout_NoBottom;
import com.talvonor.views.WN_RefreshHeader_XMXQ;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class Act_ThransferDetail_Gather_Child extends BaseActivity_CG implements TransferDetailsView {


    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.tv_pta2)
    TextView tv_pta2;
    @BindView(R.id.tv_sellprice)
    TextView tv_sellprice;
    @BindView(R.id.tv_investmentLifeTime)
    TextView tv_investmentLifeTime;
    @BindView(R.id.tv_remainTime)
    TextView tv_remainTime;
    @BindView(R.id.id_stickynavlayout_indicator)
    LinearLayout tab_directdetail;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager vp_directdetail;
    @BindView(R.id.id_stick)
    StickyNavLayout_NoBottom stickyNavLayout;
    @BindView(R.id.progressbar_direct)
    ProgressBar progressbar_direct;
    @BindView(R.id.v_rootview_directdetail)
    RelativeLayout v_rootview_directdetail;
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    private TransferDetailPresenter presenter;
    private String productId;
    private boolean isStickyTop;
    private List<LazyBaseFragment> fragments;
    private DetailPagerAdapter pagerAdapter;
    private List<String> pageTitles = new ArrayList<>();
    /**
     * The task currently posting ticks; showData cancels the previous one before scheduling a new
     * one, so at most one task is live at a time.
     */
    private RefreshTimerTask refreshTask;
    /**
     * Single Timer thread shared by every RefreshTimerTask of this activity; cancelling a task
     * leaves the thread running, and only onDestroy cancels it.
     */
    private Timer timer = new Timer();
    /**
     * Seeded in showData from the model's system time, then raised by one on each tick and passed
     * to DateUtils.formatRemainTime together with the sell end time.
     */
    private long elapsedTicks = 0;//运行的tick
    /**
     * Ticks since the last label redraw; the handler redraws and resets it to 0 when it equals 60.
     */
    private int tickCounter = 0;
    private Subscription timerSubscription;
    /**
     * Last model from showData; null until the first load, and while it is null a tick only
     * advances elapsedTicks.
     */
    private MDL_TransferDatails_CG transferDetail;
    private String defaultProductFlag = "-1";
    private String productType = "2";//固定
    private int versionFlag = 0;


    /**
     * Returns the last loaded detail, or null before the first showData.
     */
    public MDL_TransferDatails_CG getTransferDetail() {
        return transferDetail;
    }

    /**
     * Runs on the main thread for each ModelMu event and reloads with the last flag false; it does
     * nothing until initData has built the presenter and read the product id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelMu event) {
        if (event != null) {
            if (presenter != null) {
                if (productId != null) {
                    presenter.loadTransfer(productType, productId, false);
                }
            }
        }
    }


    /**
     * initData reads both extras back by the same keys, falling back to 0 for a missing version
     * flag.
     */
    public static Intent createIntent(Context context, String productId, int versionFlag) {

        return BaseActivity_CG.createIntent(context, Act_ThransferDetail_Gather_Child.class).putExtra("KEY_PRODUCTID", productId).putExtra("KEY_VERSION_FLAG", versionFlag);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transferdetail_gather_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        fragments = new ArrayList<>();
        // The introduction fragment gets the same version flag through its arguments bundle; it is
        // the only page, at index 0.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VERSION_FLAG", versionFlag);
        fragments.add(Fragment_TransferDetail_Introduction_CG.createFragment(Fragment_TransferDetail_Introduction_CG.class, bundle));
        pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager(), fragments);
        vp_directdetail.setAdapter(pagerAdapter);
        vp_directdetail.setCurrentItem(0);

        //初始化数据
        presenter = new TransferDetailPresenter(this, this, versionFlag);
        // Read after the presenter is built; onResume and the pull handler pass it to
        // loadTransfer.
        productId = getIntent().getStringExtra("KEY_PRODUCTID");

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull reloads only when an id is present, and passes true as the last flag, as
                // onResume does.
                if (StringUtils.isNotEmpty(productId)) {
                    presenter.loadTransfer(productType, productId, true);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull counts only when the sticky layout is scrolled to its top, so dragging
                // down inside scrolled content scrolls it back instead of opening the header.
                return (stickyNavLayout.getScrollY() == 0);
            }
        });

// header
        final WN_RefreshHeader_XMXQ header = new WN_RefreshHeader_XMXQ(this);
        // Resistance 3.5 makes the header move less than the finger, and the refresh threshold
        // below is 1.2 header heights.
        mPtrFrame.setResistance(3.5f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(1400);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setDurationToCloseHeader(400);
        // With pull-to-refresh off, the refresh starts when the finger is released past the
        // threshold, not while still pulling.
        mPtrFrame.setPullToRefresh(false);
        // The header stays open during the request until showData or showNotice calls
        // refreshComplete.
        mPtrFrame.setKeepHeaderWhenRefresh(true);


    }


    private StickyNavLayout_CG.ScrollListener stickyListener = new StickyNavLayout_CG.ScrollListener() {
        @Override
        public void onStickChanged(boolean isSticky) {
            if (isStickyTop != isSticky) {
                isStickyTop = isSticky;

            }
        }

        @Override
        public void onScrolled(float translationY) {

        }

    };

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including the first, so showData restarts the ticks that onStop
        // cancelled.
        if (presenter != null) {
            presenter.loadTransfer(productType, productId, true);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticks while the screen is hidden; the Timer thread itself stays alive for the
        // next showData.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (refreshTask != null) refreshTask.cancel();
    }

    @OnClick({R.id.iv_break_transferdetail})
    public void OnClickBuy(View view) {
        // Drops clicks that come too soon after the previous one; the back icon is the only bound
        // view and closes the screen.
        if (ClickUtils.isNotFastClick()) {
            switch (view.getId()) {
                case R.id.iv_break_transferdetail:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private long unusedTicks = 0;
    /**
     * Built on the main thread with the no-argument constructor, so it handles messages on the
     * main looper and Timer ticks reach the views on the UI thread.
     */
    Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // The clock advances on every tick, even before a model is loaded.
                    elapsedTicks++;
                    if (transferDetail != null) {
                        // showData sets the counter to 60, so the label refreshes on the first tick
                        // after a load and then on every 61st after that.
                        if (tickCounter == 60) {
                            tickCounter = 0;
                            // Only status "1" gets a countdown from the running clock to the sell
                            // end time, which must parse as a long; any other status shows a zero
                            // remaining time.
                            if (transferDetail.getAssignmentStatus().equals("1")) {
                                tv_remainTime.setText(DateUtils.formatRemainTime(elapsedTicks, Long.parseLong(transferDetail.getSellEndTime())));
                            } else {
                                tv_remainTime.setText("0天00时00分");
                            }
                        } else {
                            tickCounter++;
                        }


                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void showData(MDL_TransferDatails_CG transferDetail) {
        // tv_projectname is null when the views are not bound, and then the answer is ignored.
        if (tv_projectname != null) {
            // Closes the pull header whether or not the load came from a pull.
            mPtrFrame.refreshComplete();
            // Each load resets the clock to the model's system time instead of keeping the old
            // count.
            elapsedTicks = NumberUtils.toLong(transferDetail.getSysTime());

            this.transferDetail = transferDetail;
            tv_projectname.setText(transferDetail.getInvestmentName());
            tv_pta2.setText(transferDetail.getPTA2());
            tv_investmentLifeTime.setText(transferDetail.getInvestmentRemainReturnTime() + "天");
            tv_sellprice.setText(PhoneUtils.formatMoney(NumberUtils.toDouble(transferDetail.getSellPrice()), 1F));
            // The first tick after a load draws the remaining time at once.
            tickCounter = 60;
            // Cancelling first keeps a single ticking task; two live tasks would advance the clock
            // by two per second.
            if (refreshTask != null) refreshTask.cancel();
            // Period 1000 ms, so the 61-tick redraw cycle gives one redraw about every 61 seconds.
            timer.schedule(refreshTask = new RefreshTimerTask(), 0, 1000);

            ((Fragment_TransferDetail_Introduction_CG) pagerAdapter.instantiateItem(vp_directdetail, 0)).showDetails(transferDetail);

        }
    }

    @Override
    public void showNotice(String data) {
        // On failure the header is closed and a fixed network-failure message is logged; the data
        // string is not shown.
        if (tv_projectname != null) {
            mPtrFrame.refreshComplete();
            logMessageResource(R.string.network_failure);
        }

    }


    @Override
    public void showToast(String data) {
        logMessage(data);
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
    protected void onDestroy() {
        // Cancelling the Timer ends its thread, and removing message 100 drops ticks already
        // queued so none reaches the views after destroy.
        timer.cancel();
        tickHandler.removeMessages(100);
        super.onDestroy();
    }


    /**
     * Runs on the Timer thread, so it only posts message 100 and leaves all view work to
     * tickHandler.
     */
    class RefreshTimerTask extends TimerTask {

        @Override
        public void run() {
            tickHandler.sendEmptyMessage(100);

        }

    }


    /**
     * Serves the fragments list built in initData; FragmentPagerAdapter keeps created fragments in
     * the FragmentManager, so instantiateItem in showData returns the page already attached when
     * there is one.
     */
    class DetailPagerAdapter extends FragmentPagerAdapter {
        List<LazyBaseFragment> pages;

        @Override
        public Fragment getItem(int position) {
            return getPage(position);
        }

        public DetailPagerAdapter(FragmentManager fm, List<LazyBaseFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        public LazyBaseFragment getPage(int index) {
            return pages.get(index);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

}
