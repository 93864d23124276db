/*
 * Shows one child product's detail screen. The product id and a version flag come from the
 * launching intent, and a DirectDetailsPresenter is built with them. A ViewPager of two fragments
 * (introduction, then record) sits under a sticky header inside a pull-to-refresh frame. Details
 * are requested on every onResume, on a released pull and on each ModelMu bus event. The presenter
 * answers through the DirectDetailsView callbacks, where showData caches the result, fills the
 * header texts and pushes the update into both fragments. The cache is a static field, so
 * getDetail returns the latest detail delivered to any instance of this screen.
 */
package com.talvonor.activity;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.adapter.pager.SafeTitledFragmentPagerAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.CloseDetailEvent;
import com.talvonor.event.ModelMu;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Introduction_GatherChild;
import com.talvonor.fragment_cg.Fragment_DirectDetail_Record_GatherChild;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.presenter.DirectDetailsPresenter;
import com.talvonor.view.DirectDetailsView;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.StickyNavLayout_NoBottom;
import com.talvonor.views.WN_RefreshHeader_XMXQ;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail page of a child product belonging to a gathered product.
 */
public class Act_DirectDetail_Gather_Child extends BaseActivity_CG implements DirectDetailsView {
    /**
     * The order is fixed by setupViews: index 0 is the introduction fragment and index 1 the
     * record fragment, and the casts in bindDetail depend on that.
     */
    private List<LazyBaseFragment> fragments;
    private ValueAnimator animator;

    /**
     * Page titles handed to the pager adapter, kept in the same order as the fragments list.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Null until initData reads the intent; the ModelMu handler and the pull handler both check it
     * before loading.
     */
    private String productId = null;

    /**
     * Read from the intent in initData, defaulting to 0 when absent, and passed to the presenter
     * and, through a bundle, to the introduction fragment.
     */
    private int versionFlag;
    private Long pendingId;

    /**
     * Being static, it is shared by every instance of this activity and outlives any one of them.
     * It holds the last detail passed to showData and is null until the first one arrives.
     */
    private static MDL_DirectDetails_CG cachedDetail;
    /**
     * Unsubscribed in onStop and when showData sees investment status "4"; both places check it
     * for null first.
     */
    private rx.Subscription subscription;

    /**
     * Any CloseDetailEvent posted on the bus closes this screen; delivered on the main thread so
     * finish is safe to call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CloseDetailEvent event) {
        if (event != null) {
            finish();
        }
    }

    /**
     * A ModelMu reloads quietly (last argument false) only once the presenter and
     * productId exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelMu event) {
        if (event != null) {
            if (presenter != null && productId != null) {
                presenter.loadDetails(productId, productType, false);
            }
        }
    }

    /**
     * Created in initData, so it is null for any bus event that arrives earlier; onResume and the
     * ModelMu handler test for that.
     */
    private DirectDetailsPresenter presenter;

    /**
     * The extra keys written here must match the ones initData reads, and the version flag travels
     * as an int extra.
     */
    public static Intent newIntent(Context context, String productId, int versionFlag) {
        return createIntent(context, Act_DirectDetail_Gather_Child.class).putExtra("KEY_PRODUCTID_CHILD", productId).
                putExtra("KEY_VERSION_FLAG", versionFlag);
    }

