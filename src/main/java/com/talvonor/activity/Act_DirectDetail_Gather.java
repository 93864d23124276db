/*
 * Shows one product's detail screen and keeps it in step with the server. DirectDetailsPresenter
 * loads the details on resume, on pull-to-refresh and on a ModelMu event, and delivers them to
 * showData. showData stores the details, fills the header and both tab fragments through
 * updateViews, starts the sold-percentage animation and sets the invest button for the investment
 * status; while the status is "4" it also runs a one-second countdown. Clicks on the invest button
 * go to login, account or bank prompts, SMS verification or the pay screen, depending on the
 * session and versionFlag. When versionFlag is 1, the auto-invest flag is loaded at start and
 * later switched to "1" by onVerified.
 */
package com.talvonor.activity;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.view.AutoInvestmentFlagView;
import com.talvonor.view.DirectDetailsView;
import com.talvonor.adapter.pager.SafeTitledFragmentPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.CloseDetailEvent;
import com.talvonor.event.ModelMu;
import com.talvonor.event.CountBean;
import com.talvonor.event.IndexBean;
import com.talvonor.dialog.CalculatorPopup;
import com.talvonor.dialog.SmsCodeDialog;
import com.talvonor.dialog.BindBankPromptDialog;
import com.talvonor.dialog.OpenDepositoryAccountDialog;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Introduction_Gather;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Record_Gather;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.MoneyUtils;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.views.StickyNavLayout_CG;
import com.talvonor.views.WN_RefreshHeader_XMXQ;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.AutoInvestFlagPresenter;
import com.talvonor.presenter.DirectDetailsPresenter;
import com.talvonor.session.UserSession;
import com.talvonor.util.StatusBarUtils;

/**
 * 直投集合计划详情
 */

public class Act_DirectDetail_Gather extends BaseActivity_CG implements AutoInvestmentFlagView, DirectDetailsView, SmsCodeDialog.OnSmsVerifiedListener {

