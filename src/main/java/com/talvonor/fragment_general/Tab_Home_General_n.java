/*
 * Builds the home tab: an ad banner, up to three recommended products in a grid, one hot-product
 * card, a pull-to-refresh layout and shortcut entries. HomeDataPresenter feeds showData with the
 * banner ads, and RecommendProjectListPresenter feeds showList with the recommended products. Both
 * are started on first display, on pull-to-refresh, and on the next visibility after a ModelPi
 * event sets needRefresh. While the page scrolls, the title bar fades from transparent to solid
 * over the banner's height, using the size measured once the banner is laid out. EventBus
 * registration runs from onFirstVisible to onDestroy.
 */
package com.talvonor.fragment_general;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.talvonor.R;
import com.talvonor.adapter.RecommendAdapter;
import com.talvonor.base.BaseFragment;
import com.talvonor.event.ModelPi;
import com.talvonor.util.BannerImageLoader;
import com.talvonor.util.ClickUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.model.MDL_Home_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.HomeDataPresenter;
import com.talvonor.presenter.RecommendProjectListPresenter;
import com.talvonor.session.UserSession;
import com.talvonor.view.HomeAltView;
import com.talvonor.view.RecommendProjectAltView;
import com.talvonor.views.TranslucentScrollView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab_Home_General_n extends BaseFragment implements HomeAltView, RecommendProjectAltView {

    @BindView(R.id.homepagebanner)
    Banner homepagebanner;
    @BindView(R.id.v_homerootview)
    TranslucentScrollView v_homerootview;
    @BindView(R.id.v_topview)
    View v_topview;
    @BindView(R.id.v_title)
    View v_title;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.gv_papid)
    GridView gv_papid;
    @BindView(R.id.v_home_ptgg)
    View v_home_ptgg;
    @BindView(R.id.v_home_aqbz)
    View v_home_aqbz;
    @BindView(R.id.v_home_yjhd)
    View v_home_yjhd;
    @BindView(R.id.v_home_wsq)
    View v_home_wsq;
    @BindView(R.id.v_home_hotRecommend)
    View v_home_hotRecommend;
    @BindView(R.id.v_home_fsupplychain)
    View v_home_fsupplychain;
    @BindView(R.id.v_home_Insurance)
    View v_home_Insurance;
    @BindView(R.id.v_home_loan)
    View v_home_loan;
    @BindView(R.id.tv_home_hot_PTA)
    TextView tv_home_hot_PTA;
    @BindView(R.id.tv_home_hot_hdjx)
    TextView tv_home_hot_hdjx;
    @BindView(R.id.tv_hot_productname)
    TextView tv_hot_productname;
    @BindView(R.id.tv_home_hot_time)
    TextView tv_home_hot_time;
    @BindView(R.id.v_nohot)
    View v_nohot;

    /**
     * Ads from the last showData reply. imageUrls holds their image URLs at the same indexes, so a
     * banner position maps back to its ad.
     */
    private List<MDL_Home_CG.AdListBean> adList = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    private HomeDataPresenter homePresenter;// 首页数据获取
    private RecommendProjectListPresenter recommendPresenter;
    /**
     * Up to three type "1" products shown by the grid. The adapter receives this list at
     * construction and is only notified after changes, so the list is cleared and refilled in
     * place.
     */
    private List<MDL_HomeRecommedProject_CG.RecommmendList> recommendList = new ArrayList<>();
    /**
     * First type "2" product of the last reply, or null. It drives the hot card and its click.
     */
    private MDL_HomeRecommedProject_CG.RecommmendList hotRecommend;
    private RecommendAdapter papidAdapter;

    private int scrollY = 0;
    /**
     * Filled once the banner has been laid out; 0 until then.
     */
    private int bannerWidth = 0;
    private int bannerHeight = 0;

    protected static final String ARG_SUBTYPE = "subtype";

    /**
     * Set by onShowMessageEvent and consumed by onVisible to reload both data sets once.
     */
    private boolean needRefresh = false;

    /**
     * A ModelPi event only marks data for reload, and only when a user is logged in with a
     * non-empty bank account. The reload itself waits for the next onVisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelPi modelPi) {
        if (UserSession.isLoggedIn && StringUtils.isNotEmpty(UserSession.getCommonUser().getBankAccount())) {
            needRefresh = true;
        }
    }

    /**
     * Stores the subtype in the arguments bundle under ARG_SUBTYPE, so it is kept when the
     * fragment is re-created.
     */
    public static Tab_Home_General_n newInstance(String subtype) {
        Tab_Home_General_n fragment = new Tab_Home_General_n();
        Bundle args = new Bundle();
        args.putString(ARG_SUBTYPE, subtype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_home);

        // The banner's size is known only after layout. This listener removes itself on the first
        // pass, records the measured size for the scroll fade, and builds the image loader with
        // it.
        homepagebanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                homepagebanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHeight = homepagebanner.getMeasuredHeight();
                bannerWidth = homepagebanner.getMeasuredWidth();
                homepagebanner.setImageLoader(new BannerImageLoader(bannerWidth, bannerHeight));
            }
        });

        homepagebanner.setBannerStyle(1);
        // Starts with the empty imageUrls list; showData fills it and restarts the banner.
        homepagebanner.setImages(imageUrls);
        homepagebanner.setBannerAnimation(Transformer.Default);
        homepagebanner.isAutoPlay(true);
        homepagebanner.setDelayTime(3000);
        homepagebanner.setIndicatorGravity(6);
        homepagebanner.start();

        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        mrefresh.setEnableAutoLoadmore(true);
        mrefresh.setHeaderHeight(55.0F);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2f);
        mrefresh.setReboundDuration(200);
        // Only pull-to-refresh is used on this page; load more is turned off.
        mrefresh.setEnableLoadmore(false);

        papidAdapter = new RecommendAdapter(activity, recommendList);
        // The empty view is added to the grid's parent so that it is part of the layout.
        // setEmptyView then shows it whenever the adapter has no items.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_homepapid, null);
        ((ViewGroup) gv_papid.getParent()).addView(emptyView);
        gv_papid.setEmptyView(emptyView);
        gv_papid.setAdapter(papidAdapter);

    }

    @Override
    protected void initListeners() {
        mrefresh.setOnRefreshListener(new OnRefreshListener() {  //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads both data sets. Each reply calls finishRefresh, so the header closes on
                // whichever reply returns first.
                homePresenter.loadHomeData("", "0", false);
                recommendPresenter.loadRecommend(true, false);
            }
        });

        homepagebanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A page opens only when ads have been loaded and the tapped ad has a non-empty
                // target URL.
                if (StringUtils.isListNotEmpty(adList) && StringUtils.isNotEmpty(adList.get(position).getGoUrl())) {
                    ActivityLauncher.startLoadHttpUrl(activity, adList.get(position).getGoUrl(), adList.get(position).getTitle());
                }

            }
        });

        v_homerootview.setOnScrollistener(new TranslucentScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(boolean isScrolled) {

            }

            @Override
            public void onScroll(ScrollView v, int l, int t, int oldl, int oldt) {
                scrollY = t;
                // The fade distance is the banner height minus the title bar's bottom edge. With a
                // banner of 400 and a title bottom of 100, the distance is 300; a scroll of 150
                // gives scale 0.5 and alpha 127 after truncation.
                int ivbanbaoHeight = bannerHeight;
                if (v_title != null) ivbanbaoHeight = bannerHeight - v_title.getBottom();
                if (scrollY <= ivbanbaoHeight) {
                    float scale = (float) scrollY / ivbanbaoHeight;
                    float alpha = (255 * scale);
                    // The title bar and the top view get the same alpha, so they fade together.
                    v_title.setBackgroundColor(Color.argb((int) alpha, 255, 142, 30));
                    v_topview.setBackgroundColor(Color.argb((int) alpha, 255, 142, 30));
                } else {
                    v_title.setBackgroundResource(R.color.appthemecolor);
                    v_topview.setBackgroundResource(R.color.appthemecolor);
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (Build.VERSION.SDK_INT < 19) {
            v_topview.setVisibility(View.GONE);
        }
        // Registration happens before the first load, and onDestroy undoes it.
        EventBus.getDefault().register(this);

        homePresenter = new HomeDataPresenter(activity, this);
        recommendPresenter = new RecommendProjectListPresenter(this, activity);
        needRefresh = false;
        homePresenter.loadHomeData("", "0", true);
        recommendPresenter.loadRecommend(true, true);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Banner autoplay runs only while the tab is visible; onInvisible stops it.
        if (homepagebanner != null)
            homepagebanner.startAutoPlay();

        // Reloads once after a qualifying ModelPi event. The flag is cleared first, so later
        // visibility changes do not reload again.
        if (needRefresh) {
            needRefresh = false;
            homePresenter.loadHomeData("", "0", true);
            recommendPresenter.loadRecommend(true, true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (homepagebanner != null)
            homepagebanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showData(MDL_Home_CG data) {
        if (mrefresh != null) {
            mrefresh.finishRefresh();
            // The banner is only replaced when the reply has ads; an empty ad list keeps the
            // previous images.
            if (StringUtils.isListNotEmpty(data.getAdList())) { // 广告
                imageUrls.clear();
                adList.clear();
                adList.addAll(data.getAdList());
                // imageUrls is rebuilt in ad order, so banner position i shows ad i's image and a
                // click at i opens ad i.
                for (int i = 0; i < adList.size(); i++) {
                    imageUrls.add(adList.get(i).getImageUrl());
                }
                homepagebanner.setImages(imageUrls);
                homepagebanner.start();
            }
        }
    }

    @Override
    public void showList(List<MDL_HomeRecommedProject_CG.RecommmendList> recommedList) {
        if (mrefresh != null) {
            mrefresh.finishRefresh();
            // Reset before scanning. When the reply list is empty, the grid and the hot-card views
            // keep their previous state, because every view update sits inside the non-empty
            // branch.
            hotRecommend = null;
            if (StringUtils.isListNotEmpty(recommedList)) {
                recommendList.clear();
                // Takes type "1" products in reply order and stops once three are held. For
                // example, with types 2,1,1,2,1,1 the items kept are the 2nd, 3rd and 5th.
                for (int i = 0; i < recommedList.size(); i++) {
                    if (recommendList.size() < 3) {
                        if (recommedList.get(i).getTj_recommend_type().equals("1")) {
                            recommendList.add(recommedList.get(i));
                        }
                    } else {
                        break;
                    }
                }
                // Any operator string other than ">" sorts ascending, so the grid shows its picks
                // by increasing tj_sort_id.
                sortRecommend(recommendList, "<");
                papidAdapter.notifyDataSetChanged();

                // The hot card uses only the first type "2" product in the reply, even if more
                // exist.
                for (int i = 0; i < recommedList.size(); i++) {
                    if (recommedList.get(i).getTj_recommend_type().equals("2")) {
                        hotRecommend = recommedList.get(i);
                        break;
                    }
                }

                if (hotRecommend != null) {
                    v_home_hotRecommend.setVisibility(View.VISIBLE);
                    v_nohot.setVisibility(View.GONE);
                    // The rate is shown with two decimals; for example, "8.5" becomes "8.50".
                    tv_home_hot_PTA.setText(String.format("%.2f", NumberUtils.toDouble(hotRecommend.getTj_pdt_rate())));
                    tv_hot_productname.setText(hotRecommend.getTj_pdt_name());
                    tv_home_hot_time.setText(hotRecommend.getTj_pdt_days() + "天");
                    // The extra-rate line is shown only for a positive value, and the double is
                    // printed as is; for example, "1" shows "+ 1.0%".
                    if (NumberUtils.toDouble(hotRecommend.getTj_pdt_jx()) > 0) {
                        tv_home_hot_hdjx.setVisibility(View.VISIBLE);
                        double d = NumberUtils.toDouble(hotRecommend.getTj_pdt_jx());
                        tv_home_hot_hdjx.setText("+ " + d + "%");
                    } else {
                        tv_home_hot_hdjx.setVisibility(View.GONE);
                    }
                } else {
                    v_home_hotRecommend.setVisibility(View.GONE);
                    v_nohot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showError(String err) {
        if (mrefresh != null) {
            mrefresh.finishRefresh();
        }
    }

    @Override
    public void showNotice(String err) {
        if (mrefresh != null) {
            mrefresh.finishRefresh();
        }
    }

    @Override
    public void showToast(String err) {
        logMessage(err);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnItemClick(R.id.gv_papid)
    public void PapidItemClick(int position) {
        // Type "1" opens the direct detail screen and type "2" the transfer screen, both with the
        // product id and product type; any other type does nothing.
        if (papidAdapter.getRecommend(position).getTj_pdt_type().equals("1")) {
            ActivityLauncher.startDirectDetailCg(activity, papidAdapter.getRecommend(position).getSpi_pdt_id(), papidAdapter.getRecommend(position).getProductType(), 0);
        } else if (papidAdapter.getRecommend(position).getTj_pdt_type().equals("2")) {
            ActivityLauncher.startThransferDetailCg(activity, papidAdapter.getRecommend(position).getSpi_pdt_id(), papidAdapter.getRecommend(position).getProductType(), 0);
        }
    }

    @OnClick({R.id.v_home_ptgg, R.id.v_home_aqbz, R.id.v_home_yjhd, R.id.v_home_wsq
            , R.id.v_home_hotRecommend, R.id.v_home_fsupplychain, R.id.v_home_Insurance
            , R.id.v_home_loan})
    public void onClick(View view) {
        // Every entry acts only when ClickUtils.isClickAllowed() returns true. Several entries
        // only show the coming-soon message.
        if (ClickUtils.isClickAllowed()) {
            switch (view.getId()) {
                case R.id.v_home_ptgg:
                    // 跳到平台公告界面
                    ActivityLauncher.startNotice(activity);
                    break;
                case R.id.v_home_aqbz:
                    // 安全保障
                    ActivityLauncher.startLoadHttpUrl(activity, "https://doc.lendapp.example:84/web/baozhang.html", "安全保障");
                    break;
                case R.id.v_home_yjhd:
                    // 有奖活动
                    ActivityLauncher.startLoadHttpUrl(activity, "https://doc.lendapp.example:84/web/app_huodong.html", "有奖活动");
                    break;
                case R.id.v_home_wsq:
                    showMessageSoon();
                    break;
                case R.id.v_home_hotRecommend:
                    //hot推荐
                    if (hotRecommend != null) {
                        if (hotRecommend.getTj_pdt_type().equals("1")) {
                            ActivityLauncher.startDirectDetailCg(activity, hotRecommend.getSpi_pdt_id(), hotRecommend.getProductType(), 0);
                        } else if (hotRecommend.getTj_pdt_type().equals("2")) {
                            ActivityLauncher.startThransferDetailCg(activity, hotRecommend.getSpi_pdt_id(), hotRecommend.getProductType(), 0);
                        }
                    }
                    break;
                case R.id.v_home_fsupplychain:
                    showMessageSoon();
                    break;
                case R.id.v_home_Insurance:
                    showMessageSoon();
                    break;
                case R.id.v_home_loan:
                    showMessageSoon();
                    break;
            }
        }
    }

    private void showMessageSoon() {
        logMessage("即将上线，敬请期待");
    }


    /**
     * Sorts the list in place by tj_sort_id parsed as a long, using an O(n²) exchange sort: ">"
     * gives descending order and any other string ascending. For ids 3,1,2 ascending, i=0 swaps 3
     * and 1 to give 1,3,2, then i=1 swaps 3 and 2 to give 1,2,3. A non-numeric id makes
     * Long.parseLong throw NumberFormatException.
     */
    public static void sortRecommend(List<MDL_HomeRecommedProject_CG.RecommmendList> order, String less) {
        for (int i = 0; i < order.size(); i++) {
            for (int j = i + 1; j < order.size(); j++) {
                long tj_sort_id_i = Long.parseLong(order.get(i).getTj_sort_id());
                long tj_sort_id_j = Long.parseLong(order.get(j).getTj_sort_id());
                if (">".equals(less)) {
                    if (tj_sort_id_i < tj_sort_id_j) {
                        MDL_HomeRecommedProject_CG.RecommmendList temp = order.get(i);
                        order.set(i, order.get(j));
                        order.set(j, temp);
                    }
                } else {
                    if (tj_sort_id_i > tj_sort_id_j) {
                        MDL_HomeRecommedProject_CG.RecommmendList temp = order.get(i);
                        order.set(i, order.get(j));
                        order.set(j, temp);
                    }
                }
            }
        }
    }
}
