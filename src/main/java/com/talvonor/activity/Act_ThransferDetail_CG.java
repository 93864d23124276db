/*
 * Shows one transfer listing. The listing is loaded through TransferDetailPresenter and arrives in
 * showData, which fills the header views, enables or disables the purchase button, starts a
 * one-second Rx countdown to the sale end and passes the model to the single introduction fragment
 * in the ViewPager. Reloads happen on resume, on pull-to-refresh when the sticky layout is at the
 * top, and on each ModelMu event. When versionFlag is 1, a zrFlag is also fetched through
 * AutoInvestFlagPresenter, and the purchase click checks for a depository account and, for product
 * type 1, an SMS-verified agreement before opening payment. The presenters and pager are built in
 * initData, and onResume skips loading while the presenter is still null.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.dialog.OpenDepositoryAccountDialog;
import com.talvonor.dialog.SmsCodeDialog2;
import com.talvonor.event.ModelMu;
import com.talvonor.fragment_cg.Fragment_TransferDetail_Introduction_CG;
import com.talvonor.fragment_cg.Fragment_TransferDetail_Introduction_Gather;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.presenter.AutoInvestFlagPresenter;
import com.talvonor.presenter.TransferDetailPresenter;
import com.talvonor.view.AutoInvestmentFlagView;
import com.talvonor.view.TransferDetailsView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.UserSession;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.DateUtils;
import com.talvonor.util.MoneyUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.StickyNavLayout_CG;
import com.talvonor.views.WN_RefreshHeader_XMXQ;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Act_ThransferDetail_CG extends BaseActivity_CG implements AutoInvestmentFlagView, TransferDetailsView, SmsCodeDialog2.OnVerifiedListener {
    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.tv_pta2)
    TextView tv_pta2;
    @BindView(R.id.tv_sellprice)
    TextView tv_sellprice;              //标的价格
    @BindView(R.id.tv_investmentLifeTime)
    TextView tv_investmentLifeTime;     //剩余回款期限
    @BindView(R.id.tv_remainTime)
    TextView tv_remainTime;             //剩余购买时间
    @BindView(R.id.id_stickynavlayout_indicator)
    LinearLayout tab_directdetail;      //直投标详情Tab
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager vp_directdetail;           //直投标详情viewpager
    @BindView(R.id.id_stick)
    StickyNavLayout_CG stickyNavLayout;
    @BindView(R.id.progressbar_direct)
    ProgressBar progressbar_direct;
    @BindView(R.id.v_rootview_directdetail)
    RelativeLayout v_rootview_directdetail;
    @BindView(R.id.btn_insvment)
    Button btn_insvment;     //购买
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout mPtrFrame;


    private AutoInvestFlagPresenter autoInvestFlagPresenter;
    private TransferDetailPagerAdapter pagerAdapter;
    private List<LazyBaseFragment> fragments;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Last stick state reported by the sticky layout; the listener writes it only when the
     * reported state differs.
     */
    private boolean isStuck;
    private MDL_TransferDatails_CG transferDetails;             //标的详情
    private TransferDetailPresenter transferPresenter;
    private String productId;
    /**
     * Kept so that showData can cancel the previous countdown before starting a new one, and so
     * that onStop can cancel it.
     */
    private Subscription timerSubscription;
    /**
     * Server clock in seconds. It is seeded from getSysTime in showData and advanced by one on
     * each Rx timer tick and on each message 100 handled by refreshHandler.
     */
    private long elapsedSeconds = 0;
    /**
     * Counts messages 100 so that refreshHandler redraws the remaining time only after the counter
     * has reached 60.
     */
    private int tickCounter = 0;
    /**
     * Passed unchanged as the first argument of every loadTransfer call; nothing in this class
     * reassigns it.
     */
    private String mode = "-1";
    /**
     * Product type from the launching intent. Only "1" selects the aggregated introduction
     * fragment; any other value, including the "-1" default, selects the other fragment.
     */
    private String productType = "-1";
    private SmsCodeDialog2 smsCodeDialog;

    /**
     * Sale end in seconds. It is compared directly with elapsedSeconds on each tick, so both must
     * use the same clock.
     */
    private long sellEndTime = 0;                               // 销售结束时间
    private int versionFlag = 0; // 0：正常版，1:开关版 开关版是开启了以后有协议跳转和自动投资等等

    private StickyNavLayout_CG.ScrollListener scrollListener = new StickyNavLayout_CG.ScrollListener() {
        @Override
        public void onScrollChanged(float scrollY) {

        }

        @Override
        public void onStickStateChanged(boolean stuck) {
            if (isStuck != stuck) {
                isStuck = stuck;

            }
        }
    };
    /**
     * Agreement flag from AutoInvestFlagPresenter, set to "1" by onVerified. While it is "0", a
     * purchase of product type 1 asks for SMS verification first.
     */
    private String zrFlag = "0";


    @Override
    public int getLayoutId() {
        return R.layout.activity_transferdetail;
    }

    @Override
    public void showData(MDL_TransferDatails_CG transferDetails) {
        // Bound views are nulled when the bindings are cleared, so a result that arrives after
        // that returns without touching them.
        if (tv_projectname == null) {
            return;
        }
        mPtrFrame.refreshComplete();
        this.transferDetails = transferDetails;

        tv_projectname.setText(transferDetails.getInvestmentName());
        tv_pta2.setText(transferDetails.getPTA2());
        tv_investmentLifeTime.setText(transferDetails.getInvestmentRemainReturnTime() + "天");
        tv_sellprice.setText(PhoneUtils.formatMoney(NumberUtils.toDouble(transferDetails.getSellPrice()), 1F));

        // Only status "1" leaves the button enabled with the active style; every other status
        // shows it disabled in the sold-out style.
        if (transferDetails.getAssignmentStatus().equals("1")) {
            btn_insvment.setEnabled(true);
            Drawable drawable = getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_cg);
            btn_insvment.setBackground(drawable);
            btn_insvment.setTextColor(getResources().getColor(R.color.colorPrudctDetail_btn_investment_storoke));
        } else {
            btn_insvment.setEnabled(false);
            Drawable drawable = getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg);
            btn_insvment.setBackground(drawable);
            btn_insvment.setTextColor(getResources().getColor(R.color.white));
        }
        long buyStartLong = MoneyUtils.toEpochSeconds(this.transferDetails.getBuyStartTime()) * 1000L;


        long systemTime = NumberUtils.parseLong(this.transferDetails.getSysTime());
         sellEndTime = NumberUtils.parseLong(this.transferDetails.getSellEndTime());        // 销售结束时间
        elapsedSeconds = NumberUtils.parseLong(transferDetails.getSysTime()); //系统的当前时间，是秒数

        if (timerSubscription != null) {
            timerSubscription.unsubscribe();    //避免重复订阅
        }
        //定时器
        timerSubscription = Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, Object>() {
                    // Runs on the io scheduler. Each tick, starting with no delay, advances
                    // elapsedSeconds by one and emits the new value, so with sysTime 1000 the
                    // first value emitted is 1001.
                    public Long incrementElapsed(Long second) {
                        elapsedSeconds++;
                        return elapsedSeconds;
                    }

                    @Override
                    public Object call(Object o) {
                        return incrementElapsed((Long) o);
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    // Runs on the main thread with the advanced time. While status is "1", it
                    // shows the time left until sellEndTime; once elapsedSeconds reaches that
                    // time, it stops the timer and switches the button to disabled. With sysTime
                    // 1000 and sellEndTime 1003, the switch happens on the third tick (1001, 1002,
                    // 1003). Any other status stops the timer and shows zero time left.
                    public void updateRemainTime(Long second) {
                        if (transferDetails.getAssignmentStatus().equals(("1"))) {
                            //没有购买完
                            if (elapsedSeconds >= sellEndTime) {
                                timerSubscription.unsubscribe();
                                btn_insvment.setEnabled(false);
                                btn_insvment.setTextColor(getResources().getColor(R.color.white));
                                btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg));
                                tv_remainTime.setText("0天00时00分");
                            } else {
                                tv_remainTime.setText(DateUtils.formatRemainTime(second,
                                        sellEndTime));
                            }
                        } else {
                            //不能购买
                            timerSubscription.unsubscribe();
                            tv_remainTime.setText("0天00时00分");
                        }
                    }

                    @Override
                    public void call(Object o) {
                        updateRemainTime((Long) o);
                    }

                });


        // instantiateItem for position 0 returns the page's fragment. The cast must match the
        // fragment type that initData chose for the same productType.
        if (productType.equals("1")) {//聚合直投
            ((Fragment_TransferDetail_Introduction_Gather) pagerAdapter.instantiateItem(vp_directdetail, 0)).showDetails(transferDetails);
        } else {
            ((Fragment_TransferDetail_Introduction_CG) pagerAdapter.instantiateItem(vp_directdetail, 0)).showDetails(transferDetails);
        }

    }

    /**
     * Returns the last model passed to showData, or null before the first load.
     */
    public MDL_TransferDatails_CG getTransferDetails() {
        return transferDetails;
    }

    /**
     * Each ModelMu posted on the bus reloads the listing with false as the last argument, but only
     * once initData has built the presenter and the intent supplied a product id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelMu model) {
        if (model == null) return;
        if (transferPresenter != null && productId != null) {
            transferPresenter.loadTransfer(mode, productId, false);
        }
    }

    /**
     * Message 100 advances elapsedSeconds and, once details exist, redraws the remaining time when
     * tickCounter equals 60, then resets the counter. Starting from 0, the counter reaches 60 on
     * the 60th message, so the 61st message redraws. This shares elapsedSeconds with the Rx
     * countdown.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                elapsedSeconds++;
                if (transferDetails != null) {
                    if (tickCounter == 60) {   //每60次刷新一次
                        tickCounter = 0;
                        if (transferDetails.getAssignmentStatus().equals("1")) {
                            tv_remainTime.setText(DateUtils.formatRemainTime(elapsedSeconds,
                                    Long.parseLong(transferDetails.getSellEndTime())));
                        } else {
                            tv_remainTime.setText("0天00时00分");
                        }
                    } else {
                        tickCounter++;
                    }
                }
            }
        }
    };

    /**
     * Posts message 100 to refreshHandler, so the handler's work runs on the thread that created
     * the handler rather than on the timer thread.
     */
    class TickTask extends TimerTask {
        @Override
        public void run() {
            refreshHandler.sendEmptyMessage(100);
        }
    }

    /**
     * initData reads these extras back. A null or empty productType later becomes "-1".
     */
    public static Intent buildIntent(Context context, String productId, String productType, int versionFlag) {
        Intent intent = createIntent(context, Act_ThransferDetail_CG.class);
        intent.putExtra("KEY_PRODUCTID", productId);
        intent.putExtra("KEY_PRODUCTTYPE", productType);
        intent.putExtra("KEY_VERSION_FLAG", versionFlag);
        return intent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        productType = getIntent().getStringExtra("KEY_PRODUCTTYPE");
        if (StringUtils.isEmpty(productType)) {
            productType = "-1";
        }

        // Defaults to 0 when the extra is missing. Only 1 turns on the flag fetch and the account
        // and agreement checks in OnClick.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);

        //初始化fragments
        fragments = new ArrayList();
        Bundle bundle = new Bundle();
        // The version flag is also passed to the introduction fragment as an argument.
        bundle.putInt("KEY_VERSION_FLAG", versionFlag);
        if (productType.equals("1")) {//聚合直投
            fragments.add(Fragment_TransferDetail_Introduction_Gather.newInstance(Fragment_TransferDetail_Introduction_Gather.class, bundle));
        }else{
            fragments.add(Fragment_TransferDetail_Introduction_CG.newInstance(Fragment_TransferDetail_Introduction_CG.class, bundle));
        }

        //设置ViewPager适配器
        pagerAdapter = new TransferDetailPagerAdapter(getSupportFragmentManager(), fragments);
        vp_directdetail.setAdapter(pagerAdapter);

        //默认显示第1页
        vp_directdetail.setCurrentItem(0);
        stickyNavLayout.setOnStickStateChangeListener(scrollListener);

        //初始化presenter
        transferPresenter = new TransferDetailPresenter(this, this, versionFlag);
        autoInvestFlagPresenter = new AutoInvestFlagPresenter(this, this);

        productId = getIntent().getStringExtra("KEY_PRODUCTID");

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pull-to-refresh reloads only when a product id was given. It may start only while the
        // sticky layout is scrolled fully to the top, so pulling inside scrolled content scrolls
        // instead of refreshing.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (StringUtils.isNotEmpty(productId)) {
                    transferPresenter.loadTransfer(mode, productId, false);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return stickyNavLayout.getScrollY() == 0;
            }
        });

        //下拉刷新头部，动画
        WN_RefreshHeader_XMXQ header = new WN_RefreshHeader_XMXQ(this);
        // The refresh fires on release after the header is pulled 1.2 times its height. The header
        // stays shown until showData or showNotice calls refreshComplete.
        mPtrFrame.setResistance(3.5F);                //阻力
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2F);//触发刷新时移动的位置比例
        mPtrFrame.setDurationToClose(1400);//回弹时长
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setDurationToCloseHeader(400);//头部回弹时间
        mPtrFrame.setPullToRefresh(false);//松手后才刷新
        mPtrFrame.setKeepHeaderWhenRefresh(true);//刷新是否保持头部

        //自动投资详情
        if (versionFlag == 1) {
            // The flag result arrives in showData(MDL_AutoInvestment_Flag), which sets zrFlag.
            autoInvestFlagPresenter.loadFlag(true);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume with true as the last argument. This also restarts the countdown
        // that onStop cancelled, because showData subscribes a new timer.
        super.onResume();
        if (transferPresenter != null) {
            transferPresenter.loadTransfer(mode, productId, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @OnClick({R.id.iv_break_transferdetail, R.id.btn_insvment})
    public void OnClick(View view) {
        // Clicks that ClickUtils rejects are dropped. Purchase flow: a logged-out user sees a
        // message and is sent to login 800 ms later. With versionFlag 1, a user without a bank
        // account gets the account dialog; for product type "1", an unsigned zrFlag opens the SMS
        // dialog and a signed one opens payment, and other types open payment. With versionFlag 0,
        // payment opens directly, and other flag values do nothing. Payment never opens before the
        // details have loaded.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_break_transferdetail://返回
                finish();
                break;
            case R.id.btn_insvment: //购买

                if (!UserSession.isLoggedIn) {
                    logMessage("您还未登录，将为您跳转到登录页面");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityLauncher.startRegisterLogin(Act_ThransferDetail_CG.this);
                        }
                    }, 800);
                    return;
                }
                if (versionFlag == 1) {
                    // 未开存管账户

                    if (StringUtils.isEmpty(UserSession.getUser().getBankAccount())) {
                        new OpenDepositoryAccountDialog(this).show();
                        return;
                    }

                    //聚合直投 需要签协议，首先判断协议标识，如果标识为0的话，就签协议
                    if (transferDetails != null && transferDetails.getProductType().equals("1")) {
                        if (!zrFlag.equals("0")) {// 0：未签约，1：已签约
                            if (transferDetails != null) {
                                ActivityLauncher.startPayTransfer(Act_ThransferDetail_CG.this, transferDetails, versionFlag);
                            }
                            return;
                        }
                        // The dialog reports success through onVerified, because this activity is
                        // registered as its listener.
                        smsCodeDialog = new SmsCodeDialog2(Act_ThransferDetail_CG.this, UserSession.getUser().getBankMobile(), "1");
                        smsCodeDialog.setOnVerifiedListener(this);
                        smsCodeDialog.show();
                    } else {
                        if (transferDetails != null) {
                            ActivityLauncher.startPayTransfer(Act_ThransferDetail_CG.this, transferDetails, versionFlag);
                        }
                    }
                } else if (versionFlag == 0) {
                    if (transferDetails != null) {
                        ActivityLauncher.startPayTransfer(Act_ThransferDetail_CG.this, transferDetails, versionFlag);
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showNotice(String msg) {
        if (tv_projectname == null) {
            return;
        }
        mPtrFrame.refreshComplete();
        logMessageResource(R.string.network_failure);
    }

    @Override
    public void showData(MDL_AutoInvestment_Flag model) {
        if (Act_ThransferDetail_CG.this.isFinishing()) {
            Act_ThransferDetail_CG.this.finish();
        }

        // Stores the agreement flag; an empty value counts as "0", not signed.
        zrFlag = model.getZrFlag();
        if (StringUtils.isEmpty(zrFlag)) {
            zrFlag = "0";
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showToast(String msg) {
        logMessage(msg);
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
     * 协议验证成功
     */
    @Override
    public void onVerified() {
        if (Act_ThransferDetail_CG.this.isFinishing()) return;
        zrFlag = "1";
        if (smsCodeDialog != null) smsCodeDialog.dismiss();
        if (btn_insvment != null) btn_insvment.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //内部类，标的详情fragment适配器
    class TransferDetailPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come from the fragment list built in initData, which in this activity holds
         * exactly one fragment. Page positions index straight into this list.
         */
        List<LazyBaseFragment> items;

        public TransferDetailPagerAdapter(FragmentManager fm, List<LazyBaseFragment> items) {
            super(fm);
            this.items = items;
        }

        public LazyBaseFragment getFragment(int position) {
            return items.get(position);
        }

        @Override
        public Fragment getItem(int index) {
            return getFragment(index);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

    }
}