    @OnClick({R.id.iv_break_directdetail, R.id.btn_insvment, R.id.btn_looktransfer, R.id.iv_direct_calculator})
    public void onClick(View view) {
        // A click runs no case unless ClickUtils.canClick returns true.
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                case R.id.iv_break_directdetail:
                    finish();
                    break;
                case R.id.iv_direct_calculator:
                    // The calculator takes the rate, the term in days and the minimum purchase
                    // from the last loaded details; nothing opens before the details have
                    // loaded.
                    if (details == null) {
                        break;
                    }
                    double series = Double.valueOf(NumberUtils.toDouble(details.getPTA()));
                    int days = NumberUtils.toInt(details.getInvestmentLifeTime());
                    Double minLimit = NumberUtils.toDouble(details.getBuyMinLimit());
                    // The popup is anchored to the window's content root, so it does not depend on
                    // which view was clicked.
                    CalculatorPopup calculatorPopup = new CalculatorPopup(this);
                    calculatorPopup.showCalculator(findViewById(android.R.id.content), series, days, minLimit);
                    break;
                case R.id.btn_insvment:
                    // When nobody is logged in, the message shows first and the login screen
                    // starts 800 ms later, posted on a Handler bound to this thread's looper.
                    if (!UserSession.isLoggedIn) {
                        logMessage("您还未登录，将为您跳转到登录页面");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityLauncher.startRegisterLogin(Act_DirectDetail_Gather.this);
                            }
                        }, 800);
                    } else {
                        // Version 1 checks the bank account of UserSession.getUser, and version 0
                        // checks the one of getCommonUser. For any other versionFlag the button
                        // does nothing.
                        if (versionFlag == 1) {
                            if (StringUtils.isEmpty(UserSession.getUser().getBankAccount())) {
                                //未开户，没有银行卡信息
                                OpenDepositoryAccountDialog openDepositoryAccountDialog = new OpenDepositoryAccountDialog(this);
                                openDepositoryAccountDialog.show();
                            } else {
                                // When the product type ends with "1" and the auto-invest flag is
                                // still "0", SMS verification comes first. onVerified then sets
                                // the flag to "1" and clicks this button again, so the second pass
                                // takes the pay branch below.
                                if (details != null && details.getProductType().endsWith("1") && autoInvestFlag.equals("0")) {
                                    //0-未设置自动投标，1-已设置自动投标
                                    investDialog = new SmsCodeDialog(this, UserSession.getUser().getBankMobile(), "1");
                                    investDialog.setVerifiedListener(this);
                                    investDialog.show();
                                } else if (details != null) {
                                    ActivityLauncher.startPayDirect(this, details, versionFlag);
                                }
                            }
                        } else if (versionFlag == 0) {
                            if (StringUtils.isEmpty(UserSession.getCommonUser().getBankAccount())) {
                                new BindBankPromptDialog(Act_DirectDetail_Gather.this).show();
                            } else {
                                if (details != null) {
                                    ActivityLauncher.startPayDirect(this, details, versionFlag);
                                }
                            }
                        }
                    }
                    break;
                case R.id.btn_looktransfer:
                    // Both events are posted before the main activity starts, each carrying 1, and
                    // the launch passes 1 as well.
                    EventBus.getDefault().post(new CountBean(1));
                    EventBus.getDefault().post(new IndexBean(1));
                    ActivityLauncher.startMainActivity(this, 1);
                    break;
            }
        }
    }

    @Override
    public void showData(MDL_DirectDetails_CG details) {
        if (progressbar_direct != null && details != null) {
            mPtrFrame.refreshComplete();
            // The details are kept in a field of this screen so the countdown, the calculator and
            // getDetails all read its latest response.
            Act_DirectDetail_Gather.this.details = details;//保存到临时变量里面，后续刷新使用
            updateViews(details);
            /**根据status的判断，设置对应的btn_investment状态*/
            //当字段InvestmentStatus等于4时，btn_investment否为可用；当btn_investment可用时，设置立即投资可用
            if (Act_DirectDetail_Gather.this.details.getInvestmentStatus().equals("4")) {
                // A reload can arrive while an earlier countdown is still running. That timer is
                // cancelled first so that two timers never count down the shared remainingTime
                // together.
                if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                    countdownSubscription.unsubscribe();
                }
                // The buy start time is taken as seconds and scaled to milliseconds, while the
                // system time is used as milliseconds. For example, a start of 1000 and a system
                // time of 940000 leave 60000 ms.
                Long end = NumberUtils.toLong(Act_DirectDetail_Gather.this.details.getBuyStartTime()) * 1000L;
                Long cuntTime = NumberUtils.toLong(details.getSysTime());//当前时间
                remainingTime = end - cuntTime;
                // The interval emits at once and then every second. The map step runs on an io
                // thread, writes remainingTime and the details, and the subscriber applies the
                // result on the main thread.
                countdownSubscription = Observable.interval(0L, 1, TimeUnit.SECONDS).
                        subscribeOn(Schedulers.io()).
                        map(new Func1<Long, Long>() {
                            @Override
                            public Long call(Long aLong) {
                                Act_DirectDetail_Gather.this.details.setCuntTime(remainingTime);
                                // Each tick takes 1000 ms off and stores the whole seconds left,
                                // formatted, in the details. For example, 2500 becomes 1500, then
                                // the next tick sees 1500 and makes it 500. Once 1000 or less is
                                // left, only the countdown field is set to 0 and the value is
                                // returned unchanged.
                                if (remainingTime > 1000) {
                                    remainingTime -= 1000;
                                    Act_DirectDetail_Gather.this.details.setTime(DateUtils.formatDuration("%02d:%02d:%02d", remainingTime / 1000));//转成时分秒
                                    Act_DirectDetail_Gather.this.details.setCuntTime(remainingTime);//毫秒
                                } else {
                                    Act_DirectDetail_Gather.this.details.setCuntTime(0l);
                                }
                                return remainingTime;
                            }
                        }).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // A value above 1000 shows the formatted countdown. Anything else
                                // switches the button to the same enabled look as status "5" and
                                // cancels the timer; with 2500 ms at the start, this happens on
                                // the second tick, when 500 is returned.
                                if (aLong > 1000) {
                                    btn_insvment.setText("剩余" + Act_DirectDetail_Gather.this.details.getTime() + "开抢");
                                } else {
                                    btn_insvment.setEnabled(true);
                                    btn_insvment.setText("立即投资");
                                    btn_insvment.setTextColor(getResources().getColor(R.color.colorPrudctDetail_btn_investment_storoke));
                                    btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_cg));
                                    iv_direct_calculator.setEnabled(true);
                                    btn_insvment.setVisibility(View.VISIBLE);
                                    btn_soldout.setVisibility(View.GONE);
                                    btn_looktransfer.setVisibility(View.GONE);
                                    iv_direct_calculator.setImageResource(R.drawable.calculator);
                                    if (countdownSubscription != null) {
                                        countdownSubscription.unsubscribe();
                                    }
                                }

                            }
                        });
            }

            // This block runs synchronously after the timer is set up, while the first timer
            // emission has to reach the main thread through a post. So status "4" first shows the
            // disabled waiting state, and the countdown text then replaces it.
            if (details.getInvestmentStatus().equals("4")) {//投标-待招标
                btn_insvment.setEnabled(false);
                btn_insvment.setText("待招标");
                btn_insvment.setTextColor(getResources().getColor(R.color.white));
                btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg));
                btn_insvment.setVisibility(View.VISIBLE);
                btn_soldout.setVisibility(View.GONE);
                btn_looktransfer.setVisibility(View.GONE);
                iv_direct_calculator.setEnabled(false);
                iv_direct_calculator.setImageResource(R.drawable.calculator_gray);
            } else if (details.getInvestmentStatus().equals("5")) {//投标-招标中
                btn_insvment.setEnabled(true);
                btn_insvment.setText("立即投资");
                btn_insvment.setTextColor(getResources().getColor(R.color.colorPrudctDetail_btn_investment_storoke));
                btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_cg));
                iv_direct_calculator.setEnabled(true);
                btn_insvment.setVisibility(View.VISIBLE);
                btn_soldout.setVisibility(View.GONE);
                btn_looktransfer.setVisibility(View.GONE);
                iv_direct_calculator.setImageResource(R.drawable.calculator);
            } else {
                if (details.getInvestmentStatus().equals("6")) {//投标-已售罄
                    btn_insvment.setText("已售完");
                    btn_insvment.setEnabled(false);
                    btn_insvment.setTextColor(getResources().getColor(R.color.white));
                    btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg));
                    btn_insvment.setVisibility(View.GONE);
                    btn_soldout.setVisibility(View.VISIBLE);
                    btn_looktransfer.setVisibility(View.VISIBLE);
                    iv_direct_calculator.setEnabled(false);
                    iv_direct_calculator.setImageResource(R.drawable.calculator_gray);
                } else {
                    btn_insvment.setEnabled(false);
                    btn_insvment.setText("立即投资");
                    btn_insvment.setTextColor(getResources().getColor(R.color.white));
                    btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg));
                    btn_insvment.setVisibility(View.VISIBLE);
                    btn_soldout.setVisibility(View.GONE);
                    btn_looktransfer.setVisibility(View.GONE);
                    iv_direct_calculator.setEnabled(false);
                    iv_direct_calculator.setImageResource(R.drawable.calculator_gray);
                }
                // The sold-out button's label is picked for statuses 7 to 14; any other status
                // leaves its previous text.
                if (details.getInvestmentStatus().equals("7")) {
                    btn_soldout.setText("已流标");
                } else if (details.getInvestmentStatus().equals("8")) {
                    btn_soldout.setText("收益中");
                } else if (details.getInvestmentStatus().equals("9") || details.getInvestmentStatus().equals("10") || details.getInvestmentStatus().equals("11")) {
                    btn_soldout.setText("还款中");
                } else if (details.getInvestmentStatus().equals("12") || details.getInvestmentStatus().equals("13") || details.getInvestmentStatus().equals("14")) {
                    btn_soldout.setText("已结束");
                }
            }
        }
    }

    @Override
    public void showNotice(String message) {
        if (progressbar_direct != null) {
            mPtrFrame.refreshComplete();
            logMessageResource(R.string.network_failure);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CloseDetailEvent userChangedEvent) {
        if (userChangedEvent != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelMu bean) {
        if (bean != null && presenter != null && this.productId != null) {
            presenter.loadDetails(productId, pageNo, false);
        }
    }

    @Override
    public void showData(MDL_AutoInvestment_Flag flag) {
        if (!isFinishing()) {
            autoInvestFlag = flag.getAbsFlag();
            if (StringUtils.isEmpty(autoInvestFlag)) {
                autoInvestFlag = "0";
            }
        }
    }

    @Override
    public void showError(String message) {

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

    /**
     * Returns the last details stored by showData, or null before the first load.
     */
    public MDL_DirectDetails_CG getDetails() {
        return details;
    }

    @Override
    public void onVerified() {
        // Besides setting the flag and closing the dialog, this repeats the invest click, so
        // verification continues straight into the pay flow.
        if (!isFinishing()) {
            autoInvestFlag = "1";
            if (investDialog != null) {
                investDialog.dismiss();
            }
            if (btn_insvment != null) {
                btn_insvment.performClick();
            }
        }
    }

    /**
     * These keys are used by newIntent and initData, and KEY_VERSION_FLAG also goes into the
     * introduction fragment's bundle.
     */
    private static class IntentHelper {
        static final String KEY_PRODUCTID = "KEY_PRODUCTID";
        static final String KEY_VERSION_FLAG = "KEY_VERSION_FLAG";
    }

    /**
     * initData reads these extras; a missing version flag is read as 0, and a missing product id
     * leaves productId null.
     */
    public static Intent newIntent(Context context, String productId, int versionFlag) {
        return createIntent(context, Act_DirectDetail_Gather.class)
                .putExtra(IntentHelper.KEY_PRODUCTID, productId)
                .putExtra(IntentHelper.KEY_VERSION_FLAG, versionFlag);
    }

    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.tv_pta)
    TextView tv_pta;
    @BindView(R.id.tv_hdjx)
    TextView tv_hdjx;
    @BindView(R.id.tv_investmentLifeTime)
    TextView tv_investmentLifeTime;
    @BindView(R.id.tv_votemoney)
    TextView tv_votemoney;
    @BindView(R.id.tv_min_investmentmoney)
    TextView tv_min_investmentmoney;
    @BindView(R.id.btn_insvment)
    Button btn_insvment;
    @BindView(R.id.btn_soldout)
    Button btn_soldout;
    @BindView(R.id.btn_looktransfer)
    Button btn_looktransfer;
    @BindView(R.id.progressbar_direct)
    ProgressBar progressbar_direct;
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.id_stick)
    StickyNavLayout_CG stickyNavLayout;
    @BindView(R.id.tv_Precent)
    TextView tv_Precent;
    /**
     * Null until the first showData; the calculator and invest clicks check it before use.
     */
    private MDL_DirectDetails_CG details;
    private List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.id_stickynavlayout_indicator)
    TabLayout tab_directdetail;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager vp_directdetail;
    private List<LazyBaseFragment> fragments;
    @BindView(R.id.iv_direct_calculator)
    ImageView iv_direct_calculator;
    @BindView(R.id.v_rootview_directdetail)
    RelativeLayout v_rootview_directdetail;
    private String productId = null;
    private Subscription countdownSubscription;
    /**
     * percentTextCenterX and progressBarWidth are measured after the first layout, and
     * progressEndX and soldPercent are set in updateViews; all of them are read by
     * progressUpdateListener.
     */
    private int percentTextCenterX = 0, versionFlag = 0, soldPercent = 0, progressEndX = 0;
    private SafeTitledFragmentPagerAdapter pagerAdapter;
    private DirectDetailsPresenter presenter;
    /**
     * The countdown's remaining milliseconds, written on the io thread by the timer's map step.
     */
    private Long remainingTime;
    private SmsCodeDialog investDialog;
    /**
     * The page stays "1" for every load here. The auto-invest flag holds "0" or "1" as strings.
     */
    private String pageNo = "1", autoInvestFlag = "0";
    private AutoInvestFlagPresenter flagPresenter;
    private ValueAnimator progressAnimator;
    private int progressBarWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_directdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        versionFlag = getIntent().getIntExtra(IntentHelper.KEY_VERSION_FLAG, 0);
        productId = getIntent().getStringExtra(IntentHelper.KEY_PRODUCTID);
        presenter = new DirectDetailsPresenter(this, this, versionFlag);
        flagPresenter = new AutoInvestFlagPresenter(Act_DirectDetail_Gather.this, this);
        initViews();
        if (versionFlag == 1) {
            flagPresenter.loadFlag(true);
        }
    }

    /**
     * Progress and label grow as soldPercent × animated fraction; for 60% at fraction 0.5, both
     * show 30. The label's center follows the progress end once that end passes the label's first
     * center and while the label still fits inside the bar. For example, with a 600 px bar and 50%
     * sold, progressEndX is 300; at fraction 0.5 the end is at 150, so a 100 px label moves to x
     * 100.
     */
    ValueAnimator.AnimatorUpdateListener progressUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float currentFraction = animation.getAnimatedFraction();
            progressbar_direct.setProgress((int) (soldPercent * currentFraction));
            tv_Precent.setText("已售 " + (int) (soldPercent * currentFraction) + "%");
            if (progressBarWidth > 0) {
                int textpercent_w = tv_Precent.getWidth();
                if ((tv_Precent.getX() < (progressBarWidth - tv_Precent.getPaddingRight() - textpercent_w))) {
                    if ((progressEndX - percentTextCenterX) > 0 && currentFraction > 0) {
                        if ((progressEndX * currentFraction) > percentTextCenterX) {
                            if (tv_Precent.getX() < (progressBarWidth - textpercent_w - tv_Precent.getPaddingRight())) {
                                if ((soldPercent * currentFraction) != 100) {
                                    tv_Precent.setX((progressEndX * currentFraction) - textpercent_w / 2);
                                }
                            }
                        }
                    }
                } else if ((currentFraction == 1.0f) && (soldPercent == 100)) {
                    tv_Precent.setX(progressBarWidth - textpercent_w - tv_Precent.getPaddingRight());
                }
            }
        }
    };

    private void initViews() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // Only the introduction fragment receives the version flag; the record fragment gets no
        // arguments.
        bundle.putInt(IntentHelper.KEY_VERSION_FLAG, versionFlag);
        fragments.add(Fragment_DirectDetail_Introduction_Gather.createFragment(Fragment_DirectDetail_Introduction_Gather.class, bundle));
        fragments.add(Fragment_DirectDetail_Record_Gather.createFragment(Fragment_DirectDetail_Record_Gather.class, null));
        tabTitles.add(getResources().getString(R.string.txt_productdetail));
        tabTitles.add(getResources().getString(R.string.txt_productdetail_InvestingRecord));
        tab_directdetail.addTab(tab_directdetail.newTab().setText(getResources().getString(R.string.txt_productdetail)));
        tab_directdetail.addTab(tab_directdetail.newTab().setText(getResources().getString(R.string.txt_productdetail_InvestingRecord)));
        pagerAdapter = new SafeTitledFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                tabTitles);
        vp_directdetail.setAdapter(pagerAdapter);
        tab_directdetail.setupWithViewPager(vp_directdetail);
        vp_directdetail.setCurrentItem(0);
        // Each width is measured once, after the first layout, and the listener then removes
        // itself so later layouts do not overwrite it.
        progressbar_direct.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                progressbar_direct.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                progressBarWidth = progressbar_direct.getWidth();
            }
        });

        tv_Precent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_Precent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The label's first center, in parent coordinates. The animation compares
                // progressEndX against it before moving the label.
                percentTextCenterX = (tv_Precent.getWidth() / 2) + tv_Precent.getLeft();
            }
        });

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pull-to-refresh starts only while the sticky layout is scrolled to the top, and it
        // reloads only when a product id is present.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (StringUtils.isNotEmpty(productId)) {
                    presenter.loadDetails(productId, pageNo, false);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return stickyNavLayout.getScrollY() == 0;
            }
        });

        final WN_RefreshHeader_XMXQ header = new WN_RefreshHeader_XMXQ(this);
        mPtrFrame.setResistance(2);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(1400);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setDurationToCloseHeader(400);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // the animator only drives progressUpdateListener; its value is not read
        progressAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                PointF result = new PointF();
                result.x = 1.0f * fraction * 120.0f;
                return result;
            }
        }, new PointF(0, 0));
        // Each run lasts 1000 ms with ease-in-out; updateViews adds a 200 ms start delay before
        // each start.
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            progressAnimator.addUpdateListener(progressUpdateListener);
            presenter.loadDetails(productId, pageNo, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressAnimator != null) {
            if (progressUpdateListener != null) {
                progressAnimator.removeUpdateListener(progressUpdateListener);
                progressAnimator.removeAllUpdateListeners();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Progress, label and label position are reset to zero and to the layout position before the
     * new values arrive, so each load animates from empty.
     */
    private void updateViews(MDL_DirectDetails_CG details) {
        soldPercent = 0;
        progressbar_direct.setProgress(soldPercent);
        tv_Precent.setText("已售 " + soldPercent + "%");
        tv_Precent.setX(tv_Precent.getLeft());
        tv_projectname.setText(details.getInvestmentName());//投资名称
        tv_pta.setText(details.getPTA());
        double hdjx = NumberUtils.toDouble(details.getHdjx());//活动加息
        if (hdjx > 0) {
            tv_hdjx.setVisibility(View.VISIBLE);
            tv_hdjx.setText("+" + String.format("%.2f", hdjx) + "%");
        } else {
            tv_hdjx.setVisibility(View.INVISIBLE);
        }
        tv_investmentLifeTime.setText(details.getInvestmentLifeTime() + "天");//投资期限
        // The investable amount is the total minus what has been bought; for example, 100000 −
        // 25000 gives 75000.
        Double ketou = NumberUtils.toDouble(details.getTotalAmonut()) - NumberUtils.toDouble(details.getTotalBuyAmount());
        tv_votemoney.setText(MoneyUtils.format(ketou, 1f));//可投金额
        tv_min_investmentmoney.setText(MoneyUtils.format(NumberUtils.toInt(details.getBuyMinLimit()), 1f));//起投金额

        /**已售百分比 1%<已售<100%*/
        double yishou = NumberUtils.toDouble(details.getTotalBuyAmount());
        double zongjin = NumberUtils.toDouble(details.getTotalAmonut());
        if (yishou > 0) {
            if (yishou > (zongjin / 100)) {
                soldPercent = (int) ((yishou / zongjin) * 100);
            } else {
                soldPercent = 1;
            }
        } else {
            soldPercent = 0;
        }
        if (soldPercent > 0) {
            try {
                // Before the bar's width is measured, progressBarWidth is 0, so progressEndX is 0
                // and the label stays in place while the bar still fills.
                progressEndX = (int) (progressBarWidth * ((float) soldPercent / (float) 100));
                if (progressAnimator != null) {
                    progressAnimator.setStartDelay(200);
                    progressAnimator.start();
                }
            } catch (Exception e) {
            }
        }
        //刷新介绍
        ((Fragment_DirectDetail_Introduction_Gather) pagerAdapter.instantiateItem(vp_directdetail,
                0)).bindDetail(details);
        //刷新记录
        ((Fragment_DirectDetail_Record_Gather)pagerAdapter.instantiateItem(vp_directdetail, 1)).loadRecords();
    }
}
