/*
 * Drives the "mine" tab for users with a depository account. It switches between the guest view,
 * the logged-in view and the not-yet-opened view, shows asset amounts either as numbers or as
 * "****", and sends each entry tap to a screen through ActivityLauncher. Amounts come from
 * WithdrawalsPresenter: loadMineData answers through showData, which stores the result in mineData
 * and hands it to showMineData. EventBus handlers only set flags or reset the shown values, and
 * onVisible acts on needRefresh by scrolling to the top and starting a pull-to-refresh, whose
 * listener loads again. Taps must first pass ClickUtils.canClick, most also need a login, and
 * recharge and withdrawal also need a bank account in UserSession.
 */
package com.talvonor.fragment_cg;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseFragment;
import com.talvonor.dialog.OpenDepositoryAccountDialog;
import com.talvonor.event.ClearUserDataEvent;
import com.talvonor.event.HeadImageEvent;
import com.talvonor.event.MineDataChangeEvent;
import com.talvonor.event.RefreshMineEvent;
import com.talvonor.event.ResetAnimationEvent;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.presenter.WithdrawalsPresenter;
import com.talvonor.view.MineDateView;
import com.talvonor.view.RechargeWithdrawalsView;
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
 * 我的（CG版，存管账户）
 */

public class Tab_mine_CG_n extends BaseFragment implements MineDateView, RechargeWithdrawalsView {
    /**
     * Hidden in initData when the SDK level is below 19.
     */
    @BindView(R.id.v_topview)
    View v_topview;//顶部layout
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;//刷新控件
    @BindView(R.id.v_loginview)
    View v_loginview;//登录区
    @BindView(R.id.v_nologoview)
    View v_nologoview;//没登陆区
    @BindView(R.id.v_nocgview)
    View v_nocgview;//已登录未开通存管区
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;//手机号码
    /**
     * Bound to the iv_setting view, so this one view both shows the head image (loadHeadImage, or
     * the default drawable on ClearUserDataEvent) and opens the settings screen on a tap.
     */
    @BindView(R.id.iv_setting)
    ImageView iv_head;//设置
    /**
     * Visible only while the scroll view is at its bottom; the touch listener in initListeners
     * switches it.
     */
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    @BindView(R.id.ts_mineScrollview)
    ScrollView ts_mineScrollview;
    /**
     * These are looked up with findView in initData rather than bound, so they stay null until
     * initData has run, and every event handler and listener that writes them depends on that.
     */
    private TextView totalAssetsView;
    private TextView availableMoneyView;
    private TextView earnMoneyView;
    private CheckBox lookMsgCheckBox;
    private TextView kyyeView;
    /**
     * Starts true. RefreshMineEvent and MineDataChangeEvent set it again while logged in.
     * onFirstVisible clears it for its own load, and onVisible clears it when it starts a refresh.
     */
    private boolean needRefresh = true;//下次显示时是否需要刷新数据
    /**
     * Created in onFirstVisible. onVisible checks it for null, and the refresh listener uses it
     * directly, so pull-to-refresh relies on onFirstVisible having run.
     */
    private WithdrawalsPresenter mineDataPresenter;
    /**
     * True until showMineData has animated the total once; ResetAnimationEvent sets it back so the
     * next shown data animates again.
     */
    private boolean animateAssets = true;
    /**
     * Holds the last data from showData. The transaction-details entry needs it and shows a
     * message while it is still null, for example when only failed loads have happened.
     */
    private MDL_MineDate_CG mineData;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RefreshMineEvent event) {
        // This only marks the data as stale; the load happens on the next onVisible. The event is
        // ignored while logged out.
        if (UserSession.isLoggedIn) {
            needRefresh = true;
        }
    }

    //刷新头像图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HeadImageEvent event) {
        if (event != null && UserSession.isLoggedIn) {
            loadHeadImage();
        }
    }

    //重置头像和金额显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ClearUserDataEvent event) {
        // Resets all four amounts to 0.00 and restores the default head whether or not a user is
        // logged in; the check box keeps its state.
        if (event != null) {
            iv_head.setImageResource(R.drawable.tab_mine_defaulthead);
            totalAssetsView.setText("0.00");
            availableMoneyView.setText("0.00");
            earnMoneyView.setText("0.00");
            kyyeView.setText("可用余额 0.00");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetMessageEvent(ResetAnimationEvent event) {
        animateAssets = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MineDataChangeEvent event) {
        if (event != null && UserSession.isLoggedIn) {
            needRefresh = true;
        }
    }

    @OnClick({R.id.tv_mine_more, R.id.iv_setting, R.id.v_transaction_details, R.id.tv_recharge,
            R.id.v_tologin, R.id.tv_fxpc, R.id.tv_mine_loan, R.id.tv_withdrawals, R.id.tv_to_minelend, R.id.tv_extension,
            R.id.tv_transaction_record, R.id.tv_mine_transfer, R.id.tv_counpon, R.id.tv_opanAccount_cg})
    public void onClick(View view) {
        // Every entry is gated by ClickUtils.canClick; a tap it rejects is dropped without a
        // message.
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                // Only login and "more" open without a login check; every other entry goes through
                // checkLogin first.
                case R.id.v_tologin:
                    ActivityLauncher.startRegisterLogin(activity);
                    break;
                case R.id.iv_setting:
                    if (checkLogin()) {
                        ActivityLauncher.startMineSetting(activity, 1);
                    }
                    break;
                case R.id.tv_to_minelend://我的投资
                    if (checkLogin()) {
                        ActivityLauncher.startMineLend(activity, 1);
                    }
                    break;
                case R.id.tv_extension://推荐朋友
                    if (checkLogin()) {
                        ActivityLauncher.startMineExtension(activity);
                    }
                    break;
                case R.id.tv_transaction_record:
                    if (checkLogin()) {
                        ActivityLauncher.startMineTransactionRecord(activity, 1);
                    }
                    break;
                case R.id.tv_recharge:
                    // Recharge and withdrawal go through the depository account.
                    if (checkLogin() && checkDepositoryAccount()) {
                        ActivityLauncher.startRecharge(activity, 0);
                    }
                    break;
                case R.id.tv_withdrawals:
                    // Same two checks as recharge, in the same order. A logged-out user gets the
                    // login prompt and never reaches the account dialog, because && stops at the
                    // first false.
                    if (checkLogin() && checkDepositoryAccount()) {
                        ActivityLauncher.startWithdrawals(activity);
                    }
                    break;
                case R.id.tv_opanAccount_cg://开通存管
                    if (checkLogin()) {
                        ActivityLauncher.startOpenDepositoryAccount(activity, 0, 0);
                    }
                    break;
                case R.id.tv_mine_loan://我的借款
                    if (checkLogin()) {
                        ActivityLauncher.startLoan(activity, 1);
                    }
                    break;
                case R.id.v_transaction_details:// 交易明细
                    if (checkLogin()) {
                        // mineData is set only by showData, so before the first successful load
                        // this shows a message instead of opening the screen.
                        if (mineData != null) {
                            ActivityLauncher.startTransactionDetails(activity, mineData, 1);
                        } else {
                            logMessage("资产信息获取失败，请刷新重试!");
                        }
                    }
                    break;
                case R.id.tv_mine_transfer://我的转让
                    if (checkLogin()) {
                        ActivityLauncher.startMineTransfer(activity, 1);
                    }
                    break;
                case R.id.tv_counpon://优惠劵
                    if (checkLogin()) {
                        ActivityLauncher.startMineCoupon(activity, 1);
                    }
                    break;
                case R.id.tv_mine_more:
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
     * 未登录时提示并在800ms后打开登录页
     */
    private boolean checkLogin() {
        // Returns false at once and opens the login screen 800 ms later. new Handler() binds to
        // the calling thread's looper, which is the main thread for clicks.
        if (!UserSession.isLoggedIn) {
            logMessage("您还未登录，将为您跳转到登录页面");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startRegisterLogin(activity);
                }
            }, 800);
            return false;
        }
        return true;
    }

    /**
     * 未开通存管账户时弹出开通提示
     */
    private boolean checkDepositoryAccount() {
        if (hasDepositoryAccount()) {
            return true;
        }
        // A new dialog is shown on each blocked tap; nothing here waits for its result.
        new OpenDepositoryAccountDialog(activity).show();
        return false;
    }

    private boolean hasDepositoryAccount() {
        // True only when logged in with a non-empty bank account. The same test decides whether
        // updateLoginViews shows v_nocgview.
        return UserSession.isLoggedIn && StringUtils.isNotEmpty(UserSession.getUser().getBankAccount());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_mine_cg);
        // Unregistered in onDestroy, so events also arrive while the tab is not visible. That is
        // why the handlers only set flags or reset texts.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT < 19) {
            v_topview.setVisibility(View.GONE);
        }
        totalAssetsView = (TextView) findView(R.id.tv_totalassets);
        availableMoneyView = (TextView) findView(R.id.tv_available_money);
        earnMoneyView = (TextView) findView(R.id.tv_earn_money);
        lookMsgCheckBox = (CheckBox) findView(R.id.cb_lookmsg);
        kyyeView = (TextView) findView(R.id.tv_kyye);
        refresh.setRefreshHeader(new WN_RefreshHeader(activity));
        // Only pull-down refresh is used; its listener is set in initListeners.
        refresh.setEnableLoadmore(false);
        // WelComeActivity loads the CG "show amounts" setting into isFirstLaunch.
        lookMsgCheckBox.setChecked(UserSession.isFirstLaunch);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        updateLoginViews();
        // The presenter gets this fragment for both view interfaces, so its answers come back
        // through showData, showSummary, showError and the message callbacks below.
        mineDataPresenter = new WithdrawalsPresenter(activity, this, this);
        if (UserSession.isLoggedIn) {
            loadHeadImage();
            // Shows the saved account until showMineData replaces it with the account in the
            // loaded data.
            tv_mobile.setText(PhoneUtils.format(UserSession.getUser().getUserAccount()));
            // This call loads the data, so the first onVisible does not load it again.
            needRefresh = false;
            mineDataPresenter.loadMineData("1", false);
        }
    }

    private void loadHeadImage() {
        HeadImageLoader.loadHead(activity, iv_head, UserSession.getUser().getUserAccount());
    }

    @Override
    protected void initListeners() {
        ts_mineScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The view is at its bottom when scrollY equals the content height minus the
                // viewport height. For example, with content 2000 px, viewport 800 px and scrollY
                // 1200, iv_title is shown. The test runs on each touch event.
                if (ts_mineScrollview.getChildAt(0).getHeight() - ts_mineScrollview.getHeight() == ts_mineScrollview.getScrollY()) {
                    //滚动到底部时显示 iv_title
                    iv_title.setVisibility(View.VISIBLE);
                } else {
                    iv_title.setVisibility(View.GONE);
                }
                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
            }
        });

        lookMsgCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag is 0 when amounts are shown and 1 when hidden. Shown values are
                // read from UserSession's user, not from mineData.
                if (isChecked) {// 显示金额
                    CacheUtils.save("CHCHE_ROOTDIRECTORY", "CACHE_LOOKMONEY_CG", 0);//保存是否显示金额
                    totalAssetsView.setText("" + UserSession.getUser().getZjmx_zzc());
                    availableMoneyView.setText("" + UserSession.getUser().getZjmx_zrsy());
                    earnMoneyView.setText("" + UserSession.getUser().getZjmx_ljsy());
                    kyyeView.setText("可用余额 " + UserSession.getUser().getCanUseMoney());
                } else {
                    CacheUtils.save("CHCHE_ROOTDIRECTORY", "CACHE_LOOKMONEY_CG", 1);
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
                // Uses the same arguments as onFirstVisible. The result arrives in showData or
                // showError, and both end the refresh animation.
                mineDataPresenter.loadMineData("1", false);
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        updateLoginViews();
        if (UserSession.isLoggedIn) {
            loadHeadImage();
            tv_mobile.setText(PhoneUtils.format(UserSession.getUser().getUserAccount()));
            // The null check skips this until onFirstVisible has created the presenter.
            // needRefresh is cleared before autoRefresh so that another onVisible during the load
            // does not start a second refresh.
            if (needRefresh && mineDataPresenter != null) {
                needRefresh = false;
                ts_mineScrollview.scrollTo(0, 0);
                // autoRefresh shows the header and calls the listener set in initListeners, which
                // reloads the data.
                refresh.autoRefresh();
            }
        }
    }

    private void updateLoginViews() {
        if (UserSession.isLoggedIn) {//登陆
            v_toolbar.setVisibility(View.VISIBLE);
            v_loginview.setVisibility(View.VISIBLE);
            v_nologoview.setVisibility(View.GONE);
            // A logged-in user without a bank account sees the open-account area next to the login
            // area.
            v_nocgview.setVisibility(hasDepositoryAccount() ? View.GONE : View.VISIBLE);
            refresh.setEnableRefresh(true);
        } else {
            v_toolbar.setVisibility(View.GONE);
            v_nologoview.setVisibility(View.VISIBLE);
            v_loginview.setVisibility(View.GONE);
            v_nocgview.setVisibility(View.GONE);
            // Refresh is off for guests, so the refresh listener is not triggered by a pull while
            // logged out.
            refresh.setEnableRefresh(false);
        }
    }

    @Override
    public void showData(MDL_MineDate_CG mineData) {
        // Late callbacks after unbind are ignored.
        if (refresh != null) {
            this.mineData = mineData;
            // Ends the refresh animation after 200 ms, then showMineData updates the views.
            refresh.finishRefresh(200);
            showMineData(mineData);
        }
    }

    @Override
    public void showError(String errors) {
        if (refresh != null) {
            // The error text is not shown here. Only the loading dialog and the refresh header are
            // closed, and mineData keeps its last value.
            dismissLoadingDialog();
            refresh.finishRefresh(200);
        }
    }

    private void showMineData(MDL_MineDate_CG m_mineDate) {
        // Data that arrives after logout is dropped. updateLoginViews runs again so the three
        // areas match the current login and bank-account state.
        if (UserSession.isLoggedIn) {
            updateLoginViews();
            if (lookMsgCheckBox.isChecked()) {
                if (animateAssets) { // 首次显示时以动画显示总资产
                    animateTotalAssets(NumberUtils.toFloat(m_mineDate.getZjmx_zzc()));
                    animateAssets = false;
                } else {
                    // Later loads set the text directly, without the two-decimal format the
                    // animation uses, so the total appears as the model gives it.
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
            // The account shown is replaced by the one in the loaded data.
            tv_mobile.setText(PhoneUtils.format(m_mineDate.getUserAccount()));
        }
    }

    /**
     * 总资产在1200ms内从0增加到number
     */
    private void animateTotalAssets(float number) {
        // Each frame formats the current value with two decimals, for example 625.5 becomes
        // "625.50". On the last frame (fraction 1), while logged in, the text is replaced by
        // UserSession's user total parsed as a double, not by the animated end value.
        ValueAnimator va = ValueAnimator.ofFloat(0, number);
        va.setDuration(1200);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalAssetsView.setText(String.format("%.2f", NumberUtils.toFloat(animation.getAnimatedValue().toString())));
                if (animation.getAnimatedFraction() >= 1 && UserSession.isLoggedIn) {
                    totalAssetsView.setText(String.format("%.2f", NumberUtils.toDouble(UserSession.getUser().getZjmx_zzc())));
                }
            }
        });
        va.start();
    }

    @Override
    public void showData(MDL_Recharge_CG data) {
    }

    @Override
    public void showSummary(MDL_WithdrawalsBalance_CG data) {
        // Stores the withdrawable balance in UserSession; this screen shows nothing from it.
        UserSession.updateWithdrawalsBalance(data);
    }

    @Override
    public void showNotice(String msg) {
        // All four message callbacks go to logMessage in the same way.
        logMessage(msg);
    }

    @Override
    public void showPrompt(String msg) {
        logMessage(msg);
    }

    @Override
    public void showTip(String msg) {
        logMessage(msg);
    }

    @Override
    public void showToast(String s) {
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
        // Pairs with the register call in initData, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