    @BindView(R.id.id_stickynavlayout_indicator)
    TabLayout tab_directdetail;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager vp_directdetail;
    @BindView(R.id.id_stick)
    StickyNavLayout_NoBottom stickyNavLayout;
    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.v_rootview_directdetail)
    RelativeLayout v_rootview_directdetail;
    @BindView(R.id.tv_pta)
    TextView tv_pta;
    @BindView(R.id.tv_hdjx)
    TextView tv_hdjx;
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout mPtrFrame;

    private SafeTitledFragmentPagerAdapter pagerAdapter;
    private int pageIndex = 0;


    /**
     * Passed as the type argument on every loadDetails call made from this screen.
     */
    private String productType = "2";

    @Override
    public int getLayoutId() {
        return R.layout.activity_directdetail_gather_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        productId = getIntent().getStringExtra("KEY_PRODUCTID_CHILD");
        // Built before setupViews because the pull-to-refresh handler installed there calls
        // presenter.loadDetails.
        presenter = new DirectDetailsPresenter(this, this, versionFlag);
        setupViews();
    }

    private int pageCounter;

    private void setupViews() {
        // The fragment list, the titles list and the tabs are built in matching order, so adding a
        // page means extending all three.
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VERSION_FLAG", versionFlag);
        fragments.add(Fragment_DirectDetail_Introduction_GatherChild.
                createFragment(Fragment_DirectDetail_Introduction_GatherChild.class, bundle));
        fragments.add(Fragment_DirectDetail_Record_GatherChild.createFragment(Fragment_DirectDetail_Record_GatherChild.class, null));

        tabTitles.add(getResources().getString(R.string.txt_productdetail));
        tabTitles.add(getResources().getString(R.string.txt_productdetail_InvestingRecord));

        tab_directdetail.addTab(tab_directdetail.newTab().setText(getResources().getString(R.string.txt_productdetail)));
        tab_directdetail.addTab(tab_directdetail.newTab().setText(getResources().getString(R.string.txt_productdetail_InvestingRecord)));
        pagerAdapter = new SafeTitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp_directdetail.setAdapter(pagerAdapter);
        // Ties tab selection and page swipes together: picking a tab moves the pager, and swiping
        // moves the tab indicator.
        tab_directdetail.setupWithViewPager(vp_directdetail);
        vp_directdetail.setCurrentItem(0);


        // Keys the stored last-refresh time to this activity.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the sticky layout is scrolled to its top
                // (scrollY 0); anywhere else the gesture goes to the content.
                return stickyNavLayout.getScrollY() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A null or empty id sends no request. Otherwise the header stays open until
                // showData or showNotice calls refreshComplete.
                if (StringUtils.isNotEmpty(productId)) {
                    presenter.loadDetails(productId, productType, false);
                }
            }
        });

        final WN_RefreshHeader_XMXQ header = new WN_RefreshHeader_XMXQ(this);

        // With resistance 2 the header travels about half the finger distance. A refresh is armed
        // once the header is pulled to 1.2 times its height, and with pull-to-refresh off it
        // starts on release rather than as soon as that point is passed.
        mPtrFrame.setResistance(2);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(1400);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setDurationToCloseHeader(400);
        mPtrFrame.setPullToRefresh(false);
        // The header stays shown at its refresh position for as long as the refresh runs.
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // Maps the animation fraction to a point whose x runs from 0 to 120 while y stays 0; the
        // 1000 ms run is eased by AccelerateDecelerateInterpolator.
        animator = ValueAnimator.ofObject(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                return interpolate(fraction, startValue, endValue);
            }

            /**
             * @param t
             *            0-1
             * @param start
             *            初始坐标点
             * @param end
             *            最后坐标点
             * @return 每一刻的坐标
             */
            public PointF interpolate(float t, PointF start, PointF end) {
                // Only the fraction sets the result, so t = 0.5 gives (60, 0), and start and end
                // are not read.
                PointF point = new PointF();
                point.x = t * 120.0f;
                return point;
            }
        }, new PointF(0, 0));
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Reloads on each return to the foreground with last argument true, whereas pulls and
            // ModelMu events pass false. The presenter is null only before initData.
            presenter.loadDetails(productId, productType, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the subscription once the screen is no longer visible.
        if (subscription != null)
            subscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_break_directdetail})
    public void onClick(View view) {
        // ClickUtils.isClickable gates the handler, so rapid repeated taps are dropped before the
        // switch.
        if (!ClickUtils.isClickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_break_directdetail://返回
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void showData(MDL_DirectDetails_CG detail) {
        // A closing screen or a null detail is ignored, leaving the previous content and the
        // refresh state as they were.
        if (isFinishing() || detail == null) {
            return;
        }
        mPtrFrame.refreshComplete();
        // Stored before bindDetail, so getDetail already returns the new detail while the
        // fragments are updated.
        cachedDetail = detail;
        bindDetail(detail);
        // getInvestmentStatus must be non-null here. When it is "4", any still-active subscription
        // is stopped; any other value leaves it running.
        if (cachedDetail.getInvestmentStatus().equals("4")) {
            if (subscription != null) {
                if (!subscription.isUnsubscribed())
                    subscription.unsubscribe();
            }
        }
    }

    /**
     * Fills the header texts, then tells both pages to update. The casts assume page 0 is the
     * introduction fragment and page 1 the record fragment, as setupViews orders them, with
     * instantiateItem on the pager's adapter supplying each page's fragment.
     */
    private void bindDetail(MDL_DirectDetails_CG detail) {
        tv_projectname.setText(detail.getInvestmentName());
        tv_pta.setText(detail.getPTA());
        // hdjx is parsed as a number and shown only when above zero, with two decimals and a
        // leading plus: "1.5" becomes "+1.50%", while 0 or a negative value hides the label.
        double draw = NumberUtils.parseDouble(detail.getHdjx());
        if (draw > 0) {
            tv_hdjx.setVisibility(View.VISIBLE);
            tv_hdjx.setText("+" + String.format("%.2f", draw) + "%");
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the header layout does not
            // shift.
            tv_hdjx.setVisibility(View.INVISIBLE);
        }
        ((Fragment_DirectDetail_Introduction_GatherChild) pagerAdapter.instantiateItem(vp_directdetail, 0)).bindDetail();
        ((Fragment_DirectDetail_Record_GatherChild) pagerAdapter.instantiateItem(vp_directdetail, 1)).loadRecords();
    }


    @Override
    public void showNotice(String message) {
        if (isFinishing()) {
            return;
        }
        // Ends the pull animation on failure too, then shows the network_failure string resource;
        // the message argument is not displayed.
        mPtrFrame.refreshComplete();
        logMessageResource(R.string.network_failure);
    }

    @Override
    public void showToast(String message) {
        // Routes to the base activity's logMessage.
        logMessage(message);
    }

    @Override
    public void showLoading() {
        // Loading callbacks map onto the base activity's showLoading2 and dismissLoadingDialog.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Returns the static cache. It can be null before any showData, or hold a detail delivered to
     * an earlier instance.
     */
    public MDL_DirectDetails_CG getDetail() {
        return cachedDetail;
    }
}
