/*
 * Shows one product's detail screen. It reads the product id, type and version flag from the
 * launching Intent and builds a two-page tab pager with an introduction page and a record page. It
 * asks DirectDetailsPresenter for details on resume, on pull-to-refresh and when a ModelMu event
 * arrives. Each result reaches showData, which stores the bean, fills the header and both pages
 * through bindDetail, and sets the invest, sold-out and transfer buttons by investment status,
 * running a one-second countdown for status "4". When the version flag is 1,
 * AutoInvestFlagPresenter supplies absFlag, which decides whether investing first asks for an SMS
 * code.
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
import com.talvonor.adapter.pager.SafeTitledFragmentPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.dialog.BindBankPromptDialog;
import com.talvonor.dialog.CalculatorPopup;
import com.talvonor.dialog.OpenDepositoryAccountDialog;
import com.talvonor.dialog.SmsCodeDialog;
import com.talvonor.event.CloseDetailEvent;
import com.talvonor.event.CountBean;
import com.talvonor.event.IndexBean;
import com.talvonor.event.ModelMu;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Introduction_CG;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Introduction_Gather;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Record_CG;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.presenter.AutoInvestFlagPresenter;
import com.talvonor.presenter.DirectDetailsPresenter;
import com.talvonor.view.AutoInvestmentFlagView;
import com.talvonor.view.DirectDetailsView;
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

//标的详情页
public class Act_DirectDetail_CG extends BaseActivity_CG implements AutoInvestmentFlagView, DirectDetailsView, SmsCodeDialog.OnSmsVerifiedListener
{

	@BindView(R.id.v_rootview_directdetail)
	RelativeLayout v_rootview_directdetail;//根视图
	@BindView(R.id.btn_insvment)
	Button btn_insvment;//立即投资
	@BindView(R.id.btn_soldout)
	Button btn_soldout;//已售罄
	@BindView(R.id.id_stick)
	StickyNavLayout_CG stickyNavLayout;//粘性布局
	@BindView(R.id.id_stickynavlayout_indicator)
	TabLayout tab_directdetail;//详情与投资记录标签
	@BindView(R.id.id_stickynavlayout_viewpager)
	ViewPager vp_directdetail;//详情与投资记录页
	@BindView(R.id.iv_direct_calculator)
	ImageView iv_direct_calculator;//计算器
	@BindView(R.id.progressbar_direct)
	ProgressBar progressbar_direct;//进度条
	@BindView(R.id.tv_Precent)
	TextView tv_Precent;//进度百分比
	@BindView(R.id.tv_projectname)
	TextView tv_projectname;//投资标题
	@BindView(R.id.tv_pta)
	TextView tv_pta;//投资利率
	@BindView(R.id.tv_hdjx)
	TextView tv_hdjx;
	@BindView(R.id.tv_investmentLifeTime) TextView tv_investmentLifeTime;//投资期限
	@BindView(R.id.tv_votemoney) TextView tv_votemoney;//可投资金额
	@BindView(R.id.tv_min_investmentmoney)
	TextView tv_min_investmentmoney;//最小投资金额
	@BindView(R.id.btn_looktransfer) Button btn_looktransfer;//查看转让
	@BindView(R.id.store_house_ptr_frame)
	PtrClassicFrameLayout mPtrFrame;//下拉刷新

	private String productId = null;//产品ID
	/**
	 * Horizontal centre of the percentage label after its first layout; updateListener moves the
	 * label only once the progress point has passed this position.
	 */
	private int precentCenterX = 0;
	private List<String> titles = new ArrayList<>();//tablayout的tite
	private List<LazyBaseFragment> fragments;//fragments 是Fragment_DirectDetail_Introduction(投资方式) 和 Fragment_DirectDetail_Record（投资记录）
	/**
	 * Milliseconds left before buying opens, lowered by 1000 on each countdown tick.
	 */
	private Long remainingTime;//倒计时

	private Subscription countdownSubscription;//投资界面倒计时
	private SafeTitledFragmentPagerAdapter pagerAdapter;
	/**
	 * Read from the Intent with a default of 0; it chooses which user's bank account the invest
	 * button checks and whether the abs flag is loaded.
	 */
	private int versionFlag = 0;
	/**
	 * Sold percentage from 0 to 100 computed in bindDetail; the animator shows percent times the
	 * animated fraction.
	 */
	private int percent = 0;
	private ValueAnimator percentAnimator;
	/**
	 * Stays 0 until the progress bar has been laid out; while it is 0 the label is not moved and
	 * targetX comes out as 0.
	 */
	private int progressWidth;
	/**
	 * Pixel offset on the bar that matches percent; for example, a width of 600 and 45% give 270.
	 */
	private int targetX = 0;
	/**
	 * "1" selects the gather introduction page, and any other value selects the CG page; "-1" is
	 * used when the extra is empty.
	 */
	private String productType = "-1";

	private DirectDetailsPresenter presenter;
	/**
	 * Held per screen, so each open detail screen keeps the bean from its own last showData call.
	 */
	private MDL_DirectDetails_CG directDetails;//投资细节页面

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onShowMessageEvent(CloseDetailEvent closeDetailEvent) {
		if(closeDetailEvent!=null){
			Act_DirectDetail_CG.this.finish();
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)//再次刷新接口
	public void onShowMessageEvent(ModelMu refreshDetailEvent) {
		if(refreshDetailEvent!=null){
			if(presenter!=null&&productId!=null){
				presenter.loadDetails(productId,productType,false);
			}
		}
	}

    /**
     * The three extra keys must match the ones that initData reads back.
     */
    public static Intent newIntent(Context context, String productID,String productType,int versionFlag) {
		return createIntent(context, Act_DirectDetail_CG.class).putExtra("KEY_PRODUCTID",productID).putExtra("KEY_PRODUCTTYPE",productType).putExtra("KEY_VERSION_FLAG",versionFlag);
	}

	private AutoInvestFlagPresenter autoInvestPresenter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_directdetail;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
		versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG",0);
		productId = getIntent().getStringExtra("KEY_PRODUCTID");
		productType = getIntent().getStringExtra("KEY_PRODUCTTYPE");
		// productType must be normalised before initViews, because initViews picks the first
		// page's fragment class from it.
		if (StringUtils.isEmpty(productType))
			productType = "-1";

		presenter = new DirectDetailsPresenter(this, this,versionFlag);
		autoInvestPresenter = new AutoInvestFlagPresenter(this, this);
		initViews();
	}

	private void initViews() {
		fragments = new ArrayList<>();
		Bundle bundle = new Bundle();
		bundle.putInt("KEY_VERSION_FLAG", versionFlag);
		// bindDetail casts page 0 using this same test, so the two checks must stay in step or the
		// cast fails.
		if (productType.equals("1"))
			fragments.add(Fragment_DirectDetail_Introduction_Gather.createFragment(Fragment_DirectDetail_Introduction_Gather.class,bundle));
		else
			fragments.add(Fragment_DirectDetail_Introduction_CG.createFragment(Fragment_DirectDetail_Introduction_CG.class, bundle));

		fragments.add(Fragment_DirectDetail_Record_CG.createFragment(Fragment_DirectDetail_Record_CG.class,null));
		// Title order must match the fragments list: details first, then records.
		titles.add(getResources().getString(R.string.txt_productdetail));
		titles.add(getResources().getString(R.string.txt_productdetail_InvestingRecord));
		tab_directdetail.addTab(tab_directdetail.newTab().setText(getResources().getString(R.string.txt_productdetail)));
		tab_directdetail.addTab(tab_directdetail.newTab().setText(getResources().getString(R.string.txt_productdetail_InvestingRecord)));
		pagerAdapter = new SafeTitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
		vp_directdetail.setAdapter(pagerAdapter);
		tab_directdetail.setupWithViewPager(vp_directdetail);
		vp_directdetail.setCurrentItem(0);
		// Disabled until showData stores the product that the calculator reads.
		iv_direct_calculator.setEnabled(false);


		// The width is known only after layout, so the listener removes itself on its first call
		// and stores progressWidth once.
		progressbar_direct.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				progressbar_direct.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				progressWidth = progressbar_direct.getWidth();
			}
		});

		tv_Precent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				tv_Precent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// The label centre is its left edge plus half its width; for example, a left of 20
				// and a width of 80 give 60.
				precentCenterX = tv_Precent.getWidth()/2+tv_Precent.getLeft();
			}
		});
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		// A pull reloads only when productId is non-empty, and a pull is allowed only while the
		// sticky layout is scrolled to the top, so the refresh does not compete with that layout's
		// own scrolling.
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				if (StringUtils.isNotEmpty(productId))
					presenter.loadDetails(productId,productType,false);
			}
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return stickyNavLayout.getScrollY()==0;
			}
		});

		final WN_RefreshHeader_XMXQ header = new WN_RefreshHeader_XMXQ(this);
		// The pull needs twice the finger distance, a refresh fires at 1.2 times the header height
		// on release (pull-to-refresh is off), and the header stays visible while loading.
		mPtrFrame.setResistance(2f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(1400);
		mPtrFrame.setHeaderView(header);
		mPtrFrame.addPtrUIHandler(header);
		mPtrFrame.setDurationToCloseHeader(400);
		mPtrFrame.setPullToRefresh(false);
		mPtrFrame.setKeepHeaderWhenRefresh(true);

        // The evaluator ignores its start and end values, and updateListener reads only
        // getAnimatedFraction, so the animator acts as a one-second, eased 0-to-1 timeline.
        percentAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                return interpolate(fraction, (PointF) startValue, (PointF)endValue);
            }
            public PointF interpolate(float fraction, PointF startValue, PointF endValue) {
                PointF pointF = new PointF();
                pointF.x = fraction * 120;
                return pointF;
            }
        }, new PointF(0, 0));
        percentAnimator.setDuration(1000);
        percentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The abs flag is loaded only for version flag 1, the only invest branch that reads it.
        if (versionFlag == 1)
			autoInvestPresenter.loadFlag(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is attached on each resume and removed in onPause, so the animation updates
		// views only while the screen is in the foreground; details are reloaded with true on
		// every resume.
		if(presenter != null) {
			percentAnimator.addUpdateListener(updateListener);
			presenter.loadDetails(productId,productType,true);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (percentAnimator != null && updateListener != null) {
			percentAnimator.removeUpdateListener(updateListener);
			// Also clears any other listener that was added to the animator.
			percentAnimator.removeAllUpdateListeners();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the countdown ticks; the countdown restarts only when a later showData gets status
		// "4" again, for example after the reload that onResume triggers.
		if(countdownSubscription != null) {
			countdownSubscription.unsubscribe();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@OnClick({R.id.iv_break_directdetail,R.id.iv_direct_calculator,R.id.btn_looktransfer,R.id.btn_insvment})
	public void onClick(View view){
		// The whole switch is the body of this if, so clicks that ClickUtils rejects do nothing.
		if (ClickUtils.isValidClick())
		switch (view.getId()) {
			case R.id.iv_break_directdetail:
				finish();
				break;
			case R.id.iv_direct_calculator:
				// directDetails is read without a null check: the calculator is disabled until
				// showData has stored a bean, and stays disabled for every status except "5" and
				// the end of a countdown.
				double volume = NumberUtils.toDouble(directDetails.getPTA());
				// PTA is passed as the rate, the life time as the term and the minimum buy as the
				// starting amount.
				int month = NumberUtils.toInt(directDetails.getInvestmentLifeTime());
				CalculatorPopup popup = new CalculatorPopup(this);
				popup.showCalculator(findViewById(android.R.id.content),volume,month,NumberUtils.toDouble(directDetails.getBuyMinLimit()));
				break;
			case R.id.btn_insvment://未登录则跳转登录页，已登录则判断是否已开户
				// A logged-out user sees a message, and the login screen opens after 800 ms.
				if (!UserSession.isLoggedIn) {
					logMessage("您还未登录，将为您跳转到登录页面");
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							ActivityLauncher.startRegisterLogin(Act_DirectDetail_CG.this);
						}
					}, 800);
				} else {
					// For version 1 the checks run in order: no bank account opens the depository
					// dialog; a product type ending in "1" with absFlag "0" opens the SMS dialog;
					// otherwise payment starts. After verification, onVerified sets absFlag to "1"
					// and clicks again, so the second pass reaches payment.
					if (versionFlag == 1) {
						if (StringUtils.isEmpty(UserSession.getUser().getBankAccount())) {
							new OpenDepositoryAccountDialog(this).show();
						}else if (directDetails!=null&&directDetails.getProductType().endsWith("1")&& absFlag.equals("0")){
							passwordDialog = new SmsCodeDialog(this, UserSession.getUser().getBankMobile(), "1");
							passwordDialog.setVerifiedListener(this);
							passwordDialog.show();
						}else {
							if(directDetails!=null)
							ActivityLauncher.startPayDirect(this, directDetails,versionFlag);
						}
					}else if (versionFlag == 0){
						// Version 0 checks the common user's bank account; any other versionFlag
						// value makes the invest button do nothing.
						if (StringUtils.isEmpty(UserSession.getCommonUser().getBankAccount())) {
							new BindBankPromptDialog(this).show();
						}else {
							if(directDetails!=null)
							ActivityLauncher.startPayDirect(this, directDetails,versionFlag);
						}
					}
				}
				break;
			case R.id.btn_looktransfer://查看转让按钮
				// Both beans are posted before the main screen is opened on index 1.
				EventBus.getDefault().post(new CountBean(1));
				EventBus.getDefault().post(new IndexBean(1));
				ActivityLauncher.startMainActivity(this,1);//查看转让
				break;
		}
	}

	//进度动画：更新进度条，并让百分比文字跟随进度移动
	ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// The bar and the label both show percent times fraction; for example, 45% at fraction
			// 0.5 gives 22.
			float fraction = animation.getAnimatedFraction();
			progressbar_direct.setProgress((int)(percent*fraction));

			tv_Precent.setText("已售 " + (int)(fraction * percent) + "%");
			// The label is moved only once the bar width is known, and never past the bar's right
			// end minus padding; when the animation ends at 100%, the last frame pins it to that
			// right edge.
			if (progressWidth > 0) {
				int textwidth = tv_Precent.getWidth();
				if (tv_Precent.getX() < progressWidth-tv_Precent.getPaddingRight()-textwidth) {
					if (targetX - precentCenterX > 0 && fraction > 0 && fraction * targetX > precentCenterX
							&& tv_Precent.getX() < progressWidth-textwidth-tv_Precent.getPaddingRight()
							&& percent * fraction != 100) {
						// Centres the label on the progress point; for example, a targetX of 270,
						// a text width of 80 and fraction 1 give x = 230.
						tv_Precent.setX(fraction * targetX - textwidth / 2);
					}
				} else {
					if (fraction == 1f && percent == 100)
						tv_Precent.setX(progressWidth-textwidth-tv_Precent.getPaddingRight());
				}
			}

		}
	};

	@Override
	public void showData(MDL_DirectDetails_CG bean) {
		// Ignores null beans and calls that arrive after the views are gone.
		if (progressbar_direct == null||bean==null)
			return;
		// Ends the pull-to-refresh animation whatever started the load.
		mPtrFrame.refreshComplete();
		directDetails = bean;
		bindDetail(bean);
		// A running countdown is cancelled first, so repeated loads do not stack several tickers
		// on the same bean.
		if (directDetails.getInvestmentStatus().equals("4")) {
			if(countdownSubscription != null) {
				if(!countdownSubscription.isUnsubscribed()) {
					countdownSubscription.unsubscribe();
				}
			}
			// The start time is in seconds and is scaled to milliseconds, while sysTime is used as
			// milliseconds; for example, a start of 1000 s and a sysTime of 940000 leave 60000 ms.
			Long startTime = MoneyUtils.parseLong(directDetails.getBuyStartTime())*1000L;
			Long sysTime = NumberUtils.toLong(directDetails.getSysTime());
			remainingTime=startTime-sysTime;
			// Ticks start at once and repeat every second; map updates remainingTime and the bean
			// on the io thread, and the subscriber changes the button on the main thread.
			countdownSubscription = Observable.interval(0L,1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
					.map(new Func1<Object, Long>() {
						@Override
						public Long call(Object tick) {
							directDetails.setCuntTime(remainingTime);
							// The value drops by 1000 only while it is above 1000; for example,
							// 3500 becomes 2500, then 1500, then 500, and at that tick the
							// subscriber enables investing.
							if (remainingTime>1000){
								remainingTime = remainingTime - 1000;
								directDetails.setTime(DateUtils.formatSeconds("%02d:%02d:%02d", remainingTime/1000));
								directDetails.setCuntTime(remainingTime);
							}else {
								directDetails.setCuntTime(0L);
							}
							return remainingTime;
						}
					}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
				@Override
				public void call(Long aLong) {
					// Above 1000 the button shows the formatted time left; otherwise it switches
					// to the same enabled state as status "5" and ends the countdown.
					if (aLong>1000){
						btn_insvment.setText("剩余"+directDetails.getTime()+"开抢");
					}else {
						btn_insvment.setEnabled(true);
						btn_insvment.setText("立即投资");
						btn_insvment.setTextColor(getResources().getColor(R.color.colorPrudctDetail_btn_investment_storoke));
						btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_cg));
						iv_direct_calculator.setEnabled(true);
						btn_insvment.setVisibility(View.VISIBLE);
						btn_soldout.setVisibility(View.GONE);
						btn_looktransfer.setVisibility(View.GONE);
						iv_direct_calculator.setImageResource(R.drawable.calculator);
						if (countdownSubscription != null)
							countdownSubscription.unsubscribe();
					}
				}
			});
		}
		// The first countdown tick reaches the main thread through the scheduler after this block
		// has run, so a countdown that has already finished still replaces this disabled state.
		if (directDetails.getInvestmentStatus().equals("4")){//待招标
			btn_insvment.setEnabled(false);
			btn_insvment.setText("待招标");
			btn_insvment.setTextColor(getResources().getColor(R.color.white));
			btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg));
			btn_insvment.setVisibility(View.VISIBLE);
			btn_soldout.setVisibility(View.GONE);
			btn_looktransfer.setVisibility(View.GONE);
			iv_direct_calculator.setEnabled(false);
			iv_direct_calculator.setImageResource(R.drawable.calculator_gray);
		}else if (directDetails.getInvestmentStatus().equals("5")){//立即投标
			btn_insvment.setEnabled(true);
			btn_insvment.setText("立即投资");
			btn_insvment.setTextColor(getResources().getColor(R.color.colorPrudctDetail_btn_investment_storoke));
			btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_cg));
			iv_direct_calculator.setEnabled(true);
			btn_insvment.setVisibility(View.VISIBLE);
			btn_soldout.setVisibility(View.GONE);
			btn_looktransfer.setVisibility(View.GONE);
			iv_direct_calculator.setImageResource(R.drawable.calculator);
		}else {
			if (directDetails.getInvestmentStatus().equals("6")){//已售磬
				btn_insvment.setText("已售完");
				btn_insvment.setEnabled(false);
				btn_insvment.setTextColor(getResources().getColor(R.color.white));
				btn_insvment.setBackground(getResources().getDrawable(R.drawable.bg_derectdetail_btn_investment_soldover_cg));
				btn_insvment.setVisibility(View.GONE);
				btn_soldout.setVisibility(View.VISIBLE);
				btn_looktransfer.setVisibility(View.VISIBLE);
				iv_direct_calculator.setEnabled(false);
				iv_direct_calculator.setImageResource(R.drawable.calculator_gray);
			}else {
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
			// For statuses other than 4, 5 and 6, the button stays disabled; the statuses listed here
			// relabel the sold-out button and show it in its place.
			if (directDetails.getInvestmentStatus().equals("7")){//已流标
				btn_soldout.setText("已流标");
			}else if (directDetails.getInvestmentStatus().equals("8")){//收益中
				btn_soldout.setText("收益中");
			}else if (directDetails.getInvestmentStatus().equals("9")||directDetails.getInvestmentStatus().equals("10")||directDetails.getInvestmentStatus().equals("11")){//还款中
				btn_soldout.setText("还款中");
			}else if (directDetails.getInvestmentStatus().equals("12")||directDetails.getInvestmentStatus().equals("13")||directDetails.getInvestmentStatus().equals("14")){//已结束
				btn_soldout.setText("已结束");
			}else return;
			btn_insvment.setVisibility(View.GONE);
			btn_soldout.setVisibility(View.VISIBLE);
		}
	}


	private void bindDetail(MDL_DirectDetails_CG direct) {
		// Resets the bar and the label so that each reload replays the animation from zero.
		percent = 0;
		progressbar_direct.setProgress(0);
		tv_Precent.setText("已售 0%");
		// Moves the label back to its laid-out position before it starts moving again.
		tv_Precent.setX(tv_Precent.getLeft());
		tv_projectname.setText(direct.getInvestmentName());
		tv_pta.setText(direct.getPTA());
		double hdjx = NumberUtils.toDouble(direct.getHdjx());
		if (hdjx > 0) {
			tv_hdjx.setVisibility(View.VISIBLE);
			// Shows the value with two decimals; for example, 0.5 becomes "+0.50%".
			tv_hdjx.setText("+" + String.format("%.2f", hdjx) + "%");
		}else
			tv_hdjx.setVisibility(View.INVISIBLE);

		tv_investmentLifeTime.setText(direct.getInvestmentLifeTime() + "天");
		// The amount still available is the total minus what has been bought.
		Double money = NumberUtils.toDouble(direct.getTotalAmonut()) - NumberUtils.toDouble(direct.getTotalBuyAmount());
		tv_votemoney.setText(PhoneUtils.formatMoney(money,1));
		tv_min_investmentmoney.setText(PhoneUtils.formatMoney(NumberUtils.toInt(direct.getBuyMinLimit()),1));
		double buyAmount = NumberUtils.toDouble(direct.getTotalBuyAmount());
		double totalAmount = NumberUtils.toDouble(direct.getTotalAmonut());
		// percent is bought divided by total times 100, truncated, but any positive amount up to
		// 1% of the total shows 1; for example, 50 of 10000 gives 1 and 4560 gives 45.
		if (buyAmount > 0) {
			if (buyAmount > totalAmount/100)
				percent = (int) (buyAmount / totalAmount * 100);
			else
				percent = 1;
		} else
			percent = 0;

		if (percent > 0) {
			try {
				// Uses the width measured at layout; before that measurement targetX is 0, and any
				// exception from the animator is ignored.
				targetX = (int) (progressWidth * (percent / 100f));
				if (percentAnimator != null) {
					percentAnimator.setStartDelay(200);
					percentAnimator.start();
				}
			} catch (Exception e) {

			}
		}

		// The adapter's instantiateItem is used to reach the page fragments, and the cast must
		// match the class that initViews chose for page 0.
		if (productType.equals("1"))
			((Fragment_DirectDetail_Introduction_Gather) pagerAdapter.instantiateItem(vp_directdetail, 0)).bindDetail(direct);
		else
			((Fragment_DirectDetail_Introduction_CG) pagerAdapter.instantiateItem(vp_directdetail, 0)).bindDetail(direct);

		((Fragment_DirectDetail_Record_CG) pagerAdapter.instantiateItem(vp_directdetail, 1)).setRecordData(direct);

	}

    @Override
	public void showNotice(String msg) {
		// Shows a generic network-failure message instead of msg, after ending any pull-to-refresh
		// in progress.
		if (progressbar_direct == null)
			return;
		mPtrFrame.refreshComplete();
		logMessageResource(R.string.network_failure);
	}

	@Override
	public void showError(String msg) {

	}

	private String absFlag = "0";

	/*投标密码是否开启*/
	@Override
	public void showData(MDL_AutoInvestment_Flag bean) {
		if (isFinishing())
			finish();
		// An empty flag becomes "0", which the invest branch treats as needing SMS verification
		// first.
		absFlag = bean.getAbsFlag();
		if (StringUtils.isEmpty(absFlag))
			absFlag = "0";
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
	 * Returns null until the first showData has stored a bean.
	 */
	public MDL_DirectDetails_CG getDirectDetails() {
		return directDetails;
	}

	private SmsCodeDialog passwordDialog;

	@Override
	public void onVerified() {
		// Marks the code as verified and clicks invest again, so onClick passes the SMS check and
		// goes on to payment.
		if (!isFinishing()) {
			absFlag = "1";
			if (passwordDialog!=null)
				passwordDialog.dismiss();
			if (null!= btn_insvment)
				btn_insvment.performClick();
		}
	}
}
