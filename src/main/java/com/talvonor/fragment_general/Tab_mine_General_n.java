/*
 * Shows the account page: the asset amounts (visible or masked), the formatted phone number and
 * head image, and buttons that open other screens. initData inflates the layout and registers for
 * EventBus events, and onFirstVisible creates the presenter and loads data once. The presenter
 * answers through showData, showError, showLoading and hideLoading. The events only set the
 * needRefresh and animateAssets flags or reset the display, and onVisible turns a pending
 * needRefresh into a pull-style refresh. UserSession is shared state: its login flag gates most
 * actions, and showMineData stores each loaded record there for the checkbox listener and the
 * animation to read.
 */
package com.talvonor.fragment_general;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseFragment;
import com.talvonor.dialog.BindBankPromptDialog;
import com.talvonor.dialog.RedPacketPopup;
import com.talvonor.event.ClearUserDataEvent;
import com.talvonor.event.HeadImageEvent;
import com.talvonor.event.MineDataChangeEvent;
import com.talvonor.event.RefreshMineEvent;
import com.talvonor.event.ResetAnimationEvent;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.presenter.MineDatePresenter;
import com.talvonor.view.MineDateDetailView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.UserSession;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.HeadImageLoader;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.WN_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class Tab_mine_General_n extends BaseFragment implements MineDateDetailView {
    /**
     * Key under which newInstance stores the subtype in the argument bundle.
     */
    protected static final String ARG_SUBTYPE = "subtype";
    @BindView(R.id.v_topview)
    View v_topview;//顶部layout
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;//刷新控件
    @BindView(R.id.v_loginview)
    View v_loginview;//登录区
    @BindView(R.id.v_nologoview)
    View v_nologoview;//没登陆区
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;//手机号码
    @BindView(R.id.iv_setting)
    ImageView iv_head;//设置
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    private TextView totalAssetsView;
    private TextView availableMoneyView;
    private TextView earnMoneyView;
    private CheckBox lookMsgCheckBox;
    private View loginTipView;
    private TextView kyyeView;
    private TextView rechargeView;
    private TextView withdrawalsView;
    private boolean needRefresh = true;//下次显示时是否需要刷新数据
    private MineDatePresenter mineDataPresenter;
    private RedPacketPopup loadingDialog3;
    /**
     * When true, the next showMineData counts the total up from zero. It is cleared after that
     * animation starts and set again by ResetAnimationEvent.
     */
    private boolean animateAssets = true;
    /**
     * Last record delivered to showData. It stays null until a load succeeds, and the
     * transaction-details click checks for that.
     */
    private MDL_MineDate_CG mineData;
    @BindView(R.id.ibtn_news)
    ImageButton ibtn_news;

    @BindView(R.id.ts_mineScrollview)
    ScrollView ts_mineScrollview;

    /**
     * The event only marks data as stale. The actual reload waits for onVisible, so a page that is
     * not visible does not fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RefreshMineEvent event) {
        if (UserSession.isLoggedIn){
            needRefresh = true;
        }
    }
    //刷新头像图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HeadImageEvent event){
        if (event!=null){
            if (UserSession.isLoggedIn){
                loadHeadImage();
            }
        }
    }
    //重置头像和金额显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ClearUserDataEvent event){
        if (event!=null){
            iv_head.setImageResource(R.drawable.tab_mine_defaulthead);
            totalAssetsView.setText("0.00");
            availableMoneyView.setText("0.00");
            earnMoneyView.setText("0.00");
            kyyeView.setText("可用余额 0.00");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetMessageEvent(ResetAnimationEvent event){
        // Makes the next successful load animate the total again.
        animateAssets = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MineDataChangeEvent m1) {
        if (m1 != null) {
            if (UserSession.isLoggedIn) {
                needRefresh = true;
            }
        }
    }

    /**
     * Factory that passes the subtype through the fragment's arguments, so the value is restored
     * along with the fragment.
     */
    public static Tab_mine_General_n newInstance(String subtype) {
        Tab_mine_General_n fragment = new Tab_mine_General_n();
        Bundle args = new Bundle();
        args.putString(ARG_SUBTYPE, subtype);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.tv_mine_more, R.id.iv_setting, R.id.v_transaction_details, R.id.tv_recharge,
            R.id.v_tologin, R.id.tv_fxpc, R.id.tv_mine_loan, R.id.tv_withdrawals, R.id.tv_to_minelend, R.id.tv_extension, R.id.tv_transaction_record, R.id.tv_mine_transfer, R.id.tv_counpon})
    public void onClick(View view) {
        // Every branch runs only when ClickUtils.canClick() returns true. Each listed ID must also
        // appear in the @OnClick list above, or its case is never reached.
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                case R.id.v_tologin:
                    // The login entry itself needs no login check.
                    ActivityLauncher.startRegisterLogin(activity);
                    break;

                case R.id.iv_setting:
                    if (checkLogin()) {
                        ActivityLauncher.startMineSetting(activity,0);
                    }
                    break;
                case R.id.tv_to_minelend://我的投资
                    if (checkLogin()) {
                        ActivityLauncher.startMineLend(activity,0);
                    }
                    break;
                case R.id.tv_extension://推荐朋友
                    if (checkLogin()) {
                        ActivityLauncher.startMineExtension(activity);
                    }
                    break;
                case R.id.tv_transaction_record:
                    if (checkLogin()) {
                        ActivityLauncher.startMineTransactionRecord(activity,0);
                    }
                    break;
                case R.id.tv_recharge:
                    // Recharge checks the ID card on the cached user instead of calling
                    // checkLogin. An empty value opens the binding prompt dialog in place of the
                    // channel screen.
                    if (StringUtils.isNotEmpty(UserSession.getCommonUser().getUserIDCard())) {//身份信息
                        ActivityLauncher.startRechargeSelectChannel(activity,0);
                    } else {
                        new BindBankPromptDialog(activity).show();//提现充值弹出框
                    }
                    break;
                case R.id.tv_mine_loan://我的借款
                    if (checkLogin()) {
                        ActivityLauncher.startLoan(activity,0);
                    }
                    break;
                case R.id.v_transaction_details:// 交易明细

                    if (checkLogin()) {
                        // mineData is null until the first successful load, so a message is logged
                        // in place of opening the screen with no data.
                        if (mineData != null) {
                            ActivityLauncher.startTransactionDetails(activity, mineData, 0);
                        } else {
                            logMessage("资产信息获取失败，请刷新重试!");
                        }
                    }
                    break;
                case R.id.tv_withdrawals:
                    // Withdrawal requires a bank account on the cached user; without one the same
                    // prompt dialog is shown.
                    if (StringUtils.isNotEmpty(UserSession.getCommonUser().getBankAccount())) {
                        ActivityLauncher.startWithdrawalsGeneral(activity);
                    } else {
                        new BindBankPromptDialog(activity).show();//提现充值弹出框
                    }
                    break;
                case R.id.tv_mine_transfer://我的转让
                    if (checkLogin()) {
                        ActivityLauncher.startMineTransfer(activity,0);
                    }
                    break;
                case R.id.tv_counpon://优惠劵
                    if (checkLogin()) {
                        ActivityLauncher.startMineCoupon(activity,0);
                    }
                    break;
                case R.id.tv_mine_more:

                    // This entry opens without any login check.
                    ActivityLauncher.startMineMore(activity);
                    break;
                case R.id.tv_fxpc://风险测评
                    if (checkLogin()) {
                        ActivityLauncher.startMineFxpg(activity);
                    }
                    break;
            }
        }
    }

    /**
     * Returns the login flag. When the user is logged out it also logs a message and, after 800
     * ms, opens the login screen through a Handler on the calling thread's looper. The caller then
     * skips its own navigation because the result is false.
     */
    private boolean checkLogin() {
        boolean canClick;
        if (!UserSession.isLoggedIn) {//如果用户未登录，判断是否登录
            canClick = false;
        } else {
            canClick = true;
        }
        if (!UserSession.isLoggedIn) {
            logMessage("您还未登录，将为您跳转到登录页面");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startRegisterLogin(activity);
                }
            }, 800);
        }
        return canClick;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Inflation must come first, because the findView calls below look up views in this
        // layout.
        inflateLayout(R.layout.tab_mine_general);
        // Registration here is paired with the unregister in onDestroy. Until then, all five
        // @Subscribe handlers receive events on the main thread.
        EventBus.getDefault().register(this);
        // Below API level 19 the top view is hidden.
        if (Build.VERSION.SDK_INT < 19) {
            v_topview.setVisibility(View.GONE);
        }
        totalAssetsView = (TextView) findView(R.id.tv_totalassets);
        availableMoneyView = (TextView) findView(R.id.tv_available_money);
        earnMoneyView = (TextView) findView(R.id.tv_earn_money);
        lookMsgCheckBox = (CheckBox) findView(R.id.cb_lookmsg);
        loginTipView = findView(R.id.v_tologin);
        kyyeView = (TextView) findView(R.id.tv_kyye);
        rechargeView = (TextView) findView(R.id.tv_recharge);
        withdrawalsView = (TextView) findView(R.id.tv_withdrawals);
        // Only pull-down refresh is used; load-more is switched off.
        refresh.setRefreshHeader(new WN_RefreshHeader(activity));
        refresh.setEnableLoadmore(false);
        lookMsgCheckBox.setChecked(UserSession.isAutoUpdateEnabled);

        // Created once here and shown from onFirstVisible for logged-out users.
        loadingDialog3 = new RedPacketPopup(activity);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Sets the logged-in or logged-out areas first, which also enables or disables
        // pull-to-refresh.
        updateLoginViews();
        // The presenter exists only from this point. onVisible checks it for null, and the refresh
        // listener calls it.
        mineDataPresenter = new MineDatePresenter(activity, Tab_mine_General_n.this);
        if (UserSession.isLoggedIn) {
            loadHeadImage();
            tv_mobile.setText(PhoneUtils.format(UserSession.getCommonUser().getUserAccount()));
            // The load below already fetches fresh data, so clearing the flag keeps a later
            // onVisible from starting a second load unless an event sets it again.
            needRefresh = false;
            mineDataPresenter.loadMineDate("1",false);
        } else {
            // A logged-out user gets the popup anchored to this fragment's root view instead of a
            // data load.
            loadingDialog3.show(getView());//新用户红包
        }
    }

    private void loadHeadImage(){
        HeadImageLoader.loadHead(activity,iv_head, UserSession.getCommonUser().getUserAccount());
    }

    @Override
    protected void initListeners() {
        ts_mineScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // At the bottom, the child's height minus the viewport height equals the scroll
                // offset. For example, with a 2000 px child and an 800 px viewport, scrollY 1200
                // shows iv_title. The check runs only on touch events.
                if (ts_mineScrollview.getChildAt(0).getHeight() - ts_mineScrollview.getHeight() == ts_mineScrollview.getScrollY()) {
                    //滚动到底部时显示 iv_title
                    iv_title.setVisibility(View.VISIBLE);
                } else {
                    iv_title.setVisibility(View.GONE);
                }
                // Returning false lets the ScrollView still handle the touch and scroll.
                return false;
            }
        });

        lookMsgCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the amounts from UserSession's cached user, which showMineData
                // keeps current, and stores 0 under the cache key. Unchecked stores 1 and masks
                // all four amounts.
                if (isChecked) {// 显示金额
                    CacheUtils.save("CHCHE_ROOTDIRECTORY", "CACHE_LOKKMONEY_GENERAL", 0);//保存是否显示金额
                    totalAssetsView.setText("" + UserSession.getCommonUser().getTotalMoney());
                    availableMoneyView.setText("" + UserSession.getCommonUser().getWinMoney0());
                    earnMoneyView.setText("" + UserSession.getCommonUser().getTotalWinMoney());
                    kyyeView.setText("可用余额 " + UserSession.getCommonUser().getCanUseMoney());
                } else {
                    CacheUtils.save("CHCHE_ROOTDIRECTORY", "CACHE_LOKKMONEY_GENERAL", 1);
                    totalAssetsView.setText("****");
                    availableMoneyView.setText("****");
                    earnMoneyView.setText("****");
                    kyyeView.setText("可用余额 ****");
                }
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh and autoRefresh both reach this call. The spinner is stopped by
                // finishRefresh in showData or showError.
                mineDataPresenter.loadMineDate("1",false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Login state can change while the page is hidden, so the areas are updated on each visit.
        updateLoginViews();
        if (UserSession.isLoggedIn) {
            loadHeadImage();
            tv_mobile.setText(PhoneUtils.format(UserSession.getCommonUser().getUserAccount()));
            refresh.setEnableRefresh(true);

            // A refresh happens only if an event marked the data stale and onFirstVisible has
            // already created the presenter. The page scrolls to the top, and autoRefresh shows
            // the header and fires the refresh listener.
            if (needRefresh&&mineDataPresenter!=null) {
                needRefresh = false;

                ts_mineScrollview.scrollTo(0, 0);
                refresh.autoRefresh();
            }
        } else {
            // Pull-to-refresh stays off for logged-out users, so the listener never loads data
            // without a session.
            refresh.setEnableRefresh(false);
        }
    }

    /**
     * Shows either the login area with the toolbar or the logged-out area, and allows
     * pull-to-refresh only in the first case.
     */
    private void updateLoginViews() {
        if (UserSession.isLoggedIn) {//登陆
            v_toolbar.setVisibility(View.VISIBLE);
            v_loginview.setVisibility(View.VISIBLE);
            v_nologoview.setVisibility(View.GONE);
            refresh.setEnableRefresh(true);
        } else {
            v_toolbar.setVisibility(View.GONE);
            v_nologoview.setVisibility(View.VISIBLE);
            v_loginview.setVisibility(View.GONE);
            refresh.setEnableRefresh(false);
        }
    }

    @Override
    public void showData(MDL_MineDate_CG mineData) {
        // After the views are unbound, refresh is null, so a result that arrives late is dropped
        // instead of touching released views.
        if (refresh != null) {
            this.mineData = mineData;
            // Ends the refresh animation after a 200 ms delay.
            refresh.finishRefresh(200);
            showMineData(mineData);
        }
    }

    @Override
    public void showError(String errors) {
        // Only ends the loading and refresh indicators; the error text is not shown here.
        if (refresh != null) {
            dismissLoadingDialog();
            refresh.finishRefresh(200);
        }
    }

    private void showMineData(MDL_MineDate_CG m_mineDate) {
        // The record is cached before any display, so the checkbox listener and the last animation
        // frame read the same values later.
        UserSession.setCommonUser(m_mineDate);//缓存数据
        if (UserSession.isLoggedIn) {
            // The checkbox decides between real figures and masks. The total is animated only when
            // animateAssets is set, and is otherwise written directly.
            if (lookMsgCheckBox.isChecked()) {
                if (animateAssets) { // 首次显示时以动画显示总资产
                    // The total arrives as a string and is parsed to a float to set the
                    // animation's end value.
                    animateTotalAssets(NumberUtils.toFloat(m_mineDate.getZjmx_zzc()));
                    animateAssets = false;
                } else {
                    totalAssetsView.setText("" + m_mineDate.getZjmx_zzc());
                }


                availableMoneyView.setText("" + m_mineDate.getZjmx_zrsy());
                earnMoneyView.setText("" + m_mineDate.getZjmx_ljsy());
                kyyeView.setText("可用余额 " + m_mineDate.getCanUseMoney());
            } else {
                totalAssetsView.setText("****");
                availableMoneyView.setText("****");
                earnMoneyView.setText("****");
                kyyeView.setText("可用余额 ****");
            }

            // The phone number is refreshed from the loaded record whether or not the amounts are
            // masked.
            tv_mobile.setText(PhoneUtils.format(m_mineDate.getUserAccount()));
        }
    }


    private void animateTotalAssets(float number) {
        // Counts from 0 up to number over 1200 ms with an accelerate-decelerate curve. Each frame
        // shows two decimals, for example 617.283 becomes "617.28".
        ValueAnimator va = ValueAnimator.ofFloat(0,number);
        va.setDuration(1200);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalAssetsView.setText(String.format("%.2f",NumberUtils.toFloat(animation.getAnimatedValue().toString())));
                // On the last frame the text is replaced with the cached total parsed as a double,
                // so the final value does not show float rounding; for example, 12345.67 as a
                // float may print differently from the exact string. After a logout
                // there is no cached user, and the amounts are hidden.
                if (animation.getAnimatedFraction() >= 1 && UserSession.isLoggedIn) {
                    totalAssetsView.setText(String.format("%.2f",NumberUtils.toDouble(UserSession.getCommonUser().getZjmx_zzc())));
                }
            }
        });
        va.start();
    }

    @Override
    public void showToast(String s) {
        // These three presenter callbacks map onto BaseFragment's message and loading helpers.
        logMessage(s);
    }

    @Override
    public void showLoading() {
        showLoading4();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a fragment that is being destroyed, pairing with the register in
        // initData.
        EventBus.getDefault().unregister(this);
    }
}
